package listeners

/** Called with the row item when an action on a list row is chosen. */
fun interface ItemActionListener<T> {
    fun onItemAction(item: T)
}
