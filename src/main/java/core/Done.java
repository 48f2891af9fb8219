package core;

import kotlin.Unit;

/** The shortened name of kotlin.Unit. */
public final class Done {
    public static final Unit INSTANCE = Unit.INSTANCE;

    private Done() {
    }
}
