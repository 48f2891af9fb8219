/*
 * Tests the calendar tab inside the started main activity, with one entry today and two on another
 * day of the same month. It checks that both days are marked, that tapping a day lists its
 * entries, and that the add button carries that day's date. It then moves the month with the
 * arrows and with the month picker dialog, and checks that the today button brings the view back.
 * Day cells are found by walking the view tree and matching each visible cell's date.
 */
package com.brasario.diary.ui.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;

import androidx.fragment.app.Fragment;

import com.brasario.diary.AppTestSupport;
import com.brasario.diary.MainActivity;
import com.brasario.diary.R;
import com.brasario.diary.ui.dialogs.MonthPickerDialog;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.prolificinteractive.materialcalendarview.CalendarDay;

import java.util.Calendar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The calendar tab: marked days, a day's entries, month moves and a new entry on the chosen day. */
@RunWith(RobolectricTestRunner.class)
public class CalendarFragmentTest {

  /**
   * The %tF pattern gives the ISO date, for example 2026-03-02, the same form the entries are
   * stored with.
   */
  private static String day(Calendar c) {
    return String.format("%tF", c);
  }

  /** The day cell of the shown month that holds the given day, tapped as a user would. */
  private static boolean tap(View view, CalendarDay date) {
    // Day cells are recognised by their class's simple name and their date is read by reflection.
    // Only cells shown on screen count, so a hidden cell with the same date is never tapped.
    if (view instanceof CheckedTextView && view.isShown() && view.getClass().getSimpleName().equals("DayView")) {
      try {
        java.lang.reflect.Method getDate = view.getClass().getMethod("getDate");
        getDate.setAccessible(true);
        Object cell = getDate.invoke(view);
        // A true performClick ends the whole search, and the recursion below passes that result
        // up.
        if (date.equals(cell)) return view.performClick();
      } catch (ReflectiveOperationException e) {
        // A reflective failure becomes a test failure rather than a silent miss.
        throw new AssertionError(e);
      }
    }
    // Depth-first search over children, stopping at the first cell that was clicked.
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (tap(((ViewGroup) view).getChildAt(i), date)) return true;
      }
    }
    return false;
  }

  @Test
  public void marksEntryDaysListsADayMovesTheMonthAndWritesOnTheChosenDay() throws Exception {
    Calendar today = Calendar.getInstance();
    Calendar other = (Calendar) today.clone();
    // The first of the month unless today is the first, then the second: with today the 1st the
    // other day is the 2nd, otherwise the 1st, so it always differs from today within the same
    // month.
    other.set(Calendar.DAY_OF_MONTH, today.get(Calendar.DAY_OF_MONTH) == 1 ? 2 : 1);
    AppTestSupport.entry("Today", "today's text", day(today));
    AppTestSupport.entry("Other", "first", day(other));
    AppTestSupport.entry("Other too", "second", day(other));

    MainActivity main = AppTestSupport.startMain();
    ((BottomNavigationView) main.findViewById(R.id.bottomNav)).setSelectedItemId(R.id.calendarFragment);
    AppTestSupport.idle();
    Fragment host = main.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment);
    CalendarFragment calendar = (CalendarFragment) host.getChildFragmentManager().getPrimaryNavigationFragment();

    CalendarDay otherDay = CalendarDay.from(other);
    AppTestSupport.waitUntil(() -> calendar.dayDecorator != null
        && ((CalendarFragment.SelectedDaysDecorator) calendar.dayDecorator).selectedDates.contains(otherDay));
    // Three entries fall on only two distinct dates, so two days are marked.
    assertEquals(2, ((CalendarFragment.SelectedDaysDecorator) calendar.dayDecorator).selectedDates.size());
    // Before any tap the list holds the single entry written today.
    AppTestSupport.waitUntil(() -> calendar.noteAdapter.getItemCount() == 1);

    assertTrue(tap(calendar.binding.calendarView, otherDay));
    AppTestSupport.waitUntil(() -> calendar.binding.noteOfThatDay.getChildCount() == 2);
    // The today button shows once the chosen day is not today.
    assertEquals(View.VISIBLE, calendar.binding.btnToday.getVisibility());

    calendar.binding.fab.performClick();
    Intent write = shadowOf(main).getNextStartedActivity();
    assertEquals(EntryDetailsActivity.class.getName(), write.getComponent().getClassName());
    // The new entry is opened on the tapped day, not on today.
    assertEquals(day(other), write.getStringExtra("date"));

    calendar.binding.next.performClick();
    AppTestSupport.idle();
    Calendar next = (Calendar) today.clone();
    // Calendar.add rolls the year over, so December plus one month gives January and the month
    // check still holds.
    next.add(Calendar.MONTH, 1);
    assertEquals(next.get(Calendar.MONTH), calendar.binding.calendarView.getCurrentDate().getMonth());
    // The %tb pattern gives the locale's short month name, which the title must match.
    assertEquals(String.format("%tb", next), calendar.binding.title.getText().toString());
    calendar.binding.previous.performClick();
    calendar.binding.previous.performClick();
    AppTestSupport.idle();
    // Two previous presses from next month land one month before today.
    next.add(Calendar.MONTH, -2);
    assertEquals(next.get(Calendar.MONTH), calendar.binding.calendarView.getCurrentDate().getMonth());

    calendar.binding.titleContainer.performClick();
    AppTestSupport.idle();
    // The picker is a dialog fragment added to the calendar's parent manager, found there by type.
    MonthPickerDialog picker = (MonthPickerDialog) calendar.getParentFragmentManager().getFragments().stream()
        .filter(f -> f instanceof MonthPickerDialog).findFirst().get();
    picker.yearPicker.setValue(2020);
    picker.monthPicker.setValue(Calendar.MARCH);
    picker.requireView().findViewById(R.id.okBtn).performClick();
    AppTestSupport.idle();
    assertEquals(2020, calendar.binding.calendarView.getCurrentDate().getYear());
    assertEquals(Calendar.MARCH, calendar.binding.calendarView.getCurrentDate().getMonth());
    assertEquals("2020", calendar.binding.year.getText().toString());

    calendar.binding.btnToday.performClick();
    AppTestSupport.waitUntil(() -> calendar.noteAdapter.getItemCount() == 1);
    assertEquals(today.get(Calendar.MONTH), calendar.binding.calendarView.getCurrentDate().getMonth());
    // Returning to today's month also reloads today's single entry and hides the button again.
    assertEquals(View.GONE, calendar.binding.btnToday.getVisibility());
  }
}
