/*
 * Dialog button handler that saves the entry being edited on the EntryDetailsActivity it holds.
 */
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
        // Neither the dialog nor the button index is read, so every button bound to this listener
        // saves.
        EntryDetailsActivity.Companion companion = EntryDetailsActivity.Companion;
        EntryDetailsActivity entryDetailsActivity = this.activity;
        // Saves the entry; saveEntry closes the screen once the save has run.
        entryDetailsActivity.saveEntry();
    }
}
