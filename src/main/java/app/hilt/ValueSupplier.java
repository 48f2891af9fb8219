package app.hilt;

import dagger.hilt.internal.GeneratedComponentManager;

/**
 * Returns a value of type T on each get call; the Hilt bases return their component, which Hilt's
 * managers read as generatedComponent().
 */
public interface ValueSupplier<T> extends GeneratedComponentManager<T> {
    T get();

    @Override
    default T generatedComponent() {
        return get();
    }
}
