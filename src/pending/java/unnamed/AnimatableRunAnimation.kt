/*
 * Runs one animation of an AnimatableValue as a resumable coroutine body. On first entry it sets
 * the value's velocity and target and marks it running. It then snapshots the current state into a
 * CaptureCallbacks and passes that snapshot, the plan, the start time and a per-frame
 * AnimationFrameBlock to AnimationRunner.animate. The snapshot and an end-reason FlagHolder are
 * kept in fields so that a resumption after suspension can finish the run. Either way the run ends
 * by calling AnimatableValue.endAnimation, then returning an AnimationResult or rethrowing a
 * CancellationException.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.Unit as UnitValue
import kotlin.coroutines.Continuation as CoroutineContinuation
import kotlin.jvm.functions.Function1 as SingleArgFunction

class AnimatableRunAnimation(
    val animatable: AnimatableValue<Any?, CaptureStageStartEvent>,
    val initialValue: Any?,
    val animation: AnimationPlan,
    val startTime: Long,
    val block: SingleArgFunction<AnimatableValue<Any?, CaptureStageStartEvent>, UnitValue>?,
    completion: CoroutineContinuation<*>?
) : SuspendLambda(1, completion), SingleArgFunction<Any?, Any?> {
    /**
     * Set on first entry just before animate is called, and read back on resumption to build the
     * AnimationResult.
     */
    lateinit var animationState: CaptureCallbacks<Any?, CaptureStageStartEvent>
    /**
     * Shared with the AnimationFrameBlock; if it reads true at the end the result reason is
     * BoundReached, otherwise Finished.
     */
    lateinit var endReason: FlagHolder
    /**
     * 0 means not yet started and 1 means suspended inside animate; any other value on entry is
     * rejected.
     */
    var label = 0

    /**
     * Builds a fresh instance with the same captured arguments bound to the given continuation,
     * which invoke then runs from label 0.
     */
    override fun create(completion: CoroutineContinuation<*>): CoroutineContinuation<UnitValue> {
        val startTime = this.startTime
        val block = this.block
        return AnimatableRunAnimation(animatable, initialValue, animation, startTime, block, completion) as CoroutineContinuation<UnitValue>
    }

    override fun invoke(o: Any?): Any? {
        return (create(o as CoroutineContinuation<*>) as AnimatableRunAnimation).invokeSuspend(UnitValue.INSTANCE)
    }

    override fun invokeSuspend(result: Any?): Any? {
        val animation = this.animation
        val label = this.label
        val animatable = this.animatable
        lateinit var endReason: FlagHolder
        lateinit var animationState: CaptureCallbacks<Any?, CaptureStageStartEvent>
        if (label != 0) {
            if (label != 1) {
                IllegalStates.raise("call to 'resume' before 'invoke' with coroutine")
                return null
            }
            endReason = this.endReason
            animationState = this.animationState
            try {
                ResultChecks.throwOnFailure(result)
            } catch (e: CancellationException) {
                AnimatableValue.endAnimation(animatable)
                throw e
            }
        } else {
            ResultChecks.throwOnFailure(result)
            var outcome: Any? = null
            try {
                // The starting velocity comes from initialValue converted to vector form by the
                // value's own converter, not from the animation plan.
                animatable.state.velocity = animatable.converter.toVector().invoke(initialValue) as CaptureStageStartEvent
                val target = animation.targetValue
                animatable.targetState.setValue(target)
                animatable.isRunningState.setValue(true)
                val current = animatable.state
                val value = current.valueState.getValue()
                val velocity = VectorCopies.copy(current.velocity)
                val lastFrameTime = current.lastFrameTime
                val running = current.running
                // The snapshot takes converter, value, velocity, lastFrameTime and running from
                // animatable.state, with Long.MIN_VALUE in the fifth slot.
                animationState = CaptureCallbacks(current.converter, value, velocity, lastFrameTime, Long.MIN_VALUE, running)
                endReason = FlagHolder()
                val startTime = this.startTime
                val block = this.block
                val frameBlock = AnimationFrameBlock(animatable, animationState, block, endReason)
                // These fields and the label are written before animate runs so that, if it
                // suspends, resuming at label 1 finds the snapshot and flag it needs.
                this.animationState = animationState
                this.endReason = endReason
                this.label = 1
                outcome = AnimationRunner.animate(animationState, animation, startTime, frameBlock, this)
            } catch (e: CancellationException) {
                AnimatableValue.endAnimation(animatable)
                throw e
            }
            val suspended = CoroutineMarkers.COROUTINE_SUSPENDED
            if (outcome === suspended) {
                return suspended
            }
        }
        try {
            // Reached both when animate returned without suspending and after a resumption at
            // label 1.
            val reason = if (endReason.value) EndReason.BoundReached else EndReason.Finished
            AnimatableValue.endAnimation(animatable)
            return AnimationResult<Any?, CaptureStageStartEvent>(animationState, reason)
        } catch (e: CancellationException) {
            AnimatableValue.endAnimation(animatable)
            throw e
        }
    }
}
