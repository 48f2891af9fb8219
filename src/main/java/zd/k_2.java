package zd;

import kotlin.jvm.internal.Intrinsics;

/**
 * The shortened name of Kotlin's Intrinsics: a = areEqual, b = checkNotNull, d = checkNotNullExpressionValue,
 * e = checkNotNullParameter, i = throwUninitializedPropertyAccessException.
 */
public final class k_2 {
    public static boolean a(Object first, Object second) {
        return Intrinsics.areEqual(first, second);
    }

    public static void b(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void d(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void e(Object value, String name) {
        Intrinsics.checkNotNullParameter(value, name);
    }

    public static void i(String name) {
        Intrinsics.throwUninitializedPropertyAccessException(name);
    }
}
