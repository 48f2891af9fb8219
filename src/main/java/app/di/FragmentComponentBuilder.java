package app.di;

/**
 * Keeps the singleton and activity components from which a fragment-level graph is formed.
 */
public final class FragmentComponentBuilder {
    public final ActivityComponent activityComponent;
    public final SingletonComponent singletonComponent;

    public FragmentComponentBuilder(SingletonComponent singletonComponent, ActivityRetainedComponentBuilder activityRetainedComponent, ActivityComponent activityComponent) {
        this.singletonComponent = singletonComponent;
        this.activityComponent = activityComponent;
    }
}
