/*
 * Implements a suspend lambda over a coroutine scope as a two-state machine. invoke creates a
 * fresh copy bound to the same owner and starts it. invokeSuspend makes the single suspending call
 * lf3.d on a b7c built from owner.g and returns either its immediate result or the value it is
 * later resumed with.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlin.jvm.functions.Function2

class MouseWheelWaitNextScrollDelta(val owner: cnb, completion: Continuation<in MouseWheelWaitNextScrollDelta>?) : SuspendLambda(2, completion as Continuation<Any?>?), Function2<CoroutineScope, Continuation<Unit>, Any?> {
    /**
     * 0 means not started, and 1 means waiting on or resumed after the lf3.d call.
     */
    var label: Int = 0

    override fun create(value: Any?, completion: Continuation<*>): Continuation<Unit> {
        return MouseWheelWaitNextScrollDelta(owner, completion as Continuation<Any?>);
    }

    override fun invoke(p1: CoroutineScope, p2: Continuation<Unit>): Any? {
        // A new instance per invocation keeps label state from being shared between runs.
        return (create(p1, p2) as MouseWheelWaitNextScrollDelta).invokeSuspend(Result.success(Unit))
    }

    public override fun invokeSuspend(value: Result<Any?>): Any? {
        var result: Any? = COROUTINE_SUSPENDED;
        if (this.label != 0) {
            if (this.label == 1) {
                // On resume, getOrThrow rethrows a failure from the suspended call instead of
                // returning it.
                result = value.getOrThrow();
            }
            else throw IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        } else {
            value.getOrThrow();
            // Set before the call, so that a later resume takes the label 1 branch rather than
            // starting again.
            this.label = 1;
            result = lf3.d(b7c(owner.g, null), this);
            // Returning the marker tells the caller that the coroutine has suspended and will be
            // resumed later.
            if (result === COROUTINE_SUSPENDED) {
                return COROUTINE_SUSPENDED;
            }
        }
        return result;
    }
}
