/*
 * Lets Java code call Kotlin's isBlank, which is true for empty or all-whitespace text.
 */
package app.text;

import kotlin.text.StringsKt;

/** Kotlin's CharSequence.isBlank. */
public final class Strings {
    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
