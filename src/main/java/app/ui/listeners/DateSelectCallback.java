/*
 * Turns a date picked in the date picker into the entry's stored date string, refreshes the
 * activity's date labels, and flags both the entry and the date as changed.
 */
package app.ui.listeners;

import app.helpers.DateUtils;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;
import app.ui.callbacks.DateSelectListener;

import java.util.Calendar;

public final class DateSelectCallback implements DateSelectListener {
    public final EntryDetailsActivity activity;

    public DateSelectCallback(final EntryDetailsActivity a) {
        this.activity = a;
    }

    @Override
    public final void onDateSelected(final Calendar d) {
        final String format = DateUtils.formatMillis(d.getTimeInMillis());
        final EntryDetailsActivity a = activity;
        final EntryDetailsViewModel viewModel = a.getViewModel();
        // The label refresh below reads this new value, so the date must be stored before it runs.
        viewModel.entry.date = format;
        a.updateDateLabels();
        a.getViewModel().entry.isChanged = true;
        a.getViewModel().dateChanged = true;
    }
}
