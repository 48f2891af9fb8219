/*
 * Dispatches a click to one of five handlers chosen by kind, and each handler casts target to the
 * screen type it needs. Kind 0 makes rich-editor text bold, between focusing the editor and
 * refreshing its editing items. Kind 1 forwards the click to the security question dialog's submit
 * button, and kind 2 opens entry details for the date selected in the calendar. Kind 3 clears the
 * hashtag search field and hides the new-tag card, and any other kind starts a text export behind
 * a progress dialog.
 */
package app.ui.clicks;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.activity.a0_2;

import com.google.android.gms.internal.ads.ag;
import com.brasario.diary.ui.dialogs.SetSecurityQuestionDialog;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.fragments.CalendarFragment;
import com.brasario.diary.ui.fragments.HashTagsFragment;
import com.brasario.diary.ui.settings.ExportActivity;
import com.brasario.diary.ui.settings.TxtExportCoroutine;

import app.coroutines.p0_2;

import java.util.Calendar;

import jp.wasabeef.richeditor.RichEditor;

import ui.binding.CalendarFragmentBinding;
import ui.binding.ListSearchBinding;

import zd.k_2;

public final class EditorClickListener implements android.view.View.OnClickListener {
    // Selects which of the bundled click handlers runs.
    public final int kind;
    /**
     * The screen or controller the chosen handler acts on; it must match kind or the cast in
     * onClick throws.
     */
    public final Object target;

    public EditorClickListener(int kind2, Object target2) {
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
                // A null editor skips only the bold script; focusEditor and enableEditingItems
                // check for null themselves.
                if (richEditor != null) {
                    richEditor.loadUrl("javascript:RE.setBold();");
                }
                richEditorController.enableEditingItems();
                return;
            case 1:
                SetSecurityQuestionDialog setSecurityQuestionDialog = (SetSecurityQuestionDialog) this.target;
                k_2.e(setSecurityQuestionDialog, "this$0");
                ui.binding.SpinnerFormBinding binding = setSecurityQuestionDialog.getBinding();
                // performClick runs whatever listener the submit button has, so the dialog's
                // submit path stays in one place.
                binding.submitButton.performClick();
                return;
            case 2:
                CalendarFragment calendarFragment = (CalendarFragment) this.target;
                k_2.e(calendarFragment, "this$0");
                CalendarFragmentBinding binding3 = calendarFragment.binding;
                if (binding3 != null) {
                    // Only the selected date's Calendar is passed on; newDateIntent builds the
                    // intent from it and from the context returned by y().
                    Calendar calendar = binding3.calendarView.getSelectedDate().getCalendar();
                    k_2.d(calendar, "binding.calendarView.selectedDate.calendar");
                    Context context = calendarFragment.y();
                    
                    calendarFragment.x0(EntryDetailsActivity.IntentFactory.newDateIntent(context, calendar));
                    return;
                }
                k_2.i("binding");
                throw null;
            case 3:
                HashTagsFragment hashTagsFragment = (HashTagsFragment) this.target;
                k_2.e(hashTagsFragment, "this$0");
                ListSearchBinding binding2 = hashTagsFragment.binding;
                if (binding2 != null) {
                    TextView editText = binding2.inputLayout.getEditText();
                    // getEditText may return null; then clearing is skipped, but the card is still
                    // hidden.
                    if (editText != null) {
                        editText.setText(null);
                    }
                    // The binding field is read and checked again before the card is hidden.
                    ListSearchBinding binding4 = hashTagsFragment.binding;
                    if (binding4 != null) {
                        View cardView = binding4.newTagEntryLayout;
                        k_2.d(cardView, "binding.newTagEntryLayout");
                        // GONE, so the card takes no layout space.
                        cardView.setVisibility(View.GONE);
                    } else {
                        k_2.i("binding");
                        throw null;
                    }
                    return;
                } else {
                    k_2.i("binding");
                    throw null;
                }
            default:
                ExportActivity exportActivity = (ExportActivity) this.target;
                k_2.e(exportActivity, "this$0");
                ProgressDialog progressDialog = new ProgressDialog(exportActivity);
                progressDialog.setTitle("Please wait...");
                // The dialog is shown before the export starts and is handed to
                // TxtExportCoroutine, which a0_2.z receives along with p0_2.b.
                progressDialog.show();
                a0_2.z(ag.B(exportActivity), p0_2.b, 0, new TxtExportCoroutine(exportActivity, progressDialog, null), 2);
                return;
        }
    }
}
