/*
 * Builder for ViewModelComponent that ActivityComponent.getHiltInternalFactoryFactory() hands to
 * Hilt's factory factory. Both setters store their value and return this so calls can chain;
 * build() then creates a component bound to whichever SavedStateHandle was set last.
 */
package app.di;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

public final class ViewModelFactoryHolder implements ViewModelComponentBuilder {
    public final ActivityRetainedComponentBuilder activityRetainedComponent;
    public final SingletonComponent singletonComponent;
    public SavedStateHandle savedStateHandle;
    public ViewModelLifecycle viewModelLifecycle;

    public ViewModelFactoryHolder(SingletonComponent singletonComponent, ActivityRetainedComponentBuilder activityRetainedComponent) {
        this.singletonComponent = singletonComponent;
        this.activityRetainedComponent = activityRetainedComponent;
    }

    @Override
    public ViewModelFactoryHolder savedStateHandle(SavedStateHandle handle) {
        this.savedStateHandle = handle;
        return this;
    }

    @Override
    public ViewModelFactoryHolder viewModelLifecycle(ViewModelLifecycle lifecycle) {
        this.viewModelLifecycle = lifecycle;
        return this;
    }

    @Override
    public ViewModelComponent build() {
        // The handle is not checked here: if it was never set, the component and every view model
        // that takes a handle receive null.
        return new ViewModelComponent(singletonComponent, activityRetainedComponent, savedStateHandle);
    }
}
