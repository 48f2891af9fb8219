package androidx.databinding;

/** The merged mapper DataBindingUtil looks up: the app's mapper (com.brasario.diary) and its dependencies. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper("com.brasario.diary");
  }
}
