package strings;

import kotlin.text.StringsKt;

/** The shortened name of Kotlin's StringsKt.trim. */
public final class StringTransforms {
    private StringTransforms() {
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }
}
