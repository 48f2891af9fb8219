/*
 * Turns a calendar day into display text; DEFAULT delegates to the calendar library's title
 * formatter, created once.
 */
package formatting;

import com.prolificinteractive.materialcalendarview.CalendarDay;

import com.prolificinteractive.materialcalendarview.format.DateFormatTitleFormatter;

public interface NameFormatter {
    NameFormatter DEFAULT = new DateFormatTitleFormatter()::format;

    CharSequence describe(CalendarDay entry);
}
