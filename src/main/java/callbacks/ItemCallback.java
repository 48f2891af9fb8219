package callbacks;

/** Called with a list row's item; the adapters' ItemActionListener answers it. */
public interface ItemCallback<T> {
    void onItem(T item);
}
