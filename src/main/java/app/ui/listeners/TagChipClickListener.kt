/*
 * Adds the HashTag behind a tapped suggestion chip to the entry's view model, refreshes the tag
 * list and clears the add-tag text field.
 */
package app.ui.listeners

import android.view.View
import android.widget.AdapterView
import ui.binding.CategoryBinding as ItemTagChipBinding
import com.brasario.diary.ui.entry.EntryDetailsActivity

class TagChipClickListener(@JvmField val activity: EntryDetailsActivity) : AdapterView.OnItemClickListener {

    override fun onItemClick(view: AdapterView<*>?, view1: View, i: Int, l: Long) {
        // This depends on TagAdapter.getView storing the CategoryBinding in each view's tag, and
        // it throws if the category is null.
        val chipBinding = view1.tag as ItemTagChipBinding
        activity.viewModel.addHashTag(chipBinding.category!!)
        val binding = activity.binding
        binding.tagList.adapter?.notifyDataSetChanged()
        binding.actvAddTag.setText(null)
    }
}
