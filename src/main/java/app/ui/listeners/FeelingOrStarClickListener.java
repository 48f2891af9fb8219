/*
 * One click handler that serves two buttons on the entry details screen, chosen by mode. Mode 0
 * opens the feeling popup under the feeling button, and any other value toggles the entry's star.
 */
package app.ui.listeners;

import android.view.View;
import android.widget.PopupWindow;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

public final class FeelingOrStarClickListener implements View.OnClickListener {
    public final int mode;
    public final EntryDetailsActivity activity;

    public FeelingOrStarClickListener(EntryDetailsActivity entryDetailsActivity, int mode) {
        this.mode = mode;
        this.activity = entryDetailsActivity;
    }

    @Override
    public final void onClick(View view) {
        int mode = this.mode;
        EntryDetailsActivity entryDetailsActivity = this.activity;
        switch (mode) {
            case 0:
                EntryDetailsActivity.Companion popupCompanion = EntryDetailsActivity.Companion;
                // The popup is prepared before it is read and shown, anchored as a drop-down from
                // feelingButton.
                entryDetailsActivity.prepareFeelingPopup();
                PopupWindow popupWindow = entryDetailsActivity.feelingPopupWindow;
                popupWindow.showAsDropDown(entryDetailsActivity.getBinding().feelingButton);
                return;
            default:
                EntryDetailsActivity.Companion starCompanion = EntryDetailsActivity.Companion;
                // Reads the current starred value and sets its opposite, so true becomes false,
                // then redraws the star icon to match.
                entryDetailsActivity.getViewModel().setStarred(!entryDetailsActivity.getViewModel().entry.starred);
                entryDetailsActivity.updateStarIcon();
                return;
        }
    }
}
