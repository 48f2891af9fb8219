/*
 * Shows a list of HashTag chips in a RecyclerView through ItemViewHolder and ModelBinding. Each
 * bind sets the chip's model and attaches fresh title and delete click listeners that capture this
 * adapter and the binding. Whether the delete button is visible depends on selectionMode at bind
 * time, so changing the mode needs a rebind before it shows on screen.
 */
package app.ui.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ItemViewHolder
import app.ui.adapters.TagChipAdapter.TagClickListener as TagChipCallback
import com.brasario.diary.data.local.vo.HashTag
import ui.binding.ModelBinding as ItemTagChip2Binding

class TagChipAdapter(
    @JvmField val tags: List<HashTag>,
    @JvmField val callback: TagChipCallback?,
    @JvmField val showDelete: Boolean,
    @JvmField val tagClickListener: TagClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Read in onBindViewHolder to decide delete visibility for each row.
     */
    @JvmField
    var selectionMode = false

    /** selectionMode under the editor's name. */
    var editMode: Boolean
        get() = selectionMode
        set(value) { selectionMode = value }

    /**
     * The short form has no delete button at creation and no tag click listener. TagChipCallback
     * is an alias for TagClickListener, so both fields share one type.
     */
    constructor(tags: List<HashTag>, callback: TagChipCallback?) : this(tags, callback, false, null)

    override fun onCreateViewHolder(parent: ViewGroup, i: Int): RecyclerView.ViewHolder {
        val tagBinding = ItemTagChip2Binding.inflate(LayoutInflater.from(parent.context), parent, false)
        // This initial visibility is overwritten by selectionMode on every bind.
        tagBinding.delete.visibility = if (showDelete) View.VISIBLE else View.GONE
        return ItemViewHolder(tagBinding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        val viewBinding = (holder as ItemViewHolder).binding

        val binding = viewBinding as ItemTagChip2Binding
        binding.setModel(tags[i])
        // New listeners are created on each bind, so a recycled row acts on its current binding
        // rather than on a stale one.
        binding.titleView.setOnClickListener(TagItemClickListener(this, binding))

        val delete = binding.delete
        delete.visibility = if (selectionMode) View.VISIBLE else View.GONE
        delete.setOnClickListener(TagDeleteClickListener(this, binding))
    }

    override fun getItemCount(): Int {
        return tags.size
    }

    interface TagClickListener {
        fun onTagClick(tag: HashTag, view: View)
    }
}
