/*
 * Shows diary entries as recycled cards built from DiaryItemScrollBinding. It reuses the view
 * holder type from EntryListAdapter2. Each card's click goes to a shared MultiClickListener in
 * mode 0, which reads the entry from the view's tag. Taps on the inner scroll view go through a
 * GestureDetector.
 */
package app.ui.handlers

import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.card.MaterialCardView
import com.brasario.diary.data.local.vo.EntryWithDetails as WholeEntry
import ui.binding.DiaryItemScrollBinding

class EntryListAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replacing this list does not notify the RecyclerView, so the caller must call a notify
     * method afterwards.
     */
    @JvmField
    var items: List<WholeEntry> = emptyList()

    /**
     * One instance serves every row. It works because onBindViewHolder stores each row's entry in
     * itemView.tag.
     */
    private val clickListener: View.OnClickListener = MultiClickListener(0, this)
    val outerClickListener: View.OnClickListener? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as EntryListAdapter2.ListEntryViewHolder
        val item = items[position]

        val binding = itemHolder.binding
        binding.setEntry(item)
        binding.executePendingBindings()
        val itemView = itemHolder.itemView as MaterialCardView
        // Views are recycled, so a checked state left over from an earlier row is cleared on every
        // bind.
        itemView.isChecked = false
        // Tag views are removed only when the entry has no images. Otherwise the container keeps
        // whatever views it already holds.
        if (item.images.isNullOrEmpty()) {
            binding.tagContainer.removeAllViews()
        }
        binding.tagContainer.tag = item
        // MultiClickListener casts v.tag to WholeEntry, so this tag has to be set before any
        // click.
        itemView.tag = item
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: DiaryItemScrollBinding = DiaryItemScrollBinding.inflate(inflater, parent, false)
        binding.root.setOnClickListener(clickListener)
        // Touches on the scroll view go through the gesture detector, so a tap inside it can be
        // handled as a tap on the card.
        val gestureDetector = GestureDetector(binding.root.context, SingleTapListener(binding))
        val viewTouchListener = ViewTouchListener(gestureDetector)
        binding.scrollView.setOnTouchListener(viewTouchListener)
        return EntryListAdapter2.ListEntryViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
