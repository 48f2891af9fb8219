/*
 * Injects an ExportActivity once its context is available, and uses the injected flag so that
 * repeated events do nothing.
 */
package settingsui;

import com.brasario.diary.ui.settings.ExportActivity;

import contextaware.ContextListener;

public final class ExportActivityInjectCallback implements ContextListener {

  public final BaseExportActivity activity;

  @Override
  public final void onContextAvailable() {
    if(!this.activity.injected) {
      this.activity.injected = true;
      // Both casts require the activity to be an ExportActivity whose component implements
      // ExportActivityInjector; otherwise they throw ClassCastException.
      ExportActivityInjector injector = (ExportActivityInjector)this.activity.get();
      ExportActivity activity = (ExportActivity)this.activity;
      injector.injectExportActivity(activity);
    }
  }

  public ExportActivityInjectCallback(BaseExportActivity activity) {
    super();
    this.activity = activity;
  }
}
