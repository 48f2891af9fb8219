package settingsui;

import com.brasario.diary.ui.settings.ExportActivity;

/** Entry point that injects ExportActivity. */
public interface ExportActivityInjector {
  /**
   * Called at most once per activity by ExportActivityInjectCallback.
   */
  void injectExportActivity(ExportActivity exportActivity);
}
