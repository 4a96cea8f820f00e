/*
 * Adds a coroutine context and a cached intercepted wrapper to the continuation base.
 * getIntercepted asks the context's interceptor for a wrapper once and caches it.
 * releaseIntercepted, which the base resume loop calls when this state machine finishes, hands
 * that wrapper back to the interceptor and marks the slot as done.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext

internal abstract class ContextContinuation : BaseContinuation {

    constructor(completion: Continuation<Any?>?, context: CoroutineContext?) : super(completion) {
        this._context = context
    }

    /**
     * Takes its context from the completion, so a null completion leaves the context null, and
     * reading context then throws.
     */
    constructor(completion: Continuation<Any?>?) : this(completion, completion?.context)

    private val _context: CoroutineContext?

    override val context: CoroutineContext
        get() = _context!!

    @Transient
    private var intercepted: Continuation<Any?>? = null

    override fun releaseIntercepted() {
        val intercepted = intercepted
        // No release is made if no wrapper was ever created, or if the interceptor returned this
        // continuation itself.
        if (intercepted != null && intercepted !== this) {
            context[ContinuationInterceptor]!!.releaseInterceptedContinuation(intercepted)
        }
        this.intercepted = CompletedContinuation
    }

    /**
     * If the context has no interceptor, the continuation caches and returns itself.
     */
    fun getIntercepted(): Continuation<Any?> =
        intercepted
            ?: (context[ContinuationInterceptor]?.interceptContinuation(this) ?: this)
                .also { intercepted = it }

}
