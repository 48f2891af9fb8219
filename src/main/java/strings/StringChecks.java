package strings;

import kotlin.text.StringsKt;

/** The shortened name of Kotlin's StringsKt.isBlank. */
public final class StringChecks {
    private StringChecks() {
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }
}
