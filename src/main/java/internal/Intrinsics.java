package internal;

/** The shortened name of kotlin.jvm.internal.Intrinsics. */
public final class Intrinsics {
    public static boolean areEqual(Object first, Object second) {
        return kotlin.jvm.internal.Intrinsics.areEqual(first, second);
    }
}
