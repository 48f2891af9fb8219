package listeners;

/** Called with a clicked list row's item; the adapters' ItemActionListener answers it. */
public interface ItemClickListener<T> {
    void onItemClick(T item);
}
