/*
 * Lists navigation items from NavRegistry as recycled rows. Each row shows a title, an optional
 * icon and an optional tint. Every row shares the one click listener passed in, and the listener
 * tells rows apart by the root view id, which is set to the item's id.
 */
package app.ui.handlers

import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ui.clicks.ItemViewHolder
import ui.binding.ItemBinding as ItemNavBinding
import diary.feelings.NavItem
import diary.feelings.NavRegistry

class NavAdapter(
    private val clickListener: View.OnClickListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * The list is read once, when the adapter is built, so later changes to NavRegistry.navItems
     * are not seen. A null value makes this cast throw.
     */
    @Suppress("UNCHECKED_CAST")
    private val navItems = NavRegistry.navItems.value as List<NavItem>

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding: ItemNavBinding = ItemNavBinding.inflate(inflater, parent, false)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val item = navItems[position]

        (itemHolder.binding as ItemNavBinding).apply {
            val title = item.title
            titleView.text = title

            // Items without an icon get a transparent drawable, so a recycled row does not keep
            // the previous item's icon.
            val iconResId = item.iconResId ?: android.R.color.transparent
            iconView.setImageResource(iconResId)

            // The old tint is cleared first, so untinted items do not keep a color filter from a
            // recycled row.
            iconView.clearColorFilter()
            item.iconTintColorResId?.let { tintColor ->
                iconView.setColorFilter(ContextCompat.getColor(iconView.context, tintColor), PorterDuff.Mode.SRC_IN)
            }

            // The shared listener can only tell which item was clicked from v.id, so each item id
            // must be unique.
            root.id = item.id
            root.setOnClickListener(clickListener)
        }
    }

    override fun getItemCount(): Int = navItems.size
}
