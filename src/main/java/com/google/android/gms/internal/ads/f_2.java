package com.google.android.gms.internal.ads;

import java.util.List;

import kotlin.collections.CollectionsKt;

/** Kotlin collection builders and roundToInt, merged by R8 under this name. */
public final class f_2 {
    @SafeVarargs
    public static <T> List<T> m(T... elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Kotlin's roundToInt. */
    public static int r(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }

    @SafeVarargs
    public static <T> java.util.ArrayList<T> n(T... elements) {
        return CollectionsKt.arrayListOf(elements);
    }
}
