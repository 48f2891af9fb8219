package yd;

import kotlin.jvm.functions.Function0;

/** The shortened name of Kotlin's Function0: c = invoke. */
public interface a_2<R> extends Function0<R> {
    R c();

    @Override
    default R invoke() {
        return c();
    }
}
