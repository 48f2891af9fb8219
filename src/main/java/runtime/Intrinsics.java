/*
 * Forwards Kotlin's runtime null checks and its null-aware equality test.
 */
package runtime;

/** The shortened name of kotlin.jvm.internal.Intrinsics: checkParameter/checkExpression = checkNotNullParameter/ExpressionValue. */
public final class Intrinsics {
    /**
     * Throws when value is null, naming the parameter in the message.
     */
    public static void checkParameter(Object value, String name) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(value, name);
    }

    public static void checkExpression(Object value, String expression) {
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    /**
     * True when both are null, or when first.equals(second).
     */
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
