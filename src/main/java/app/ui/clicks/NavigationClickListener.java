/*
 * Dispatches a click to one of four handlers picked by kind, and each handler casts target to the
 * type it expects. Kind 0 passes the left-justify script to RichEditorExecKt.c, between focusing
 * the editor and refreshing its editing items. Kind 1 shows the image source dialog, and kind 2
 * steps the entry viewer to the next entry or shows a toast at the end. Any other kind starts
 * EntryDetailsActivity with an intent that carries no extras.
 */
package app.ui.clicks;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import com.brasario.diary.ui.dialogs.PickImageFromDialog;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.EntryViewerActivity;
import com.brasario.diary.ui.entry.viewmodel.EntryViewerViewModel;
import com.brasario.diary.ui.fragments.EntriesFragment;

import jp.wasabeef.richeditor.RichEditor;

import com.brasario.diary.data.local.vo.EntryWithDetails;

import zd.k_2;

public final class NavigationClickListener implements android.view.View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    /**
     * The object the chosen handler acts on; a mismatch with kind makes the cast in onClick fail.
     */
    public final Object target;

    public NavigationClickListener(int kind2, Object target2) {
        this.kind = kind2;
        this.target = target2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RichEditorController richEditorController = (RichEditorController) this.target;
                k_2.e(richEditorController, "this$0");
                richEditorController.focusEditor();
                RichEditor richEditor = richEditorController.editor;
                if (richEditor != null) {
                    jp.wasabeef.richeditor.RichEditorExecKt.c(richEditor, "javascript:RE.setJustifyLeft();");
                }
                richEditorController.enableEditingItems();
                return;
            case 1:
                EntryDetailsActivity entryDetailsActivity = (EntryDetailsActivity) this.target;
                k_2.e(entryDetailsActivity, "this$0");
                // A new dialog is created on each click, with entryDetailsActivity.X() passed as
                // D0's first argument.
                new PickImageFromDialog().D0(entryDetailsActivity.X(), null);
                return;
            case 2:
                EntryViewerActivity entryViewerActivity = (EntryViewerActivity) this.target;
                k_2.e(entryViewerActivity, "this$0");
                // The view's activated state marks whether a next entry exists.
                if (!view.isActivated()) {
                    Toast.makeText(entryViewerActivity, "It is the last one.", Toast.LENGTH_SHORT).show();
                } else {
                    // Step forward: the current entry becomes the previous one.
                    EntryViewerViewModel viewModel = entryViewerActivity.getViewModel();
                    // The current entry is read before currentEntry is overwritten; swapping these
                    // lines would store the next entry as the previous one.
                    EntryWithDetails entryWithDetails = (EntryWithDetails) viewModel.currentEntry.getValue();
                    viewModel.prevEntry.setValue(entryWithDetails);
                    viewModel.currentEntry.setValue(viewModel.nextEntry.getValue());
                    // fetchNextPrev runs only after the new current entry is already set.
                    viewModel.fetchNextPrev(true, false);
                    ui.binding.EntryViewerBinding binding = entryViewerActivity.getBinding();
                    // Scrolls back to the top so the new entry is shown from its start.
                    binding.scrollView.scrollTo(0, 0);
                }
                return;
            default:
                EntriesFragment entriesFragment = (EntriesFragment) this.target;
                k_2.e(entriesFragment, "this$0");
                Context context = entriesFragment.p0();
                // The context from p0() is used both to build the intent and to start the
                // activity.
                Intent intent = new Intent(entriesFragment.p0(), EntryDetailsActivity.class);
                androidx.core.content.ContextCompat.startActivity(context, intent, null);
        }
    }
}
