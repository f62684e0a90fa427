/*
 * Runs a producer block as a suspend lambda over a SimpleProducerScope. invoke builds a fresh
 * instance that holds the scope and starts it. The first invokeSuspend pass registers hu1(scope)
 * as a completion handler on controller, then calls block with the scope. label 0 means not
 * started and 1 means the block was called, so a resume after the block suspended only rethrows a
 * failure and returns Unit.
 */
package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.CoroutineSingletons
import kotlin.jvm.functions.Function2

// Closes the producer scope once the controller job completes, then runs the producer block.
class CancelableChannelFlowBody(
    @JvmField val controller: Job,
    @JvmField val block: Function2<SimpleProducerScope<Any>, Continuation<in Unit>, Any?>,
    completion: Continuation<*>?
) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<Any?, Any?, Any?> {

    @JvmField
    var label = 0

    @JvmField
    var scope: Any? = null

    public override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        val body = CancelableChannelFlowBody(controller, block, completion)
        // invokeSuspend reads scope on its first pass, so the scope must be stored here before
        // invoke starts this new instance.
        body.scope = value
        return body as Continuation<Unit>
    }

    override fun invoke(p1: Any?, p2: Any?): Any? =
        (create(p1 as SimpleProducerScope<*>, p2 as Continuation<*>) as CancelableChannelFlowBody).invokeSuspend(Unit)

    public override fun invokeSuspend(result: Any?): Any? {
        val currentLabel = label
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                Errors.illegalState("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultKt.throwOnFailure(result)
        } else {
            ResultKt.throwOnFailure(result)
            val producerScope = scope as SimpleProducerScope<Any>
            val closeHandler = hu1(producerScope)
            // The handler is attached before block runs, so it is in place even if the block
            // suspends.
            controller.invokeOnCompletion(closeHandler)
            // label becomes 1 before the call, so resuming a suspended block lands in the rethrow
            // branch and not in a second registration.
            label = 1
            val blockResult = block.invoke(producerScope, this)
            val suspended = CoroutineSingletons.COROUTINE_SUSPENDED
            if (blockResult === suspended) {
                return suspended
            }
        }
        return Unit
    }
}
