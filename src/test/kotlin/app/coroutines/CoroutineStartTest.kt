/*
 * Checks two coroutine start helpers through Completion, a continuation that stores the
 * coroutine's final Result in a CompletableFuture. startCoroutineUndispatched runs its block on
 * the caller's thread before it returns, so its result can be read at once with getNow, and a
 * thrown exception arrives as a failed Result. launchCoroutineWithReceiver goes through the
 * dispatcher in the completion's context, so its result has to be awaited. When that dispatcher
 * refuses the block, the exception reaches both the caller and the completion.
 */
package app.coroutines

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.asCoroutineDispatcher
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test
import java.util.concurrent.CompletableFuture
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

class CoroutineStartTest {

    /**
     * The context has no dispatcher by default; a test passes one when the thread matters.
     */
    private class Completion<T>(override val context: CoroutineContext = EmptyCoroutineContext) : Continuation<T> {
        /**
         * A future lets a test read the result at once with getNow or wait for it with a timeout.
         */
        val result = CompletableFuture<Result<T>>()
        override fun resumeWith(result: Result<T>) {
            this.result.complete(result)
        }
    }

    @Test
    fun undispatchedStartRunsTheBlockAtOnceOnTheCallersThread() {
        val caller = Thread.currentThread()
        val done = Completion<String>()
        CoroutineRunner.startCoroutineUndispatched({ assertSame(caller, Thread.currentThread()); "$this!" }, "tv", done)
        // getNow(null) is null if the block had not finished, so this line also proves that the
        // block ran before the call returned.
        assertEquals("tv!", done.result.getNow(null).getOrThrow())

        val failed = Completion<String>()
        val error = IllegalStateException("no TV")
        CoroutineRunner.startCoroutineUndispatched<String, String>({ throw error }, "tv", failed)
        // The thrown exception is delivered to the completion, the same instance, rather than
        // thrown to the caller.
        assertSame(error, failed.result.getNow(null).exceptionOrNull())
    }

    @Test
    fun aLaunchRunsThroughTheDispatcherAndAFailedStartReachesTheCompletion() {
        // A single thread with a known name lets the block's output show that it ran through the
        // dispatcher.
        val executor = Executors.newSingleThreadExecutor { Runnable -> Thread(Runnable, "tv-dispatcher") }
        val done = Completion<String>(executor.asCoroutineDispatcher())
        CoroutineStarter.launchCoroutineWithReceiver({ "$this on ${Thread.currentThread().name}" }, "key", done)
        assertEquals("key on tv-dispatcher", done.result.get(5, TimeUnit.SECONDS).getOrThrow())
        executor.shutdown()

        val rejected = IllegalStateException("rejected")
        val refusing = object : CoroutineDispatcher() {
            // A dispatcher that always throws, standing for one that refuses work.
            override fun dispatch(context: CoroutineContext, block: Runnable) = throw rejected
        }
        val failed = Completion<String>(refusing)
        assertThrows(IllegalStateException::class.java) {
            CoroutineStarter.launchCoroutineWithReceiver({ "never" }, "key", failed)
        }
        // Besides being thrown, the refusal also completes the continuation with the same
        // exception.
        assertSame(rejected, failed.result.getNow(null).exceptionOrNull())
    }
}
