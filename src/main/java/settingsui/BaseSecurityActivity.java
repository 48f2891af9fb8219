/*
 * The base for the security screen, built on BaseActivity. It supplies its view-model factory
 * through ViewModelFactories, lazily creates one component holder in get, and registers
 * SecurityActivityInjectCallback in its constructor so that injection happens once.
 */
package settingsui;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.ValueSupplier;
import app.ui.actionbar.BaseActivity;
import viewmodels.ViewModelFactories;

public abstract class BaseSecurityActivity extends BaseActivity implements ValueSupplier {

  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();

  /**
   * Starts false and is set true by the callback before it injects, so a second context-available
   * event does nothing.
   */
  public boolean injected;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object get() {
    if(this.componentManager == null) {
      synchronized(this.componentLock) {
        if(this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return this.componentManager.g();
  }

  public BaseSecurityActivity() {
    super();
    this.injected = false;
    this.addOnContextAvailableListener(new SecurityActivityInjectCallback(this));
  }
}
