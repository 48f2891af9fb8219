/*
 * Adapts the calendar's date-selection callback to a Kotlin function. Each call forwards the
 * widget, the day and the selected flag unchanged.
 */
package dates;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnDateSelectedListener;

import kotlin.jvm.functions.Function3;

/** The calendar's date selection, handed to a Kotlin function (widget, date, selected). */
public final class DateSelectedCallback implements OnDateSelectedListener {
    /**
     * The wildcard result type accepts lambdas returning Unit or any other value; whatever they
     * return is dropped.
     */
    private final Function3<MaterialCalendarView, CalendarDay, Boolean, ?> listener;

    public DateSelectedCallback(Function3<MaterialCalendarView, CalendarDay, Boolean, ?> listener) {
        this.listener = listener;
    }

    @Override
    public void onDateSelected(MaterialCalendarView widget, CalendarDay date, boolean selected) {
        listener.invoke(widget, date, selected);
    }
}
