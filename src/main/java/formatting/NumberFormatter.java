/*
 * Maps an int to display text; DEFAULT delegates to the calendar library's week-day formatter,
 * built once at interface initialisation.
 */
package formatting;

import com.prolificinteractive.materialcalendarview.CalendarUtils;

import com.prolificinteractive.materialcalendarview.format.CalendarWeekDayFormatter;

public interface NumberFormatter {
    NumberFormatter DEFAULT = new CalendarWeekDayFormatter(CalendarUtils.getInstance())::format;

    CharSequence format(int value);
}
