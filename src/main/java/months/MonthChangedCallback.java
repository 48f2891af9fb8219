package months;

import com.brasario.diary.ui.fragments.CalendarFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.prolificinteractive.materialcalendarview.OnMonthChangedListener;

/** A month shown in the calendar: its name and year in the title, its marked days loaded, the today button updated. */
public final class MonthChangedCallback implements OnMonthChangedListener {
    private final CalendarFragment fragment;

    public MonthChangedCallback(CalendarFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onMonthChanged(MaterialCalendarView widget, CalendarDay date) {
        fragment.binding.title.setText(fragment.monthFormat.format(date.getDate()));
        fragment.binding.year.setText(String.valueOf(date.getYear()));
        fragment.getViewModel().loadMonth(date.getCalendar());
        fragment.updateTodayButton(date);
    }
}
