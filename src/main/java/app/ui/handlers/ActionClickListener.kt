/*
 * Handles clicks for several screens through one listener class. The integer [what] picks a
 * branch, and each branch casts [data] to the type it expects. A branch may open an entry, scroll
 * the entry editor, start a new entry for a chosen calendar date, or open the export "from" date
 * picker.
 */
package app.ui.handlers

import android.view.View
import app.ui.dialogs.EntryDatePicker
import app.ui.listeners.ScrollRunnable
import com.brasario.diary.data.local.vo.EntryWithDetails as WholeEntry
import com.brasario.diary.ui.entry.EntryDetailsActivity
import com.brasario.diary.ui.entry.EntryViewerActivity
import com.brasario.diary.ui.fragments.CalendarFragment
import com.brasario.diary.ui.settings.ExportActivity
import com.brasario.diary.ui.settings.FromDateListener

/**
 * Click listener shared by several screens; [what] selects the action and [data] is the object it works on.
 */
class ActionClickListener(private val what: Int, private val data: Any) : View.OnClickListener {

    /**
     * Each branch casts data without checking. If [what] and [data] do not match, the cast throws
     * a ClassCastException at click time.
     */
    override fun onClick(v: View) {
        when (what) {
            0 -> {
                data as EntryAdapter
                val tag = v.tag as WholeEntry
                val context = v.context
                val pendingValue = data.selection
                var callbackResult = false
                // While the adapter's selection is active, a click selects the entry instead of
                // opening it. With a null or inactive selection, the click opens the viewer for
                // the entry stored in the view's tag.
                if (pendingValue != null && pendingValue.isActive()) {
                    pendingValue.select(tag.entry.id)
                    callbackResult = true
                }
                if (!callbackResult) {
                    context.startActivity(EntryViewerActivity.IntentFactory.createViewIntent(v.context, tag.entry.id))
                }
            }

            1 -> {
                data as EntryDetailsActivity
                data.hideKeyboard()
                val binding = data.binding
                // The keyboard is hidden first. The scroll is then posted so it runs after the
                // current message has been handled, not inside this click.
                binding.contentLayout.post(ScrollRunnable(data, 2))
            }
            2 -> {
                data as CalendarFragment
                // The new entry is created for the date currently selected in the calendar view.
                val calendar = data.binding.calendarView.selectedDate.calendar
                data.startActivity(EntryDetailsActivity.IntentFactory.newDateIntent(data.requireContext(), calendar))
            }

            else -> {
                // Any [what] other than 0, 1 or 2 ends up here. It opens a picker that starts at
                // the export's fromCalendar and reports back through FromDateListener.
                data as ExportActivity
                val fromListener = FromDateListener(data)
                val calendar = data.fromCalendar
                val datePickerFragment = EntryDatePicker(calendar, fromListener)
                val fragmentManager = data.supportFragmentManager
                datePickerFragment.show(fragmentManager)
            }
        }
    }
}
