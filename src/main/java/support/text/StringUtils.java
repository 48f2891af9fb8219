package support.text;

/** Shortened name of Kotlin's StringsKt: trim drops the leading and trailing whitespace. */
public final class StringUtils {
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }
}
