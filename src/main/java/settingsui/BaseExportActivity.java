/*
 * The base for the export screen. It routes view-model creation through ViewModelFactories and
 * arranges one-time injection: the constructor registers a callback that runs when a context
 * becomes available, and get lazily creates the component holder whose result that callback casts
 * to an injector.
 */
package settingsui;

import androidx.lifecycle.ViewModelProvider;

import app.hilt.ValueSupplier;
import app.ui.actionbar.BaseActivity;
import viewmodels.ViewModelFactories;

public abstract class BaseExportActivity extends BaseActivity implements ValueSupplier {

  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final Object get() {
    // Double-checked locking on a volatile field, so concurrent callers create only one holder and
    // later calls skip the lock.
    if(this.componentManager == null) {
      synchronized(this.componentLock) {
        if(this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return this.componentManager.g();
  }

  /** Registers an activity-result callback (W is the shortened name of registerForActivityResult). */
  public final <I, O> androidx.activity.result.ActivityResultLauncher<I> W(androidx.activity.result.ActivityResultCallback<O> callback,
      androidx.activity.result.contract.ActivityResultContract<I, O> contract) {
    // Arguments arrive callback-first and are passed on in the order registerForActivityResult
    // expects.
    return registerForActivityResult(contract, callback);
  }

  /** Tells the user what went wrong. */
  public final void showError(String message) {
    android.widget.Toast.makeText(this, message, android.widget.Toast.LENGTH_LONG).show();
  }

  public BaseExportActivity() {
    super();
    this.injected = false;
    this.addOnContextAvailableListener(new ExportActivityInjectCallback(this));
  }
}
