/*
 * Enables the custom date range inputs only while the custom option is checked in the RadioGroup.
 */
package settingsui;

import android.view.View;
import android.widget.RadioGroup;

import com.brasario.diary.R;
import com.brasario.diary.ui.settings.ExportActivity;

public final class ExportRadioGroupListener implements RadioGroup.OnCheckedChangeListener {

  public final ExportActivity activity;

  @Override
  public final void onCheckedChanged(RadioGroup group, int checkedId) {
    // For the custom range, both pickers accept clicks and their layouts show at full opacity.
    if (checkedId == R.id.optionCustom) {
      View picker = this.activity.getBinding().datePickerFrom;
      picker.setClickable(true);
      View root = this.activity.getBinding().datePickerTo;
      root.setClickable(true);
      this.activity.getBinding().fromDateLayout.setAlpha(1F);
      this.activity.getBinding().toDateLayout.setAlpha(1F);

    } else {
      // For any other option, the pickers ignore clicks and their layouts are dimmed to half
      // opacity, a visual cue that the dates don't apply.
      View picker = this.activity.getBinding().datePickerFrom;
      picker.setClickable(false);
      View root = this.activity.getBinding().datePickerTo;
      root.setClickable(false);
      this.activity.getBinding().fromDateLayout.setAlpha(0.5F);
      this.activity.getBinding().toDateLayout.setAlpha(0.5F);
    }
  }

  public ExportRadioGroupListener(ExportActivity activity) {
    super();
    this.activity = activity;
  }
}
