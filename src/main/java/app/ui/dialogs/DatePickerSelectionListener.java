/*
 * Positive-button listener for the entry date picker. It reads the selection in UTC, copies its
 * year, month and day into a local-time calendar, and passes that calendar to the owner's date
 * callback when one is set.
 */
package app.ui.dialogs;

import com.google.android.material.datepicker.MaterialPickerOnPositiveButtonClickListener;

import java.util.Calendar;
import java.util.TimeZone;

import listeners.DateSelectedListener;

public final class DatePickerSelectionListener implements MaterialPickerOnPositiveButtonClickListener {
    public final EntryDatePicker owner;

    public DatePickerSelectionListener(EntryDatePicker owner) {
        this.owner = owner;
    }

    @Override
    public final void onPositiveButtonClick(Object o0) {
        Long selection = (Long) o0;
        Calendar utcCalendar = Calendar.getInstance(TimeZone.getTimeZone("UTC"));
        // A null selection is ignored.
        if (selection != null) {
            utcCalendar.setTimeInMillis(selection);
            // Copy the picked UTC day into a calendar in the local time zone
            Calendar selectedDate = Calendar.getInstance();
            // Only the date fields are copied, so the local calendar keeps the current time of
            // day.
            selectedDate.set(Calendar.YEAR, utcCalendar.get(Calendar.YEAR));
            selectedDate.set(Calendar.MONTH, utcCalendar.get(Calendar.MONTH));
            selectedDate.set(Calendar.DAY_OF_MONTH, utcCalendar.get(Calendar.DAY_OF_MONTH));
            DateSelectedListener listener = this.owner.onDateSelected;
            if (listener != null) {
                listener.onDateSelected(selectedDate);
            }
        }
    }
}
