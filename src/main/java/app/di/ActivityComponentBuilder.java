package app.di;

/**
 * Keeps the singleton and retained components together so an activity-level graph can be formed
 * from both.
 */
public final class ActivityComponentBuilder {
    public final ActivityRetainedComponentBuilder activityRetainedComponent;
    public final SingletonComponent singletonComponent;

    public ActivityComponentBuilder(
            SingletonComponent singletonComponent, ActivityRetainedComponentBuilder activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }
}
