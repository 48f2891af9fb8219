package androidx.activity;

/**
 * Set once an entry is saved for the first time (N0): MainActivity then asks for a rating once.
 */
public final class z_2 {
    public static boolean N0;
}
