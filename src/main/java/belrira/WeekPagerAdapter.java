/*
 * Pages a MaterialCalendarView one week at a time. WeekRange maps page positions to the first day
 * of each week and back, and the adapter builds a WeekPageView for each position and finds a
 * page's position from its first day.
 */
package belrira;

import com.google.android.gms.internal.ads.qy;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public final class WeekPagerAdapter extends CalendarPagerAdapter {

	public WeekPagerAdapter(MaterialCalendarView mcv) {
		super(mcv);
	}

	@Override
	public final CalendarPageView createView(int index) {
		return new WeekPageView(calendarView, getItem(index), calendarView.getFirstDayOfWeek(), showWeekDays);
	}

	@Override
	public final boolean isPageView(Object object) {
		return object instanceof WeekPageView;
	}

	@Override
	public final DateRangeIndex createRangeIndex(BaseDrawingBinding min, BaseDrawingBinding max) {
		return new WeekRange(min, max, calendarView.getFirstDayOfWeek());
	}

	@Override
	public final int indexOf(CalendarPageView view) {
		return rangeIndex.indexOf(((WeekPageView) view).getFirstViewDay());
	}

	public static final class WeekRange implements DateRangeIndex {

		public final BaseDrawingBinding first;
		public final int count;

		public WeekRange(BaseDrawingBinding min, BaseDrawingBinding max, int firstDayOfWeek) {
			Calendar calendar = Calendar.getInstance();
			calendar.set(min.year, min.month, min.day);
			// Step back to the first day of the week containing min.
			while (calendar.get(Calendar.DAY_OF_WEEK) != firstDayOfWeek) {
				// For example, with Monday as the first day and min on a Thursday, the loop runs
				// three times; Calendar.add rolls back across month and year boundaries.
				calendar.add(Calendar.DAY_OF_WEEK, -1);
			}
			this.first = BaseDrawingBinding.from(calendar);
			// Plus one so that the week holding max is counted: when max falls in the same week as
			// first, this gives 0 + 1 = 1 page.
			this.count = weeksBetween(first, max) + 1;
		}

		@Override
		public final BaseDrawingBinding getItem(final int position) {
			long currentTimeMillis = first.getDate().getTime();
			// Each page is 7 calendar days after the previous one, counted from first.
			Calendar calendar = qy.g();
			calendar.setTimeInMillis(currentTimeMillis);
			calendar.add(Calendar.DAY_OF_MONTH, position * 7);
			return BaseDrawingBinding.from(calendar);
		}

		public static int weeksBetween(final BaseDrawingBinding min, final BaseDrawingBinding max) {
			long start = min.getDate().getTime();
			long end = max.getDate().getTime();
			long milliseconds = end - start;
			// Adding the DST offset difference keeps whole days intact across a clock change.
			// Fourteen days that lose an hour would truncate to 13 days, which is 1 week, but the
			// +1 hour correction restores 14 days, which is 2 weeks.
			milliseconds += max.getCalendar().get(Calendar.DST_OFFSET);
			milliseconds -= min.getCalendar().get(Calendar.DST_OFFSET);
			// Both steps truncate, so a partial week is dropped: 20 days gives 2.
			long week = TimeUnit.DAYS.convert(milliseconds, TimeUnit.MILLISECONDS) / 7;
			return (int) week;
		}

		@Override
		public final int indexOf(BaseDrawingBinding day) {
			return weeksBetween(first, day);
		}

		@Override
		public final int getCount() {
			return count;
		}
	}
}
