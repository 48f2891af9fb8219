/*
 * Reports an export date range whose start is after its end. It shows the message through the
 * activity, then posts an ActionRunnable with code 1 and the progress dialog onto the UI thread.
 */
package settingsui;

import android.app.ProgressDialog;

import com.brasario.diary.ui.settings.ExportActivity;

import ui.listeners.ActionRunnable;

public final class DateRangeErrorRunnable implements Runnable {

  public final ExportActivity activity;

  public final ProgressDialog progressDialog;

  @Override
  public final void run() {
    this.activity.showError("From date can't be greater than to date.");
    this.activity.runOnUiThread(new ActionRunnable(1, this.progressDialog));
  }

  public DateRangeErrorRunnable(ExportActivity activity, ProgressDialog pd) {
    super();
    this.activity = activity;
    this.progressDialog = pd;
  }
}
