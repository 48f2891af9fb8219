package app.ui.adapters

import android.view.View
import ui.binding.ModelBinding

/** A tap on a chip's title: the adapter's tag click listener, or its callback when it has none. */
class TagItemClickListener(private val adapter: TagChipAdapter, private val binding: ModelBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        val tag = binding.model ?: return
        (adapter.tagClickListener ?: adapter.callback)?.onTagClick(tag, view)
    }
}
