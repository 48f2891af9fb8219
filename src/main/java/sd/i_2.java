/*
 * Base for suspend lambdas written against the short names: subclasses implement a and s, and the
 * coroutine machinery reaches them through create and invokeSuspend.
 */
package sd;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import qd.d_2;

/** The shortened name of Kotlin's SuspendLambda: a = create, s = invokeSuspend. */
public abstract class i_2 extends SuspendLambda implements d_2<Object> {
    public i_2(int arity, d_2<Object> completion) {
        super(arity, completion);
    }

    public abstract d_2<?> a(Object value, d_2<?> completion);

    public abstract Object s(Object result);

    @Override
    public final Continuation<kotlin.Unit> create(Object value, Continuation<?> completion) {
        // The completion is wrapped as a d_2 when it isn't one already, so subclasses receive it
        // under that type.
        return (Continuation<kotlin.Unit>) a(value, d_2.of(completion));
    }

    @Override
    protected final Object invokeSuspend(Object result) {
        return s(result);
    }
}
