package app.ui.dialogs;

import android.widget.NumberPicker;

import java.util.Calendar;
import java.util.Locale;

/**
 * Shows the picker value as a full English month name.
 */
public final class MonthNameFormatter implements NumberPicker.Formatter {
    public final Calendar calendar;

    public MonthNameFormatter(Calendar calendar) {
        this.calendar = calendar;
    }

    @Override
    public final String format(int value) {
        Calendar monthCalendar = (Calendar) this.calendar.clone();
        // 0 gives January and 11 gives December. A copy of the shared calendar is modified on every call.
        monthCalendar.set(Calendar.DAY_OF_MONTH, 1);
        monthCalendar.set(Calendar.MONTH, value);
        return monthCalendar.getDisplayName(Calendar.MONTH, Calendar.LONG, Locale.ENGLISH);
    }

}
