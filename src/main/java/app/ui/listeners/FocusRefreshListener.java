/*
 * Adds the text in the tag input as a tag whenever the watched view gains focus; losing focus does
 * nothing.
 */
package app.ui.listeners;

import android.view.View;

import com.brasario.diary.ui.entry.EntryDetailsActivity;

public final class FocusRefreshListener implements View.OnFocusChangeListener {
    public final EntryDetailsActivity activity;

    public FocusRefreshListener(EntryDetailsActivity a) {
        this.activity = a;
    }

    @Override
    public final void onFocusChange(View v, boolean hasFocus) {
        EntryDetailsActivity.IntentFactory companion = EntryDetailsActivity.Companion;
        final EntryDetailsActivity a = activity;

        if (hasFocus) {
            a.addTagFromInput();
        }
    }
}
