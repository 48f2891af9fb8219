/*
 * Base activity for the paged entry viewer: its constructor registers ViewerInjectCallback, which,
 * once the context is available, injects members through the component returned by get, and get
 * builds that component lazily on first use.
 */
package app.ui.listeners;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.ValueSupplier;
import app.hilt.factories.ViewModelFactories;
import app.ui.actionbar.BaseActivity;
import dagger.hilt.android.internal.managers.ActivityComponentManager;

public abstract class HiltViewerBase extends BaseActivity implements ValueSupplier {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltViewerBase() {
        addOnContextAvailableListener(new ViewerInjectCallback(this));
    }

    @Override
    public final Object get() {
        // Double-checked locking: the volatile field lets calls after the first skip the lock, and
        // the inner null check keeps a thread that waited from replacing a manager created
        // meanwhile.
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
        // View models requested without an explicit factory go through the activity factory, which
        // is built over the superclass's default factory.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
