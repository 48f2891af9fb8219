/*
 * One click handler shared by three screens and chosen by kind: 0 opens the date picker on the
 * entry details screen, 1 toggles the star on the paged viewer's current entry, and any other
 * value jumps the calendar to today. target must be the matching screen type, since each case
 * casts it.
 */
package app.ui.listeners;

import android.view.View;

import app.ui.dialogs.EntryDatePicker;
import app.helpers.DateUtils;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.EntryViewerPagedActivity;
import com.brasario.diary.ui.fragments.CalendarFragment;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import ui.binding.CalendarFragmentBinding;
import com.brasario.diary.data.local.vo.EntryWithDetails;

import java.util.Calendar;

public final class SwitchClickListener implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override
    public final void onClick(final View view) {
        switch (kind) {
            case 0: {
                final EntryDetailsActivity a = (EntryDetailsActivity) target;
                EntryDetailsActivity.IntentFactory companion = EntryDetailsActivity.Companion;

                // The picker starts from a new Calendar set to the entry's stored date, and
                // DateSelectCallback writes the picked date back.
                Calendar cal = Calendar.getInstance();
                Calendar currentDate = DateUtils.toCalendar(a.getViewModel().entry.date);
                cal.setTimeInMillis(currentDate.getTimeInMillis());
                EntryDatePicker picker = new EntryDatePicker(cal, new DateSelectCallback(a));
                picker.show(a.getSupportFragmentManager());
                break;
            }
            case 1: {
                final EntryViewerPagedActivity a = (EntryViewerPagedActivity) target;
                final int NO_FLAGS = EntryViewerPagedActivity.NO_FLAGS;

                EntryWithDetails note = (EntryWithDetails) a.getViewModel().note.getValue();
                // A missing note or entry counts as not starred, so a click then sets the star.
                boolean isStarred = note != null && note.entry != null && note.entry.starred;

                a.getViewModel().setStarred(!isStarred);
                break;
            }
            default: {
                final CalendarFragment a = (CalendarFragment) target;
                CalendarFragmentBinding binding = a.binding;
                CalendarDay today = null;
                final int ZERO_VALUE = CalendarFragment.ZERO_VALUE;

                // Both the selection and the displayed month move to today before the today button
                // is updated.
                binding.calendarView
                        .setSelectedDate(a.getToday());
                binding.calendarView
                        .setCurrentDate(a.getToday());
                today = a.getToday();
                a.updateTodayButton(today);
                // A selection set in code reaches no date listener, so today's entries are loaded here.
                a.dateChangeListener.invoke(binding.calendarView, today, true);
            }
        }
    }

    /**
     * kind picks the branch in onClick, and target is the screen object that branch casts to.
     */
    public SwitchClickListener(int r1, Object target2) {
        this.kind = r1;
        this.target = target2;
    }
}
