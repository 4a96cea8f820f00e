/*
 * Starts coroutines through their context's interceptor, with cancellable resumption. If starting
 * throws, the given continuation is resumed with that failure and the exception is still thrown to
 * the caller.
 */
package app.coroutines

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.createCoroutineUnintercepted
import kotlin.coroutines.intrinsics.intercepted
import kotlinx.coroutines.InternalCoroutinesApi
import kotlinx.coroutines.internal.resumeCancellableWith

@OptIn(InternalCoroutinesApi::class)
object CoroutineStarter {
    // Resumes the given continuation with the failure, then rethrows it
    private fun notifyFailure(continuation: Continuation<*>, exception: Throwable) {
        continuation.resumeWith(Result.failure(exception))
        throw exception
    }

    fun launchCoroutine(continuation: Continuation<Unit>, receiver: Continuation<*>) {
        try {
            // intercepted wraps the continuation with the context's dispatcher, so the resume
            // below may run on another thread.
            val boundedContinuation = continuation.intercepted()
            boundedContinuation.resumeCancellableWith(Result.success(Unit))
        } catch (e: Throwable) {
            notifyFailure(receiver, e)
        }
    }
    fun <Receiver, T> launchCoroutineWithReceiver(
        block: suspend Receiver.() -> T,
        receiver: Receiver,
        continuation: Continuation<T>,
        onCancellation: ((cause: Throwable) -> Unit)? = null
    ) {
        try {
            // The block is first created without interception and then intercepted, so its first
            // step is dispatched; onCancellation is passed on to the cancellable resume.
            val boundedBlock = block.createCoroutineUnintercepted(receiver, continuation)
            boundedBlock.intercepted().resumeCancellableWith(Result.success(Unit), onCancellation)
        } catch (e: Throwable) {
            notifyFailure(continuation, e)
        }
    }

}
