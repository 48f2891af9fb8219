/*
 * Forwards Java callers to kotlinx.coroutines' withContext, which runs the block in the given
 * context; the call may return the suspension marker instead of a result.
 */
package androidx.activity;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.BuildersKt;

/** The shortened name of kotlinx.coroutines' builders: withContext. */
public final class CoroutineBuilders {
    public static Object withContext(CoroutineContext context, Function2 block, Continuation continuation) {
        return BuildersKt.withContext(context, block, continuation);
    }
}
