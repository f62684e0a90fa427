/*
 * Hand-built suspend lambda state machine that first waits on the detector's await and then runs
 * the onTap block with the scope it was started in. The label field records which step a resume
 * returns to, and scope carries the CoroutineScope across the first suspension.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.jvm.functions.Function2
import kotlin.coroutines.jvm.internal.SuspendLambda as SuspendLambdaBase

class TapAwaitingResetLambda(val detector: ResetJob, val onTap: Function2<CoroutineScope, Continuation<Unit>, Any?>, continuation: Continuation<Any?>): SuspendLambdaBase(2,continuation),Function2<Any?,Any?,Any?>{
    var label = 0
    var scope:Any? = null
    /**
     * Each start gets a fresh instance that holds the given scope, so label and scope are not
     * shared between runs.
     */
    override fun create(value:Any?,completion:Continuation<*>):Continuation<Unit>{
        val lambda = TapAwaitingResetLambda(detector, onTap, completion as Continuation<Any?>)
        lambda.scope = value
        return lambda as Continuation<Unit>
    }

    override fun invoke(p1:Any?,p2:Any?):Any?{
        return (create(p1,p2 as Continuation<*>) as TapAwaitingResetLambda).invokeSuspend(Unit)
    }

    // Waits for the detector first, then runs the tap block in the captured scope.
    override fun invokeSuspend(result:Any?):Any?{
        val coroutineSuspended = COROUTINE_SUSPENDED
        val scopeValue: CoroutineScope
        var suspendResult = result
        when(label){
            0 -> {
                ResultSupport.throwOnFailure(suspendResult)
                scopeValue = scope as CoroutineScope
                scope = scopeValue
                label = 1
                // Passing this as the continuation means a later resume re-enters invokeSuspend at
                // label 1.
                suspendResult = detector.await(this)
                if(suspendResult == coroutineSuspended){
                    return coroutineSuspended
                }
            }
            1 -> {
                scopeValue = scope as CoroutineScope
                ResultSupport.throwOnFailure(suspendResult)
            }
            2 -> {
                ResultSupport.throwOnFailure(suspendResult)
                return Unit
            }
            else -> {
                Logger2.error("call to 'resume' before 'invoke' with coroutine")
                return null
            }
        }
        // The scope reference is dropped because it is not needed after this point. Label 2 is set
        // before onTap runs so that, if onTap suspends, its resumption only rethrows a failure and
        // returns Unit.
        scope = null
        label = 2
        suspendResult = onTap(scopeValue,this)
        if(suspendResult == coroutineSuspended){
            return coroutineSuspended
        }
        return Unit
    }
}
