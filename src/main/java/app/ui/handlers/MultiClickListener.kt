/*
 * Handles clicks for several screens through one listener class, where [what] selects a branch and
 * [data] is cast to the matching screen or helper. The branches open entries, apply centered
 * alignment in the rich editor, add tags, step to the previous entry, open a month picker, and
 * forward gallery clicks. Each branch depends on [data] having the exact type it casts to.
 */
package app.ui.handlers

import android.os.Bundle
import android.view.View
import android.widget.Toast
import app.ui.clicks.RichEditorController
import com.brasario.diary.data.local.vo.EntryWithDetails as WholeEntry
import com.brasario.diary.ui.dialogs.MonthPickerDialog
import com.brasario.diary.ui.entry.EntryDetailsActivity
import com.brasario.diary.ui.entry.EntryViewerActivity
import com.brasario.diary.ui.fragments.CalendarFragment
import gallery.ui.GalleryAdapter

/**
 * Click listener shared by several screens; [what] selects the action and [data] is the object it works on.
 */
class MultiClickListener(
    private val what: Int,
    private val data: Any
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (what) {
            // With no outer listener, the click opens the viewer for the entry in the view's tag.
            // That tag is set by EntryListAdapter.onBindViewHolder.
            0 -> {
                data as EntryListAdapter
                val tag = v.tag as WholeEntry
                val context = v.context
                val outerClickListener = data.outerClickListener
                if (outerClickListener != null) {
                    outerClickListener.onClick(v)
                } else {
                    context.startActivity(EntryViewerActivity.IntentFactory.createViewIntent(v.context, tag.entry.id))
                }
            }
            1 -> {
                data as RichEditorController
                // The editor gets focus before the center alignment is applied. The editing items
                // are enabled afterwards.
                data.focusEditor()
                data.editor?.setAlignCenter()
                data.enableEditingItems()
            }
            2 -> {
                data as EntryDetailsActivity
                // Outside selection mode, the first click shows the tag input. In selection mode,
                // the click adds the tag typed into the input.
                if (!data.taglistAdapter.selectionMode) {
                    data.showTagInput()
                } else {
                    data.addTagFromInput()
                }
            }
            3 -> {
                data as EntryViewerActivity
                // The button's activated state decides whether there is a previous entry to show.
                // When it is not activated, only a toast appears.
                if (!v.isActivated) {
                    Toast.makeText(data, "It is the last one.", Toast.LENGTH_SHORT).show()
                } else {
                    val vm = data.getViewModel()
                    // The three entries shift by one place. Current becomes next, and prev becomes
                    // current. fetchNextPrev then refills the neighbours, and the view scrolls
                    // back to the top.
                    vm.nextEntry.value = vm.currentEntry.value
                    vm.currentEntry.value = vm.prevEntry.value
                    vm.fetchNextPrev(false, true)
                    data.getBinding().scrollView.scrollTo(0, 0)
                }
            }
            4 -> {
                data as CalendarFragment
                // The month the calendar is showing travels to the dialog in its arguments under
                // the key "currentMillis".
                val currentMillis = data.binding.calendarView.currentDate.calendar.timeInMillis
                Bundle().also {
                    it.putLong("currentMillis", currentMillis)
                    MonthPickerDialog().also { dialog ->
                        dialog.arguments = it
                        dialog.show(data.parentFragmentManager, null)
                    }
                }
            }

            else -> {
                // Any [what] from 5 up lands here. The click is ignored when the gallery adapter
                // has no listener.
                data as GalleryAdapter
                data.clickListener?.onClick(v)
            }
        }
    }
}
