package app.ui.listeners;

import android.content.DialogInterface;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

public final class SaveAndFinishListener implements DialogInterface.OnClickListener {
    public final EntryDetailsActivity activity;

    public SaveAndFinishListener(EntryDetailsActivity entryDetailsActivity) {
        this.activity = entryDetailsActivity;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        EntryDetailsActivity.Companion companion = EntryDetailsActivity.Companion;
        EntryDetailsActivity entryDetailsActivity = this.activity;
        // When the screen was opened for a new entry and the entry no longer reports isNew, it is
        // deleted before the activity finishes.
        if (entryDetailsActivity.getViewModel().isNewEntry && !entryDetailsActivity.getViewModel().entry.isNew()) {
            entryDetailsActivity.getViewModel().deleteEntry();
        }
        entryDetailsActivity.finish();
    }
}
