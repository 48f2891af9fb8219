package app.di;

/**
 * Builder interfaces that ActivityRetainedComponentBuilder has to implement.
 */
public abstract class ComponentBuilderBase implements ed.a_2, dagger.hilt.android.internal.managers.a_2.a_3, dagger.hilt.android.internal.managers.c_2.c_3, jd.a_2 {
}
