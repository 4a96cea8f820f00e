package app.coroutines2

import java.io.Serializable
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.CoroutineStackFrame

internal abstract class BaseContinuation(
    val completion: Continuation<Any?>?
) : Continuation<Any?>, CoroutineStackFrame, Serializable {

    // This implementation is final. This fact is used to unroll resumeWith recursion.
    final override fun resumeWith(result: Result<Any?>) {
        // Finished frames are walked in a loop instead of by recursion, so the stack stays flat.
        // Ten nested frames completing together use a single resumeWith call.
        var current: BaseContinuation = this
        var param = result
        while (true) {
            // Invoke "resume" debug probe on every resumed continuation
            probeCoroutineResumed(current)
            with(current) {
                val completion = completion!! // fail fast when trying to resume continuation without completion
                val outcome: Result<Any?> =
                    try {
                        val outcome = invokeSuspend(param)
                        // A suspended step leaves the loop here. The frame is resumed later
                        // through its own resumeWith.
                        if (outcome === COROUTINE_SUSPENDED) return
                        Result.success(outcome)
                    } catch (exception: Throwable) {
                        // A thrown exception becomes a failed Result for the caller frame, so a
                        // throwing frame still releases and completes.
                        Result.failure(exception)
                    }
                releaseIntercepted() // this state machine instance is terminating
                if (completion is BaseContinuation) {
                    // unrolling recursion via loop
                    current = completion
                    param = outcome
                } else {
                    // top level completion reached -- invoke and return
                    completion.resumeWith(outcome)
                    return
                }
            }
        }
    }

    protected abstract fun invokeSuspend(result: Result<Any?>): Any?

    open fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        // Only subclasses that can start a fresh instance from an argument override this.
        throw UnsupportedOperationException("create(Any?;Continuation) has not been overridden")
    }

    protected open fun releaseIntercepted() {
    }

    override val callerFrame: CoroutineStackFrame?
        get() = completion as? CoroutineStackFrame

    override fun getStackTraceElement(): StackTraceElement? = getStackTraceElementImpl()

    override fun toString(): String =
        "Continuation at ${getStackTraceElement() ?: this::class.java.name}"
}
