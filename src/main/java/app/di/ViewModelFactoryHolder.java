package app.di;

/**
 * Passed with the view-model key set from ActivityComponent.a(); keeps the singleton and retained
 * components.
 */
public final class ViewModelFactoryHolder implements gd.a_2 {
    public final ActivityRetainedComponentBuilder activityRetainedComponent;
    public final SingletonComponent singletonComponent;

    public ViewModelFactoryHolder(SingletonComponent singletonComponent, ActivityRetainedComponentBuilder activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
