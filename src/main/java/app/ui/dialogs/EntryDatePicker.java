/*
 * Builds a single-date Material date picker that is preselected and opened at the given calendar's
 * day. show displays it with a listener that reports the chosen day through onDateSelected. The
 * constructor moves the local year, month and day onto a UTC calendar because the picker works in
 * UTC milliseconds. It then passes the selector, the constraints and the texts through the
 * picker's argument bundle. Each show call adds one more positive-button listener to the same
 * picker.
 */
package app.ui.dialogs;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.MaterialDatePicker;
import com.google.android.material.datepicker.SingleDateSelector;
import com.brasario.diary.R;

import java.util.Calendar;
import java.util.TimeZone;

import listeners.DateSelectedListener;

public final class EntryDatePicker {
    public final DateSelectedListener onDateSelected;
    public final MaterialDatePicker<Long> picker;

    public EntryDatePicker(Calendar calendar, DateSelectedListener onDateSelected) {
        super();

        this.onDateSelected = onDateSelected;

        // Hour, minute and second keep the current UTC time, since only year, month and day are
        // set.
        Calendar selectedCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        selectedCalendar.set(Calendar.YEAR, calendar.get(Calendar.YEAR));
        selectedCalendar.set(Calendar.MONTH, calendar.get(Calendar.MONTH));
        selectedCalendar.set(Calendar.DAY_OF_MONTH, calendar.get(Calendar.DAY_OF_MONTH));

        SingleDateSelector selector = new SingleDateSelector();
        Long initialMonth = selectedCalendar.getTimeInMillis();

        CalendarConstraints.Builder calendarBuilder = new CalendarConstraints.Builder();
        // Default start and end; the picker opens at the selected month.
        CalendarConstraints constraints = calendarBuilder.setOpenAt(initialMonth).build();

        if (initialMonth != null) {
            selector.setSelection(initialMonth);
        }

        MaterialDatePicker<Long> picker = new MaterialDatePicker<>();
        Bundle bundle = new Bundle();
        // Zero resource ids and null button texts leave the picker's own defaults in place. An
        // input mode of 0 opens the calendar view.
        bundle.putInt("OVERRIDE_THEME_RES_ID", 0);
        bundle.putParcelable("DATE_SELECTOR_KEY", selector);
        bundle.putParcelable("CALENDAR_CONSTRAINTS_KEY", constraints);
        bundle.putInt("TITLE_TEXT_RES_ID_KEY", R.string.mtrl_picker_date_header_title);
        CharSequence title = (CharSequence)"Select entry date";
        bundle.putCharSequence("TITLE_TEXT_KEY", title);
        bundle.putInt("INPUT_MODE_KEY", 0);
        bundle.putInt("POSITIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("POSITIVE_BUTTON_TEXT_KEY", (CharSequence)null);
        bundle.putInt("NEGATIVE_BUTTON_TEXT_RES_ID_KEY", 0);
        bundle.putCharSequence("NEGATIVE_BUTTON_TEXT_KEY", (CharSequence)null);
        picker.setArguments(bundle);

        this.picker = picker;
    }

    public final void show(FragmentManager manager) {
        DatePickerSelectionListener listener = new DatePickerSelectionListener(this);
        MaterialDatePicker<Long> datePicker = this.picker;
        datePicker.addOnPositiveButtonClickListener(listener);
        // A null tag shows the dialog without a fragment tag.
        datePicker.show(manager, (String)null);

    }
}
