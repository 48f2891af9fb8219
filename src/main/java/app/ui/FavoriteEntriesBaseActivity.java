/*
 * Base activity that gives its subclass a lazily created Hilt activity component and a Hilt
 * view-model factory wrapping the default one. The constructor registers a
 * FavoriteEntriesContextListener, which checks the injected flag so that it injects only once,
 * when a context first becomes available.
 */
package app.ui;

import androidx.lifecycle.ViewModelProvider;

import app.ui.actionbar.BaseActivity;

import dagger.hilt.android.internal.managers.ActivityComponentManager;

import app.hilt.ValueSupplier;

import viewmodel.HiltViewModelFactories;

public abstract class FavoriteEntriesBaseActivity extends BaseActivity implements ValueSupplier {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public FavoriteEntriesBaseActivity() {
        addOnContextAvailableListener(new FavoriteEntriesContextListener(this));
    }

    /**
     * Double-checked locking: the volatile field plus the second check under componentLock make
     * concurrent first calls share one ActivityComponentManager.
     */
    @Override
    public final Object get() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.createFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
