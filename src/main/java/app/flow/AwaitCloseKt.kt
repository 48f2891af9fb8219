/*
 * Suspends the producer until its channel closes, then runs block, including on cancellation or
 * failure.
 */
package app.flow

import kotlin.coroutines.coroutineContext
import kotlin.coroutines.resume
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun ProducerScope<*>.awaitClose2(block: () -> Unit) {
    // This throws IllegalStateException unless the caller's Job is this producer scope.
    check(coroutineContext[Job] === this) { "awaitClose() can only be invoked from the producer context" }
    try {
        suspendCancellableCoroutine<Unit> { cont ->
            invokeOnClose { cont.resume(Unit) }
        }
    } catch (e: Throwable) {
        // block runs before the caught exception is rethrown.
        block()
        throw e
    }
    block()
}
