package z1;

/** StorageStrategy; a_2 the string-key storage (the selection is not saved across recreation here). */
public final class o0_2 {
    public static final class a_2 {
    }
}
