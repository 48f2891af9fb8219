/*
 * Converts between yyyy-MM-dd date strings, Calendars, millisecond times and display patterns,
 * always with an English locale. Parse failures print a stack trace and yield null strings or, for
 * toCalendar, a calendar left at the current time.
 */
package app.helpers;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

public final class DateUtils {
    public static final SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
    /**
     * Read once when the class loads, in the default time zone; isCurrentYear and formatDateShort
     * compare against this fixed value.
     */
    public static final int currentYear = Calendar.getInstance(TimeZone.getDefault()).get(Calendar.YEAR);

    /**
     * Parses with the shared ISO format, then formats with the given pattern; for example a
     * fifth-of-March input with pattern dd MMM gives 05 Mar.
     */
    public static final String reformatDate(String date, String formatString) {
        SimpleDateFormat formatter = new SimpleDateFormat(formatString, Locale.ENGLISH);
        try {
            Date d = isoDateFormat.parse(date);
            return formatter.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /** reformatDate under the editor's name. */
    public static String formatDate(String date, String formatString) {
        return reformatDate(date, formatString);
    }

    public static String formatDateShort(String date, String formatString) {
        SimpleDateFormat isoDateFormat = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        // Dates in currentYear show only the month abbreviation and ignore formatString;
        // isCurrentYear runs outside the try, so a malformed year prefix throws instead of
        // returning null.
        SimpleDateFormat formatter = isCurrentYear(date) ? new SimpleDateFormat("MMM", Locale.ENGLISH) :
                new SimpleDateFormat(formatString, Locale.ENGLISH);
        try {
            Date d = isoDateFormat.parse(date);
            return formatter.format(d);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public static final Calendar toCalendar(String date) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        Calendar c = Calendar.getInstance();
        try {
            c.setTime(sdf.parse(date));
        } catch (Exception e) {
            e.printStackTrace();
        }
        return c;
    }

    public static final String formatMillis(long millis) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd", Locale.ENGLISH);
        return sdf.format(new Date(millis));
    }

    /**
     * Null gives false; otherwise the first four characters must parse as an integer, or substring
     * or parseInt throws.
     */
    public static final boolean isCurrentYear(String date) {
        Integer yearPart = (date != null) ? Integer.parseInt(date.substring(0, 4)) : null;
        return (yearPart != null) && (yearPart == currentYear);
    }
}
