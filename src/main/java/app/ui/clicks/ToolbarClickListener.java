/*
 * Dispatches a click to one of four handlers chosen by kind, and each handler casts target to the
 * type it needs. Kind 0 runs the bullet-list script in the rich editor, between focusing it and
 * refreshing its editing items. Kind 1 opens DrawingActivity from the image source dialog, and
 * kind 2 shows the feeling emoji dialog over the paged entry viewer. Any other kind moves the
 * calendar back one month.
 */
package app.ui.clicks;

import android.content.Intent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

import ui.binding.CalendarFragmentBinding;

import com.brasario.diary.ui.dialogs.PickFeelingEmojiDialog;
import com.brasario.diary.ui.dialogs.PickImageFromDialog;
import com.brasario.diary.ui.draw.DrawingActivity;
import com.brasario.diary.ui.entry.EntryViewerPagedActivity;
import com.brasario.diary.ui.fragments.CalendarFragment;

import jp.wasabeef.richeditor.RichEditor;

import zd.k_2;

public final class ToolbarClickListener implements android.view.View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    /**
     * Must match kind, because onClick casts it without checking.
     */
    public final Object target;

    public ToolbarClickListener(int kind2, Object target2) {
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
                // Without an editor only the bullet script is skipped; the calls around it check
                // for null themselves.
                if (richEditor != null) {
                    richEditor.loadUrl("javascript:RE.setBullets();");
                }
                richEditorController.enableEditingItems();
                return;
            case 1:
                PickImageFromDialog pickImageFromDialog = (PickImageFromDialog) this.target;
                k_2.e(pickImageFromDialog, "this$0");
                // The intent is built on the context from p0() and passed to the dialog's x0.
                Intent intent = new Intent(pickImageFromDialog.p0(), DrawingActivity.class);
                pickImageFromDialog.x0(intent);
                return;
            case 2:
                EntryViewerPagedActivity entryViewerPagedActivity = (EntryViewerPagedActivity) this.target;
                k_2.e(entryViewerPagedActivity, "this$0");
                new PickFeelingEmojiDialog().D0(entryViewerPagedActivity.X(), null);
                return;
            default:
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                k_2.e(calendarFragment, "this$0");
                // A null binding leads to k_2.i with the field name and then to throw null, which
                // raises a NullPointerException.
                CalendarFragmentBinding binding = calendarFragment.binding;
                if (binding != null) {
                    // Move to the previous month unless already at the first one.
                    binding.calendarView.goToPrevious();
                    return;
                }
                k_2.i("binding");
                throw null;
        }
    }
}
