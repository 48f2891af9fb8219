package d1;

/** Kotlin data-class hashing step: a = (result + value's hash) * factor. */
public final class a_2 {
    public static int a(String value, int result, int factor) {
        return (result + value.hashCode()) * factor;
    }
}
