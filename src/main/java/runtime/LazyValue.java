/*
 * Computes a value once, on the first getValue, under Kotlin's synchronized lazy; later calls
 * return the stored value.
 */
package runtime;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;

/** The shortened name of Kotlin's synchronized lazy value (kotlin.LazyKt.lazy). */
public final class LazyValue<T> implements Lazy<T> {
    private final Lazy<T> lazy;

    public LazyValue(Function0<? extends T> initializer) {
        lazy = LazyKt.lazy(initializer);
    }

    @Override
    public T getValue() {
        return lazy.getValue();
    }

    @Override
    public boolean isInitialized() {
        // False until the first getValue has finished.
        return lazy.isInitialized();
    }
}
