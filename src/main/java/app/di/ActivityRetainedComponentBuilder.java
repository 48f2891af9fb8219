package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Retained-level builder; each activityComponentBuilder() call returns a new ActivityComponentBuilder bound to this same
 * instance.
 */
public final class ActivityRetainedComponentBuilder extends ComponentBuilderBase  {
    public Provider lifecycleProvider;
    public final SingletonComponent singletonComponent;
    public final ActivityRetainedComponentBuilder self = this;

    public ActivityRetainedComponentBuilder(SingletonComponent singletonComponent) {
        this.singletonComponent = singletonComponent;
        this.lifecycleProvider = DoubleCheck.provider(new DefaultComponentProvider<>());
    }

    @Override
    public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
        // Unchecked cast of whatever the provider returns; a result that is not an ActivityRetainedLifecycle throws
        // ClassCastException here.
        return (ActivityRetainedLifecycle) lifecycleProvider.get();
    }

    @Override
    public ActivityComponentBuilder activityComponentBuilder() {
        return new ActivityComponentBuilder(singletonComponent, self);
    }

    public static final class DefaultComponentProvider<T> implements Provider<T> {
        @Override
        public T get() {
            return (T) new RetainedLifecycleImpl();
        }
    }

}
