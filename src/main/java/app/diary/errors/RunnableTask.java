/*
 * Runnable that, when run, resumes the stored cancellable continuation with Unit.
 */
package app.diary.errors;

import kotlin.Unit;
import kotlinx.coroutines.CancellableContinuation;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.android.HandlerContext;

public final class RunnableTask implements Runnable {
    public final CancellableContinuation handler;
    public final HandlerContext context;

    public RunnableTask(CancellableContinuationImpl handler, HandlerContext context) {
        this.handler = handler;
        this.context = context;
    }

    @Override
    public final void run() {
        Unit unit = Unit.INSTANCE;
        // Passing the HandlerContext as the dispatcher resumes the continuation directly instead
        // of dispatching it a second time.
        this.handler.resumeUndispatched(this.context, unit);
    }
}
