/*
 * A calendar page that holds a single week: it builds exactly seven day views from the starting
 * Calendar and treats every day as enabled, and its row count depends only on whether week-day
 * labels are shown.
 */
package belrira;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.Collection;

public final class WeekPageView extends CalendarPageView {
	public WeekPageView(
			MaterialCalendarView mcv, BaseDrawingBinding firstViewDay, int firstDayOfWeek, boolean showOtherDates) {
		super(mcv, firstViewDay, firstDayOfWeek, showOtherDates);
	}

	// One row of days, plus one more when week-day labels are shown.
	@Override
	public int getRows() {
		return showWeekDays ? 2 : 1;
	}

	@Override
	public final boolean isDayEnabled(BaseDrawingBinding day) {
		return true;
	}

	@Override
	public final void buildDayViews(Collection<DayView> weekDays, Calendar day) {
		for (int i = 0; i < 7; i++) {
			addDayView(weekDays, day);
		}
	}
}
