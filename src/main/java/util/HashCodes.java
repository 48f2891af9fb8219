package util;

/** The hash step of Kotlin's generated data-class hashCode, outlined by R8. */
public final class HashCodes {
    public static int combine(Object value, int hash, int multiplier) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }
}
