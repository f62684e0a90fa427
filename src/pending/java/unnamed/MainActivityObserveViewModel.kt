/*
 * Starts the activity's purchase-result observation by passing the activity and a fresh
 * MainActivityObserveFlow body to LifecycleRepeats.repeatOnLifecycle. The coroutine completes with
 * Unit once that call finishes, and its single suspension point is tracked by label.
 */
package unnamed

import com.misazo.product.presentation.mobile.MBProductMainActivity
import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.Unit as UnitValue
import kotlin.coroutines.Continuation as CoroutineContinuation

class MainActivityObserveViewModel(
    val activity: MBProductMainActivity,
    completion: CoroutineContinuation<in MainActivityObserveViewModel>?
) : SuspendLambda(2, completion), TwoArgFunction<Any?, Any?, Any?> {
    var label = 0

    override fun create(value: Any?, completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        return MainActivityObserveViewModel(activity, completion as CoroutineContinuation<in MainActivityObserveViewModel>)
            as CoroutineContinuation<UnitValue>
    }

    override fun invoke(o: Any?, o1: Any?): Any? {
        return (create(o as CoroutineScopeProvider?, o1 as CoroutineContinuation<*>) as MainActivityObserveViewModel)
            .invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val label = this.label
        if (label != 0) {
            if (label != 1) {
                IllegalStates.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwOnFailure(result)
        } else {
            ResultChecks.throwOnFailure(result)
            val activity = this.activity
            // The body is built with a null completion because repeatOnLifecycle receives it as a
            // function to run, not as a continuation.
            val flow = MainActivityObserveFlow(activity, null)
            this.label = 1
            val outcome = LifecycleRepeats.repeatOnLifecycle(activity, flow, this)
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            // If repeatOnLifecycle suspends, the marker is returned; a later resume enters at
            // label 1, checks the result and returns Unit.
            if (outcome === suspended) {
                return suspended
            }
        }
        return UnitValue.INSTANCE
    }
}
