/*
 * Makes a continuation that is also a Kotlin function object with a fixed arity, as FunctionBase
 * requires, while keeping the context and interception handling of ContextContinuation.
 */
package app.coroutines2

import kotlin.coroutines.Continuation
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class LambdaContinuation : ContextContinuation, FunctionBase<Any?> {
    constructor(arity: Int, completion: Continuation<Any?>?) : super(completion) {
        this.arity = arity
    }

    override val arity: Int

    // Without a completion the lambda is rendered from its signature.
    override fun toString(): String =
        if (completion == null) Reflection.renderLambdaToString(this) else super.toString()
}
