package sd;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** The shortened name of Kotlin's DebugMetadata annotation. */
@Retention(RetentionPolicy.RUNTIME)
public @interface e_2 {
    String c();

    String f();

    int[] l();

    String m();
}
