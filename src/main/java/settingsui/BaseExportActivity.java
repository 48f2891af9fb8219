package settingsui;

import androidx.lifecycle.z0_2;

import app.hilt.ValueSupplier;
import app.ui.actionbar.BaseActivity;
import viewmodels.ViewModelFactories;

public abstract class BaseExportActivity extends BaseActivity implements ValueSupplier {

  public volatile dagger.hilt.android.internal.managers.a_2 componentManager;

  public final Object componentLock = new Object();

  public boolean injected;

  @Override
  public final z0_2.b_2 u() {
    return ViewModelFactories.getActivityFactory(this, super.u());
  }

  @Override
  public final Object get() {
    // Double-checked locking. The volatile field lets other threads see the manager fully built,
    // and it is created only once.
    if(this.componentManager == null) {
      synchronized(this.componentLock) {
        if(this.componentManager == null) {
          this.componentManager = new dagger.hilt.android.internal.managers.a_2(this);
        }
      }
    }
    return this.componentManager.g();
  }

  public BaseExportActivity() {
    super();
    // Starts false so the registered callback's first run injects.
    this.injected = false;
    this.U(new ExportActivityInjectCallback(this));
  }
}
