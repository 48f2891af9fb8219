/*
 * Click handler for the entry viewer that only reads EntryViewerActivity.COMPANION and takes no
 * other action.
 */
package app.ui.listeners;

import android.view.View;

import com.brasario.diary.ui.entry.EntryViewerActivity;

public final class NoOpViewerClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        int companion = EntryViewerActivity.COMPANION;
    }
}
