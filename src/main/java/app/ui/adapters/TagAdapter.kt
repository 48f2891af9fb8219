/*
 * Adapts a HashTag list to an ArrayAdapter so it can feed list-style views. Each row inflates a
 * CategoryBinding chip and stores the binding in the view's tag, which later lets views be reused
 * and lets click handlers read the bound category. The filter never narrows the data: every query
 * returns the full list. publishResults then tells observers the data changed, or invalidates them
 * when the list is empty.
 */
package app.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import com.brasario.diary.data.local.vo.HashTag
import ui.binding.CategoryBinding as ItemTagChipBinding

class TagAdapter(context: Context, @JvmField val items: List<HashTag>) :
    ArrayAdapter<HashTag?>(context, 0, items) {

    override fun getCount(): Int {
        return items.size
    }

    override fun getFilter(): Filter {
        return filter
    }

    /**
     * A recycled view must carry a CategoryBinding in its tag, which this method sets on every
     * view it returns.
     */
    override fun getView(i: Int, view: View?, parent: ViewGroup): View {
        val binding: ItemTagChipBinding
        if (view == null) {
            binding = ItemTagChipBinding.inflate(LayoutInflater.from(context), parent, false)
        } else {
            binding = view.tag as ItemTagChipBinding
        }
        // getItem reads the list passed to the superclass, which is the same items list.
        val category = getItem(i) as HashTag
        binding.setCategory(category)
        val view = binding.root
        view.tag = binding
        return view
    }

    @JvmField
    val filter: Filter = object : Filter() {
        // The query is ignored, so typing never hides any tag.
        override fun performFiltering(seq: CharSequence?): FilterResults {
            val filterResults = FilterResults()
            filterResults.count = items.size
            filterResults.values = items
            return filterResults
        }

        override fun publishResults(seq: CharSequence?, results: FilterResults?) {
            // A count of 0, meaning an empty items list, leads to notifyDataSetInvalidated()
            // instead of notifyDataSetChanged().
            if (results!!.count > 0) {
                this@TagAdapter.notifyDataSetChanged()
            } else {
                this@TagAdapter.notifyDataSetInvalidated()
            }
        }
    }
}
