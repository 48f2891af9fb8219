/*
 * Popup dismiss callback that only reads EntryDetailsActivity.Companion and takes no other action
 * when the popup closes.
 */
package app.ui.listeners;

import android.widget.PopupWindow;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

public final class EntryDetailsDismissListener implements PopupWindow.OnDismissListener {
    @Override
    public final void onDismiss() {
        EntryDetailsActivity.Companion companion = EntryDetailsActivity.Companion;
    }
}
