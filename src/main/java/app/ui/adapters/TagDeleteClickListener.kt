package app.ui.adapters

import android.view.View
import ui.binding.ModelBinding

/** A tap on a chip's delete button: the adapter's callback gets the chip's tag. */
class TagDeleteClickListener(private val adapter: TagChipAdapter, private val binding: ModelBinding) : View.OnClickListener {
    override fun onClick(view: View) {
        val tag = binding.model ?: return
        adapter.callback?.onTagClick(tag, view)
    }
}
