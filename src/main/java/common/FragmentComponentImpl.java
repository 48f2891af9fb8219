package common;

/** The fragment graph's injector for MoreFragment (MoreFragment_GeneratedInjector), the type Hilt_MoreFragment casts to. */
public interface FragmentComponentImpl {
    void injectMoreFragment();
}
