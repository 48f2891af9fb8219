/*
 * Builder for the activity-retained level: each build() returns a new
 * ActivityRetainedComponentBuilder bound to the SingletonComponent that retainedComponentBuilder()
 * passed in.
 */
package app.di;

public final class ServiceComponentBuilder implements dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    public final SingletonComponent singletonComponent;

    public ServiceComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
    }

    @Override
    public ActivityRetainedComponentBuilder build() {
        return new ActivityRetainedComponentBuilder(singletonComponent);
    }
}
