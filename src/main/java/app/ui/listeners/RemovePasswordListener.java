/*
 * Dialog button handler that clears the entry's password and marks the entry changed. It then
 * hands a SaveEntrySuspend for the view model to a0_2.z and shows a confirmation toast.
 */
package app.ui.listeners;

import android.content.DialogInterface;
import android.widget.Toast;

import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;
import com.brasario.diary.ui.entry.viewmodel.SaveEntrySuspend;

import app.coroutines.p0_2;

public final class RemovePasswordListener implements DialogInterface.OnClickListener {
    public final EntryDetailsActivity activity;

    public RemovePasswordListener(EntryDetailsActivity entryDetailsActivity) {
        this.activity = entryDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EntryDetailsActivity.Companion companion = EntryDetailsActivity.Companion;
        EntryDetailsActivity entryDetailsActivity = this.activity;
        // Both fields are set before the SaveEntrySuspend is built, so the view model's entry
        // already holds the null password and the changed flag when the action is handed off. The
        // dialog and the button index are ignored.
        entryDetailsActivity.getViewModel().entry.password = null;
        entryDetailsActivity.getViewModel().entry.isChanged = true;
        EntryDetailsViewModel viewModel = entryDetailsActivity.getViewModel();
        androidx.activity.a0_2.z(androidx.activity.z_2.g(viewModel), p0_2.b, 0, new SaveEntrySuspend(viewModel, false, null), 2);
        Toast.makeText(entryDetailsActivity, "Password removed.", Toast.LENGTH_SHORT).show();
    }
}
