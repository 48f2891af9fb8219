/*
 * Builds an ActivityComponent from the singleton and retained components handed over by
 * ActivityRetainedComponentBuilder.activityComponentBuilder().
 */
package app.di;

import android.app.Activity;

public final class ActivityComponentBuilder implements dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    public final ActivityRetainedComponentBuilder activityRetainedComponent;
    public final SingletonComponent singletonComponent;
    public Activity activity;

    public ActivityComponentBuilder(
            SingletonComponent singletonComponent, ActivityRetainedComponentBuilder activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
        // Returns this so the call chains straight into build(); each build() call returns a new
        // ActivityComponent.
        this.activity = activity;
        return this;
    }

    @Override
    public ActivityComponent build() {
        return new ActivityComponent(singletonComponent, activityRetainedComponent);
    }
}
