/*
 * Runs when a popup on the entry details screen closes and the entry has no title yet. It moves
 * focus to the title field, posts a ViewTask for it after 500 ms and changes the window's soft
 * input mode.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

import tasks.ViewTask;

public final class TitleFocusDismissListener implements PopupWindow.OnDismissListener {
    public final EntryDetailsActivity activity;

    public TitleFocusDismissListener(EntryDetailsActivity entryDetailsActivity) {
        this.activity = entryDetailsActivity;
    }

    @Override
    public final void onDismiss() {
        EntryDetailsActivity.Companion companion = EntryDetailsActivity.Companion;
        EntryDetailsActivity entryDetailsActivity = this.activity;
        String title = entryDetailsActivity.getViewModel().entry.title;
        // Only null or zero-length titles count as missing; a title of spaces such as " " has
        // length 1 and leaves focus unchanged.
        if (title == null || title.length() == 0) {
            entryDetailsActivity.getBinding().titleEditText.requestFocus();
            View view = entryDetailsActivity.getBinding().titleEditText;
            view.postDelayed(new ViewTask(2, view), 500L);
            entryDetailsActivity.getWindow().setSoftInputMode(20);
        }
    }
}
