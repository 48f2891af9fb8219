package app.hilt;

/**
 * Returns a value of type T on each get call.
 */
public interface ValueSupplier<T> {
    T get();
}
