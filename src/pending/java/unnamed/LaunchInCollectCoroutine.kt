/*
 * Wraps one collection of a stored flow source as a two-argument suspend lambda. invoke builds a
 * fresh instance through create and drives it with invokeSuspend. invokeSuspend calls
 * FlowCollectors.collect once and uses label to tell a first start from a resume after suspension.
 */
package unnamed

import kotlin.jvm.functions.Function2 as TwoArgFunction
import kotlin.coroutines.Continuation as CoroutineContinuation

@CoroutineDebugInfo(c = "kotlinx.coroutines.flow.FlowKt__CollectKt\$launchIn\$1", f = "Collect.kt", l = [46], m = "invokeSuspend", v = 1)
final class LaunchInCollectCoroutine(private val value: FlowSource<Any>, continuation: CoroutineContinuation<in LaunchInCollectCoroutine>?) : SuspendBlock(2, continuation), TwoArgFunction {
    /**
     * Zero until collection starts, then one; invokeSuspend treats any other value as an invalid
     * resume.
     */
    private var label = 0

    @Suppress("UNCHECKED_CAST")
    override fun create(obj: Any?, continuation: CoroutineContinuation<*>): CoroutineContinuation<Void1s> {
        // The copy keeps the same flow source but starts at label zero; obj is not used.
        return LaunchInCollectCoroutine(value, continuation as CoroutineContinuation<in LaunchInCollectCoroutine>) as CoroutineContinuation<Void1s>
    }

    override fun invoke(scope: Any?, continuation: Any?): Any? {
        // The scope argument is only cast and never used further; Void1s.instance is the initial
        // result passed in.
        return (create(scope as CoroutineScope5, continuation as CoroutineContinuation<*>) as LaunchInCollectCoroutine).invokeSuspend(Void1s.instance)
    }

    /**
     * Label 0 starts collection and label 1 resumes after collect suspended. Other labels fail.
     */
    override fun invokeSuspend(obj: Any?): Any? {
        val state = this.label
        if (state != 0) {
            if (state != 1) {
                StateErrors.fail("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            ResultChecks.throwIfFailure(obj)
        } else {
            ResultChecks.throwIfFailure(obj)
            // The label must advance before collect runs, so that a later resume returns the
            // result instead of collecting again.
            this.label = 1
            val outcome = FlowCollectors.collect(value, this)
            val suspended = SuspendMarker.COROUTINE_SUSPENDED
            // Returning the marker unchanged makes the caller suspend as well; any other outcome
            // means collect completed without suspending.
            if (outcome == suspended) {
                return suspended
            }
        }
        return Void1s.instance
    }
}
