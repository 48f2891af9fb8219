package listeners

import callbacks.ItemCallback

/** Called with the row item when an action on a list row is chosen. */
fun interface ItemActionListener<T> : ItemClickListener<T>, ItemCallback<T> {
    fun onItemAction(item: T)

    override fun onItemClick(item: T) = onItemAction(item)

    override fun onItem(item: T) = onItemAction(item)
}
