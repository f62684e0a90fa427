/*
 * Abstract base for suspending lambdas: a continuation that also reports its parameter count
 * through FunctionBase.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.ContinuationImpl
import kotlin.jvm.internal.FunctionBase
import kotlin.jvm.internal.Reflection

internal abstract class SuspendLambda(
    override val arity: Int,
    completion: Continuation<Any?>?
) : ContinuationImpl(completion), FunctionBase<Any?> {

    constructor(arity: Int) : this(arity, null)

    override fun toString(): String {
        // With no completion, as after the one-argument constructor, it prints through
        // Reflection's lambda rendering; otherwise ContinuationImpl's text is used.
        if (completion == null) {
            return Reflection.renderLambdaToString(this)
        }
        return super.toString()
    }
}
