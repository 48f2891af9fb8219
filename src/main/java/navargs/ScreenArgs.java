package navargs;

import androidx.navigation.NavArgs;

/** Navigation's NavArgs under the name the screens' argument classes use. */
public interface ScreenArgs extends NavArgs {
}
