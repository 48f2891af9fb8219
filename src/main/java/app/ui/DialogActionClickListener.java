/*
 * Routes clicks from several screens through one listener, where the integer tag picks the action
 * and the target object is cast to the screen type that action needs. Tags 0 and 1 finish the
 * welcome screen or apply italics in the rich editor. Tags 2 to 4 handle the month picker and
 * security question dialogs. Tag 5 saves a new hash tag, and any other tag starts a PDF export. A
 * tag paired with a target of the wrong type fails with a ClassCastException at the first cast.
 */
package app.ui;

import android.app.ProgressDialog;
import android.os.Bundle;
import android.text.Editable;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.activity.a0_2;
import androidx.activity.z_2;

import androidx.lifecycle.LifecycleOwnerKt;
import com.google.android.gms.internal.ads.ag;
import com.google.android.gms.internal.ads.p_2;
import com.google.android.material.textfield.TextInputLayout;
import com.brasario.diary.ui.WelcomeActivity2;
import com.brasario.diary.ui.dialogs.MonthPickerDialog;
import com.brasario.diary.ui.dialogs.SetSecurityQuestionDialog;
import com.brasario.diary.ui.fragments.CalendarFragment;
import com.brasario.diary.ui.fragments.HashTagsFragment;
import com.brasario.diary.ui.settings.ExportActivity;
import com.brasario.diary.viewmodels.HashTagsViewModel;

import app.concurrent.WorkContexts;

import java.util.Calendar;

import jp.wasabeef.richeditor.RichEditor;

import vc.HashTagCreateTask;
import com.brasario.diary.data.local.vo.HashTag;
import app.util.ValueNotifier;
import app.ui.clicks.RichEditorController;
import app.text.Strings;

public final class DialogActionClickListener implements View.OnClickListener {

	/**
	 * Chooses the branch in onClick, so it fixes what type target must have.
	 */
	public final int tag;
	/**
	 * Held as Object and cast per branch, so the constructor does no type check.
	 */
	public final Object target;

	public DialogActionClickListener(int tag, Object target) {
		this.tag = tag;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		// Tags 0 to 5 have their own cases, and every other value falls to the export branch.
		switch (tag) {
			case 0:
				((WelcomeActivity2) target).finish();
				break;
			case 1: {
				// The editor is focused first. Italics apply only when an editor exists, but the
				// editing items are enabled either way.
				RichEditorController controller = (RichEditorController) target;
				controller.focusEditor();
				RichEditor editor = controller.editor;
				if (editor != null) {
					editor.setItalic();
				}
				controller.enableEditingItems();
				break;
			}
			case 2: {
				MonthPickerDialog dialog = (MonthPickerDialog) target;
				Bundle bundle = new Bundle();
				Calendar calendar = Calendar.getInstance();
				// Only year and month are overwritten, so day and time of day stay at now. The
				// month picker's value is used as a zero-based Calendar.MONTH (0 is January). The
				// day is clamped to the last day of the chosen month when that month is shorter.
				int day = calendar.get(Calendar.DAY_OF_MONTH);
				// Moving to day 1 first keeps the year and month changes from rolling over. For
				// example, on Jan 31, setting month 1 directly would become early March. Here it
				// gives Feb 1, which is then clamped to Feb 28 (or 29).
				calendar.set(Calendar.DAY_OF_MONTH, 1);
				calendar.set(Calendar.YEAR, dialog.yearPicker.getValue());
				calendar.set(Calendar.MONTH, dialog.monthPicker.getValue());
				calendar.set(Calendar.DAY_OF_MONTH, Math.min(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)));
				// The chosen instant goes into the bundle as "millis", with the current time of
				// day kept, and the bundle is passed on with the key "month" before the dialog
				// closes.
				bundle.putLong("millis", calendar.getTimeInMillis());
				p_2.l(bundle, dialog, "month");
				dialog.dismiss();
				break;
			}
			case 3: {
				SetSecurityQuestionDialog dialog = (SetSecurityQuestionDialog) target;
				EditText editText = dialog.getBinding().startLayout.getEditText();
				Editable text;
				String answer;
				// A missing field or missing text leaves answer null, which takes the "Please
				// write an answer." branch.
				if (editText != null && (text = editText.getText()) != null) {
					answer = text.toString();
				} else {
					answer = null;
				}
				int selectedItemPosition = dialog.getBinding().categorySpinner.getSelectedItemPosition();
				TextInputLayout layout;
				String error;
				if (answer != null && !Strings.isBlank(answer)) {
					// Position 0 means no question has been chosen yet.
					if (selectedItemPosition != 0) {
						// The question index and answer are saved under separate keys through two
						// separate edits.
						dialog.prefs.sharedPreferences.edit().putInt("sec_q_index", selectedItemPosition).apply();
						dialog.prefs.sharedPreferences.edit().putString("sec_q_answer", answer).apply();
						dialog.dismiss();
						Toast.makeText(dialog.requireContext(), "Security answer saved.", Toast.LENGTH_SHORT).show();
						break;
					}
					layout = dialog.getBinding().startLayout;
					error = "Please select a question.";
				} else {
					layout = dialog.getBinding().startLayout;
					error = "Please write an answer.";
				}
				// Both errors are shown on the answer field's layout, including the one about the
				// question.
				layout.setError(error);
				break;
			}
			case 4: {
				CalendarFragment fragment = (CalendarFragment) target;
				// The date of the calendar's current page is handed to the new month picker as its
				// "currentMillis" argument.
				long timeInMillis = fragment.binding.calendarView.getCurrentDate().getCalendar().getTimeInMillis();
				Bundle bundle = new Bundle();
				bundle.putLong("currentMillis", timeInMillis);
				MonthPickerDialog dialog = new MonthPickerDialog();
				dialog.setArguments(bundle);
				dialog.show(fragment.getParentFragmentManager(), null);
				break;
			}
			case 5: {
				HashTagsFragment fragment = (HashTagsFragment) target;
				EditText editText = fragment.binding.tagInputLayout.getEditText();
				Editable text;
				String name;
				if (editText != null && (text = editText.getText()) != null) {
					name = text.toString();
				} else {
					name = null;
				}
				HashTagsViewModel viewModel = fragment.getViewModel();
				// The typed name is passed on unchanged, including null when the field or its text
				// is missing.
				HashTag hashTag = new HashTag(name);
				a0_2.z(z_2.g(viewModel), null, 0, new HashTagCreateTask(viewModel, hashTag, null), 3);
				// The field is cleared, the entry row hidden and the message shown right after the
				// create task is handed off. None of these steps depends on its outcome.
				TextView tagEditText = fragment.binding.tagInputLayout.getEditText();
				if (tagEditText != null) {
					tagEditText.setText(null);
				}
				View entryLayout = fragment.binding.newTagEntryLayout;
				entryLayout.setVisibility(View.GONE);
				ValueNotifier.showMessage(fragment.requireContext(), "Hash tag saved.");
				break;
			}
			default: {
				// Reached for any tag other than 0 to 5, so the target must be an ExportActivity
				// here.
				ExportActivity activity = (ExportActivity) target;
				ProgressDialog dialog = new ProgressDialog(activity);
				dialog.setTitle("Please wait...");
				dialog.show();
				// The progress dialog is passed to the export coroutine, which runs on the
				// background context. The dialog is not dismissed in this branch.
				a0_2.z(ag.B(activity), WorkContexts.background, 0, new com.brasario.diary.ui.settings.PdfExportCoroutine(activity, dialog, null), 2);
				break;
			}
		}
	}
}
