package checks;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's null checks: a lateinit property read before it was set, and a value that must not be null. */
public final class NullChecks {
    public static void throwUninitialized(String propertyName) {
        Intrinsics.throwUninitializedPropertyAccessException(propertyName);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
