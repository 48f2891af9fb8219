package zd;

import kotlin.jvm.internal.Reflection;
import kotlin.reflect.KClass;

/** The shortened name of Kotlin's Reflection: a = getOrCreateKotlinClass. */
public final class v_2 {
    public static <T> KClass<T> a(Class<T> type) {
        return Reflection.getOrCreateKotlinClass(type);
    }
}
