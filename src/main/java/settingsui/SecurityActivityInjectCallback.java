/*
 * Triggers security-screen injection once, when a context becomes available. It is guarded by the
 * activity's injected flag, which is set before the injector runs.
 */
package settingsui;

import com.brasario.diary.ui.settings.SecurityActivity;

import contextaware.ContextListener;

public final class SecurityActivityInjectCallback implements ContextListener {

  public final BaseSecurityActivity activity;

  @Override
  public final void onContextAvailable() {
    if(!this.activity.injected) {
      this.activity.injected = true;
      // The component returned by get must implement SecurityActivityInjector, or this cast throws
      // ClassCastException.
      SecurityActivityInjector injector = (SecurityActivityInjector)this.activity.get();
      SecurityActivity activity = (SecurityActivity)this.activity;
      injector.inject();
    }
  }

  public SecurityActivityInjectCallback(BaseSecurityActivity activity) {
    super();
    this.activity = activity;
  }
}
