/*
 * Handles a positive dialog click in one of two ways, chosen by kind, and casts owner and payload
 * to match. With kind 0, a RatingDialog with an AlertDialogBuilder payload opens the store listing
 * for high ratings. For lower ratings it shows a toast and a FeedbackDialog. With any other kind,
 * an EntriesFragment with an optional ActionMode payload deletes the selected entries in the
 * background, logs one analytics event per entry, ends the action mode and clears the selection.
 */
package app.ui.dialogs

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.widget.RatingBar
import android.widget.Toast
import androidx.appcompat.view.ActionMode
import androidx.fragment.app.Fragment
import androidx.lifecycle.viewModelScope
import alerts.AlertDialogBuilder
import com.brasario.diary.MainActivity
import com.brasario.diary.ui.dialogs.FeedbackDialog
import com.brasario.diary.ui.dialogs.RatingDialog
import com.brasario.diary.ui.fragments.EntriesFragment
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class DialogClickListener(
    @JvmField val owner: Fragment,
    @JvmField val payload: Any?,
    @JvmField val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface?, i: Int) {
        when (kind) {
            0 -> {
                // A mismatched owner or payload type throws ClassCastException here.
                val dialog = owner as RatingDialog
                val builder = payload as AlertDialogBuilder
                val rating = (dialog.binding.contentView as RatingBar).rating
                // A rating of 4.0 or more opens the store, while for example 3.5 takes the
                // feedback path.
                if (rating >= 4) {
                    // Go to play store
                    val context = builder.context
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=${context.packageName}")))
                } else {
                    // Take feedback
                    Toast.makeText(builder.context, "Thanks for your rating. Please provide us feedback.", Toast.LENGTH_SHORT).show()

                    val activity = dialog.activity as MainActivity
                    val fragment = FeedbackDialog()
                    fragment.show(activity.supportFragmentManager, null)
                }
            }
            else -> {
                val fragment = owner as EntriesFragment
                val actionMode = payload as ActionMode?
                val model = fragment.viewModel
                // toList copies the selection before clearSelection() runs, so the background
                // delete still sees the ids.
                val idsToDelete = fragment.selectionTracker.selection.toList()
                // The deletion runs on the IO dispatcher, and the code below proceeds without
                // waiting for it.
                model.viewModelScope.launch(Dispatchers.IO) {
                    model.deleteByIds(idsToDelete)
                }
                // The id is not used in the event, so the loop just logs one "entry_delete" per
                // selected entry.
                for (id in idsToDelete) {
                    model.analytics.tracker.logEvent(null, "entry_delete")
                }
                actionMode?.finish()
                fragment.selectionTracker.clearSelection()
            }
        }
    }
}
