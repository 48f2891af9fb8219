/*
 * Resumes a stored continuation when a scheduler runs this task. The subclass supplies the
 * continuation through delegate() and the saved outcome through takeState(). run() turns that
 * state into a Result: a cancelled job wins over everything else, then a stored exception, then a
 * success value. It resumes the inner continuation with its own thread context installed and
 * restores the previous context afterwards. It then always calls afterTask(), and any throwable
 * from the resume path or from afterTask is reported as an internal fatal error.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")
@file:OptIn(kotlinx.coroutines.InternalCoroutinesApi::class)

package app.coroutines

import java.util.concurrent.CancellationException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CompletedExceptionally
import kotlinx.coroutines.CoroutinesInternalError
import kotlinx.coroutines.Job
import kotlinx.coroutines.SchedulerTask
import kotlinx.coroutines.UndispatchedCoroutine
import kotlinx.coroutines.handleCoroutineException
import kotlinx.coroutines.internal.DispatchedContinuation
import kotlinx.coroutines.internal.NO_THREAD_ELEMENTS
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext
import kotlinx.coroutines.updateUndispatchedCompletion

/**
 * resumeMode is mutable and only compared in run(), where the values 1 and 2 make the task check
 * the job for cancellation.
 */
abstract class DispatchedTask<in T>(@JvmField var resumeMode: Int) : SchedulerTask() {

    abstract fun delegate(): Continuation<T>

    /**
     * A state that is not CompletedExceptionally, including null, yields null here and is
     * therefore treated as a success value.
     */
    open fun getExceptionalResult(state: Any?): Throwable? =
        (state as? CompletedExceptionally)?.cause

    @Suppress("UNCHECKED_CAST")
    open fun <T> getSuccessfulResult(state: Any?): T =
        state as T

    /**
     * This hook runs just before the continuation is resumed with the job's cancellation
     * exception, and it receives the raw state that was discarded.
     */
    open fun onCancellation(cause: Any?, exception: CancellationException) {}

    /**
     * The method does nothing when both arguments are null. When both are set, the finally
     * exception is attached as suppressed, so one report carries both. The cause is non-null past
     * the early return.
     */
    fun handleFatalException(exception: Throwable?, finallyException: Throwable?) {
        if (exception == null && finallyException == null) return
        if (exception != null && finallyException != null) {
            exception.addSuppressed(finallyException)
        }
        val cause = exception ?: finallyException
        val reason = CoroutinesInternalError("Fatal exception in coroutines machinery for $this. " +
                "Please read KDoc to 'handleFatalException' method and report this incident to maintainers",
            cause!!
        )
        handleCoroutineException(this.delegate().context, reason)
    }

    abstract fun takeState(): Any?

    final override fun run() {
        val taskContext = super.taskContext
        var fatalException: Throwable? = null
        try {
            // If the delegate is not a DispatchedContinuation, this cast throws; the outer catch
            // records it and handleFatalException reports it.
            val delegate = delegate() as DispatchedContinuation<T>
            val continuation = delegate.continuation
            val countOrElement = delegate.countOrElement
            val context = continuation.context
            // Install the continuation's thread context for the duration of the resume
            val oldValue = updateThreadContext(context, countOrElement)
            // An undispatched completion is looked up only when updateThreadContext actually
            // installed elements.
            val undispatchedCompletion: UndispatchedCoroutine<*>? = if (oldValue !== NO_THREAD_ELEMENTS)
                continuation.updateUndispatchedCompletion(context, oldValue) else null
            try {
                val state = takeState()
                val exception = getExceptionalResult(state)
                // Only the cancellable resume modes (1 and 2) look at the job
                val job = if (exception == null && (resumeMode == 1 || resumeMode == 2))
                    continuation.context[Job] else null
                // The branches are checked in order. For example, with resumeMode 1, state "x" and
                // an inactive job, onCancellation("x", cause) runs and the continuation fails with
                // the job's CancellationException.
                val result = when {
                    job != null && !job.isActive -> {
                        val cause = job.getCancellationException()
                        onCancellation(state, cause)
                        Result.failure(cause)
                    }
                    exception != null -> Result.failure(exception)
                    else -> Result.success(getSuccessfulResult<T>(state))
                }
                continuation.resumeWith(result)
            } finally {
                // The old context is restored unless an undispatched completion exists and
                // clearThreadContext() returns false.
                if (undispatchedCompletion == null || undispatchedCompletion.clearThreadContext()) {
                    restoreThreadContext(context, oldValue)
                }
            }
        } catch (e: Throwable) {
            fatalException = e
        } finally {
            // runCatching keeps a failure in afterTask from replacing fatalException, so both can
            // reach handleFatalException.
            val result = runCatching { taskContext.afterTask() }
            handleFatalException(fatalException, result.exceptionOrNull())
        }
    }
}
