/*
 * Turns text typed into an editor field into a hashtag when a submit keyboard action arrives. The
 * trimmed text and the view model go into a CreateAndAddHashTagAction, which is handed to a0_2.z.
 * The tag list is then refreshed and the field emptied.
 */
package app.ui.listeners;

import android.view.KeyEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import fendevex.CreateAndAddHashTagAction;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryDetailsViewModel;

import app.coroutines.p0_2;

import kotlin.text.StringsKt;

public final class NoteSubmitListener implements TextView.OnEditorActionListener {
    public final EntryDetailsActivity activity;

    public NoteSubmitListener(EntryDetailsActivity entryDetailsActivity) {
        this.activity = entryDetailsActivity;
    }

    @Override
    public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
        boolean handled;
        EntryDetailsActivity.Companion companion = EntryDetailsActivity.Companion;
        EntryDetailsActivity entryDetailsActivity = this.activity;
        // Only actionId 2 (IME_ACTION_GO) and 6 (IME_ACTION_DONE) are handled; returning false
        // lets the editor treat other actions normally.
        if (actionId != 2 && actionId != 6) {
            return false;
        }
        String obj = StringsKt.trim(textView.getText().toString()).toString();
        // Blank input such as "   " still returns true, consuming the action without creating a
        // tag or clearing the field. Input such as "  travel " is sent as "travel".
        if (!StringsKt.isBlank(obj)) {
            EntryDetailsViewModel viewModel = entryDetailsActivity.getViewModel();
            androidx.activity.a0_2.z(androidx.activity.z_2.g(viewModel), p0_2.b, 0, new CreateAndAddHashTagAction(viewModel, obj, null), 2);
            RecyclerView.Adapter adapter = entryDetailsActivity.getBinding().tagRecyclerView.getAdapter();
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
            textView.setText((CharSequence) null);
            handled = true;
        } else {
            handled = true;
        }
        return handled;
    }
}
