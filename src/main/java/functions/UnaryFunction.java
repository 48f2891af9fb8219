package functions;

/** The shortened name of kotlin.jvm.functions.Function1, as the callbacks implement it (raw). */
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
