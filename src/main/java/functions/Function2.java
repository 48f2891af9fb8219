package functions;

/** The shortened name of kotlin.jvm.functions.Function2, as the coroutine bodies implement it (raw). */
public interface Function2 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
