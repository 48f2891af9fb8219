package he;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

/** The shortened name of Kotlin's Charsets: a = UTF_8. */
public final class a_2 {
    public static final Charset a = StandardCharsets.UTF_8;
}
