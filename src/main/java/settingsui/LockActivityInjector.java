package settingsui;

import com.brasario.diary.ui.settings.LockActivity;

/** Entry point that injects LockActivity. */
public interface LockActivityInjector {
  /**
   * Called at most once per activity by LockActivityInjectCallback.
   */
  void injectLockActivity(LockActivity lockActivity);
}
