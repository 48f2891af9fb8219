package yd;

import kotlin.jvm.functions.Function2;

/** The shortened name of Kotlin's Function2: q = invoke. */
public interface p_2 extends Function2<Object, Object, Object> {
    Object q(Object first, Object second);

    @Override
    default Object invoke(Object first, Object second) {
        return q(first, second);
    }
}
