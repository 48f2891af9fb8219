package zd;

import kotlin.jvm.internal.Intrinsics;

/** Kotlin's Intrinsics under a shortened name: a is areEqual, b is checkNotNull. */
public final class k_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }
}
