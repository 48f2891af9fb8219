/*
 * Keeps the export range buttons mutually exclusive by hand and records the chosen button's id in
 * the activity. It enables the custom date inputs only when the custom option is chosen.
 */
package settingsui;

import android.view.View;
import android.widget.CompoundButton;
import android.widget.RadioButton;

import com.brasario.diary.R;
import com.brasario.diary.ui.settings.ExportActivity;

public final class ExportToggleListener implements CompoundButton.OnCheckedChangeListener {

  public final ExportActivity activity;

  @Override
  public final void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
    // Uncheck events are ignored, so when the setChecked(false) calls below reach this listener
    // they don't run the selection logic again.
    if (isChecked) {
      int id = buttonView.getId();
      this.activity.selectedRangeId = id;
      // Keep only the newly checked option selected.
      for (RadioButton button : this.activity.timeRangeButtons) {
        if (button.isChecked() && button.getId() != buttonView.getId()) {
          button.setChecked(false);
        }
      }

      // The same toggling as the radio group listener: clickable pickers and full opacity for the
      // custom option, and non-clickable pickers at 0.5 alpha otherwise.
      if (buttonView.getId() == R.id.optionCustom) {
        View picker = this.activity.getBinding().datePickerFrom;
        picker.setClickable(true);
        View root = this.activity.getBinding().datePickerTo;
        root.setClickable(true);
        this.activity.getBinding().fromDateLayout.setAlpha(1F);
        this.activity.getBinding().toDateLayout.setAlpha(1F);

      } else {
        View picker = this.activity.getBinding().datePickerFrom;
        picker.setClickable(false);
        View root = this.activity.getBinding().datePickerTo;
        root.setClickable(false);
        this.activity.getBinding().fromDateLayout.setAlpha(0.5F);
        this.activity.getBinding().toDateLayout.setAlpha(0.5F);
      }
    }
  }

  public ExportToggleListener(ExportActivity activity) {
    super();
    this.activity = activity;
  }
}
