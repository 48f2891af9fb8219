/*
 * Moves focus to the entry editor when Enter reaches the view this listener is attached to.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.view.View;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

public final class EnterKeyListener implements View.OnKeyListener {
    public final EntryDetailsActivity activity;

    public EnterKeyListener(final EntryDetailsActivity a) {
        this.activity = a;
    }

    @Override
    public final boolean onKey(final View v, final int keyCode, final KeyEvent ke) {
        EntryDetailsActivity.IntentFactory companion = EntryDetailsActivity.Companion;
        final EntryDetailsActivity a = activity;

        // Only the key code is checked, so both the down and the up event of Enter call
        // focusEditor, and returning true keeps the view from handling them itself.
        if (ke.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            a.focusEditor();
            return true;
        }
        return false;
    }
}
