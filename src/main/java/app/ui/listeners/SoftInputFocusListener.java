/*
 * Tracks whether the editor holds focus and, on every focus change, asks the window to keep the
 * soft keyboard visible and to resize the layout around it; gaining focus also adds the pending
 * tag input as a tag.
 */
package app.ui.listeners;

import android.view.View;
import android.view.WindowManager;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

public final class SoftInputFocusListener implements View.OnFocusChangeListener {
    public final EntryDetailsActivity activity;

    public SoftInputFocusListener(EntryDetailsActivity a) {
        this.activity = a;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EntryDetailsActivity.IntentFactory companion = EntryDetailsActivity.Companion;
        final EntryDetailsActivity a = activity;

        a.needsEditorFocus = hasFocus;
        // The mode is set whether focus is gained or lost, so it is reapplied on each change.
        a.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE
                | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);

        if (hasFocus) {
            a.addTagFromInput();
        }
    }
}
