/*
 * Forwards each NumberPicker value change to the month picker dialog's updateMonthRange, passing
 * the old value and then the new value.
 */
package app.ui.dialogs;

import android.widget.NumberPicker;

import com.brasario.diary.ui.dialogs.MonthPickerDialog;

public final class MonthPickerChangeListener implements NumberPicker.OnValueChangeListener {
    public final MonthPickerDialog dialog;

    public MonthPickerChangeListener(MonthPickerDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onValueChange(NumberPicker numberPicker, int i, int newValue) {
        MonthPickerDialog monthDialog = this.dialog;
        monthDialog.updateMonthRange(i, newValue);
    }

}
