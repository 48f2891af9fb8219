// Shortened name of Firebase Realtime Database's @IgnoreExtraProperties (stand-in); stored properties the class lacks are always ignored here.
package da;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE})
public @interface j_2 {
}
