/*
 * Handles clicks for several screens through one listener class, with [what] choosing the action
 * and [data] cast to the type that action needs. The actions are opening an entry from a list,
 * sending rating feedback and closing the dialog, opening the entry behind the image shown in a
 * gallery pager, and choosing the export "to" date.
 */
package app.ui.handlers

import android.view.View
import app.helpers.FeedbackSender
import model.GalleryItem
import app.ui.dialogs.EntryDatePicker
import com.brasario.diary.data.local.vo.EntryWithDetails as WholeEntry
import com.brasario.diary.ui.dialogs.RatingDialog2
import com.brasario.diary.ui.entry.EntryViewerActivity
import com.brasario.diary.ui.gallery.ImageViewerFragment
import com.brasario.diary.ui.settings.ExportActivity
import com.brasario.diary.ui.settings.ToDateListener

/**
 * Click listener shared by several screens; [what] selects the action and [data] is the object it works on.
 */
class ButtonClickListener(private val what: Int, private val data: Any) : View.OnClickListener {

    override fun onClick(v: View) {
        when (what) {
            0 -> {
                // The cast is unchecked. A mismatch between [what] and [data] throws a
                // ClassCastException when the view is clicked.
                data as EntryListAdapter2
                val tag = v.tag as WholeEntry
                val context = v.context
                val clickListener = data.clickListener
                // An adapter-level listener, when set, takes over the whole click. Only when it is
                // null does this branch open the viewer for the entry stored in the view's tag.
                if (clickListener != null) {
                    clickListener.onClick(v)
                } else {
                    context.startActivity(EntryViewerActivity.IntentFactory.createViewIntent(v.context, tag.entry.id))
                }
            }

            1 -> {
                data as RatingDialog2
                val context = data.requireContext()
                val rating = com.google.android.gms.internal.ads.f_2.r(data.binding.ratingBar.rating)
                // The text is null when the input layout has no edit text. That null is passed on
                // to FeedbackSender as is.
                val feedbackText = data.binding.inputLayout.editText?.text?.toString()
                FeedbackSender.sendFeedback(rating, context, feedbackText)
                // The dialog is dismissed only after sendFeedback returns.
                data.dismiss()
            }

            2 -> {
                data as ImageViewerFragment
                val context = data.requireContext()
                val currentItem = data.binding.pager.currentItem
                // The adapter reads the item at the pager's current page.
                val item = data.adapter.peek(currentItem)
                // If that item is not an ImageItem, image and entryId are both null, and the null
                // id is still passed to createViewIntent.
                val image = if (item is GalleryItem.ImageItem) item.image else null
                val entryId = image?.entryId
                data.startActivity(EntryViewerActivity.IntentFactory.createViewIntent(context, entryId))
            }

            else -> {
                // Any [what] other than 0, 1 or 2 opens a picker that starts at toCalendar and
                // reports back through ToDateListener.
                data as ExportActivity
                val toCalendar = data.toCalendar
                val toListener = ToDateListener(data)
                val fragment = EntryDatePicker(toCalendar, toListener)
                val fragmentManager = data.supportFragmentManager
                fragment.show(fragmentManager)
            }
        }
    }
}
