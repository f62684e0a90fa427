/*
 * Runs an await on a stored Awaitable as a two-state coroutine body. invoke builds a fresh
 * instance through create and runs invokeSuspend. The label field records whether the await has
 * started or is being resumed.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2

class AwaitUntilContinuation(val deferred: Awaitable<Any>, continuation: Continuation<Any>) : SuspendLambda(2, continuation ), Function2<CoroutineScope, Continuation<Any>, Any?>{

    var label: Int = 0

    override fun invoke(p1: CoroutineScope, p2: Continuation<Any>): Any? {
        return (create(p1, p2) as AwaitUntilContinuation).invokeSuspend(Unit)
    }
    override fun invokeSuspend(`$result`: Any?): Any? { val currentLabel = label
        when (currentLabel) {
0 -> {
        ResultKt.throwOnFailure(`$result`)
// The label is set before awaiting, so a later resume enters state 1. A value that is ready at
// once is returned directly.
label = 1
        val awaited = this@AwaitUntilContinuation.deferred.await(this@AwaitUntilContinuation)
        return if (awaited === CoroutineSingletons.COROUTINE_SUSPENDED) return CoroutineSingletons.COROUTINE_SUSPENDED else awaited
    }
1 -> {
        ResultKt.throwOnFailure(`$result`)
return  `$result`
    }
else -> {

    Logger2.error("call to \'resume\' before \'invoke\' with coroutine")
}
}
        return null
    }

    /**
     * Each call gives a new instance that shares deferred but reports to the given completion,
     * with label back at 0.
     */
    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return AwaitUntilContinuation(this.deferred, completion as Continuation<Any>) as Continuation<Unit>
    }
}
