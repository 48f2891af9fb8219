/*
 * Handles clicks for entry-related screens with one listener, where the integer tag picks the
 * action and the target is cast to the matching screen type. Depending on the tag it finishes the
 * welcome screen, applies strike-through, dismisses the month picker or delegates to the entry
 * details screen. It can also toggle the starred flag of the viewed entry or open a new note dated
 * now. A target that does not match its tag fails at the cast.
 */
package app.ui;

import android.content.Context;
import android.view.View;

import com.brasario.diary.ui.WelcomeActivity2;
import com.brasario.diary.ui.dialogs.MonthPickerDialog;
import com.brasario.diary.ui.entry.EntryDetailsActivity;
import com.brasario.diary.ui.entry.EntryViewerActivity;
import com.brasario.diary.ui.fragments.EntriesFragment;

import java.util.Calendar;

import jp.wasabeef.richeditor.RichEditor;

import app.ui.clicks.RichEditorController;
import com.brasario.diary.data.local.vo.EntryWithDetails;
import com.brasario.diary.data.local.vo.Entry;

public final class EntryActionClickListener implements View.OnClickListener {

	/**
	 * Selects the branch in onClick. Values other than 0 to 4 open a new note.
	 */
	public final int tag;
	public final Object target;

	public EntryActionClickListener(int tag, Object target) {
		this.tag = tag;
		this.target = target;
	}

	@Override
	public final void onClick(View view) {
		switch (tag) {
			case 0:
				((WelcomeActivity2) target).finish();
				break;
			case 1: {
				// Strike-through applies only when an editor exists, but the editing items are
				// enabled regardless.
				RichEditorController controller = (RichEditorController) target;
				controller.focusEditor();
				RichEditor editor = controller.editor;
				if (editor != null) {
					editor.setStrikeThrough();
				}
				controller.enableEditingItems();
				break;
			}
			case 2:
				((MonthPickerDialog) target).dismiss();
				break;
			case 3:
				((EntryDetailsActivity) target).onActionClick();
				break;
			case 4: {
				EntryViewerActivity activity = (EntryViewerActivity) target;
				boolean starred = false;
				// A missing entry or entry details counts as not starred, so the toggle then sets
				// starred to true.
				EntryWithDetails details = (EntryWithDetails) activity.getViewModel().currentEntry.getValue();
				if (details != null) {
					Entry entry = details.entry;
					if (entry != null && entry.starred) {
						starred = true;
					}
				}
				// Toggle the starred state of the shown entry.
				activity.getViewModel().setStarred(!starred);
				break;
			}
			default: {
				EntriesFragment fragment = (EntriesFragment) target;
				Context context = fragment.requireContext();
				// Calendar.getInstance gives the current date and time, which becomes the new
				// note's date.
				Calendar calendar = Calendar.getInstance();
				fragment.startActivity(EntryDetailsActivity.Companion.newNoteIntent(context, calendar));
				break;
			}
		}
	}
}
