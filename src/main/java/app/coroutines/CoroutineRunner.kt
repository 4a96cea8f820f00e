/*
 * Starts a suspending block with a receiver directly on the calling thread, without dispatching,
 * and routes its outcome into the completion continuation. The completion's thread context is
 * installed only while the block runs up to its first suspension or return.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.probeCoroutineCreated
import kotlinx.coroutines.internal.restoreThreadContext
import kotlinx.coroutines.internal.updateThreadContext

object CoroutineRunner {
    @Suppress("UNCHECKED_CAST")
    fun <Receiver, T> startCoroutineUndispatched(block: suspend Receiver.() -> T, receiver: Receiver, completion: Continuation<T>) {
        // Every later resume goes to the continuation returned by the probe, not to the raw
        // completion.
        val safeCompletion = probeCoroutineCreated(completion)
        val newValue = try {
            val context = completion.context
            // The block runs with the completion's thread context installed
            val oldValue = updateThreadContext(context, null)
            try {
                (block as Function2<Receiver, Continuation<T>, Any?>).invoke(receiver, safeCompletion)
            } finally {
                restoreThreadContext(context, oldValue)
            }
        } catch (e: Throwable) {
            // during start is equivalent to immediately resuming with the thrown exception
            safeCompletion.resumeWith(Result.failure(e))
            return
        }
        // COROUTINE_SUSPENDED means the block will resume the completion itself later; any other
        // value is the finished result and is delivered right away.
        if (newValue !== COROUTINE_SUSPENDED) {
            val result = Result.success(newValue as T)
            // same as safeCompletion.resume(newValue) which has resumeWith(result)
            safeCompletion.resumeWith(result)
        }
    }
}
