package runtime;

/** The shortened base of the Java-written Kotlin lambdas (kotlin.jvm.internal.Lambda). */
public abstract class FunctionBase extends kotlin.jvm.internal.Lambda<Object> {
    public FunctionBase(int arity) {
        super(arity);
    }
}
