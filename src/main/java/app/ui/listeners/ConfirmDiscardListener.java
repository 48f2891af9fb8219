/*
 * Dialog button handler that throws away the entry's unsaved edits by calling discardChanges on
 * the EntryDetailsActivity it was built with.
 */
package app.ui.listeners;

import android.content.DialogInterface;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

public final class ConfirmDiscardListener implements DialogInterface.OnClickListener {
    public final EntryDetailsActivity activity;

    public ConfirmDiscardListener(EntryDetailsActivity entryDetailsActivity) {
        this.activity = entryDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        EntryDetailsActivity.Companion companion = EntryDetailsActivity.Companion;
        EntryDetailsActivity entryDetailsActivity = this.activity;
        // The dialog and the button index are ignored, so any button wired to this listener
        // discards.
        entryDetailsActivity.discardChanges();
    }
}
