/*
 * Runs the LockActivity injection the first time a context becomes available. The flag is set
 * before injecting, so later events skip it.
 */
package settingsui;

import com.brasario.diary.ui.settings.LockActivity;

import contextaware.ContextListener;

public final class LockActivityInjectCallback implements ContextListener {

  public final BaseLockActivity activity;

  @Override
  public final void onContextAvailable() {
    if(!this.activity.injected) {
      this.activity.injected = true;
      // Throws ClassCastException unless the activity is a LockActivity and its component
      // implements LockActivityInjector.
      LockActivityInjector injector = (LockActivityInjector)this.activity.get();
      LockActivity activity = (LockActivity)this.activity;
      injector.injectLockActivity(activity);
    }
  }

  public LockActivityInjectCallback(BaseLockActivity activity) {
    super();
    this.activity = activity;
  }
}
