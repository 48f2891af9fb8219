/*
 * Routes a click to one of three handlers picked by kind, and each handler casts target to the
 * type it expects. Kind 0 right-aligns text in the RichEditorController's editor, kind 1 saves the
 * entry shown by EntryDetailsActivity, and any other kind advances CalendarFragment's calendar. A
 * target that does not match its kind fails with ClassCastException at click time, not at
 * construction.
 */
package app.ui.clicks;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import ui.binding.CalendarFragmentBinding;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.fragments.CalendarFragment;

import jp.wasabeef.richeditor.RichEditor;

import zd.k_2;

public final class CalendarClickListener implements android.view.View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    /**
     * The object the handler acts on; the same listener class serves several screens, so the
     * field's static type is Object.
     */
    public final Object target;

    public CalendarClickListener(int kind2, Object target2) {
        this.kind = kind2;
        this.target = target2;
    }

    @Override
    public final void onClick(View view) {
        switch (this.kind) {
            case 0:
                RichEditorController richEditorController = (RichEditorController) this.target;
                k_2.e(richEditorController, "this$0");
                // Focus comes first so the script runs against a focused editor;
                // enableEditingItems afterwards still runs when editor is null.
                richEditorController.focusEditor();
                RichEditor richEditor = richEditorController.editor;
                if (richEditor != null) {
                    richEditor.loadUrl("javascript:RE.setJustifyRight();");
                }
                richEditorController.enableEditingItems();
                return;
            case 1:
                EntryDetailsActivity entryDetailsActivity = (EntryDetailsActivity) this.target;
                k_2.e(entryDetailsActivity, "this$0");
                entryDetailsActivity.saveEntry();
                return;
            default:
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                k_2.e(calendarFragment, "this$0");
                CalendarFragmentBinding binding = calendarFragment.binding;
                // With no binding, k_2.i is called with the field name, and throw null then raises
                // a NullPointerException.
                if (binding != null) {
                    MaterialCalendarView materialCalendarView = binding.calendarView;
                    // Move to the next month only if one exists.
                    materialCalendarView.goToNext();
                    return;
                }
                k_2.i("binding");
                throw null;
        }
    }
}
