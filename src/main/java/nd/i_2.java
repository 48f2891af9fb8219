package nd;

import kotlin.Unit;

/** The shortened name of Kotlin's Unit: a = Unit.INSTANCE. */
public final class i_2 {
    public static final Unit a = Unit.INSTANCE;
}
