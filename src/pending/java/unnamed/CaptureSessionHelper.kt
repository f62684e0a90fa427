/*
 * Drives a frame-by-frame animation from a CameraInfo description and writes each frame's value
 * and velocity back into a CaptureCallbacks holder. animateFloat, continueAnimation and
 * animateToTarget build the description from their inputs and pass it to runAnimation.
 * runAnimation creates an AnimationState either on the first frame or at a given start time, then
 * keeps waiting for frames while the state is running. Each frame goes through
 * updateAnimationState, which samples the description at the scaled play time and then calls
 * copyStateTo, so the holder mirrors the state before the caller's block runs. Frame timing and
 * the duration scale both come from the coroutine context.
 */
package unnamed

import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.coroutineContext

suspend fun animateFloat(
    initialValue: Float,
    targetValue: Float,
    initialVelocity: Float = 0.0f,
    animationSpec: Animatable<Float> = NonLinearIntInterpolator(),
    block: (Float, Float) -> Unit
) {
    val typeConverter = FloatConverter
    // If converting the initial velocity gives null, a zero vector shaped like the initial value's
    // vector is used instead.
    val velocityVector = typeConverter.convertToVector(initialVelocity)
        ?: typeConverter.convertToVector(initialValue).newZeroVector()
    val target = TargetAnimation(
        animationSpec = animationSpec,
        valueType = typeConverter,
        initialValue = initialValue,
        targetValue = targetValue,
        initialVelocity = velocityVector
    )
    val callbacks = CaptureCallbacks(typeConverter, initialValue, velocityVector)
    // Long.MIN_VALUE as the start time means the first frame's time becomes the start. The block
    // receives the plain float value and the velocity converted back from its vector.
    runAnimation(callbacks, target, Long.MIN_VALUE) { state ->
        block(state.value.value, typeConverter.convertFromVector(state.velocity))
    }
}

internal suspend fun <T, V : AnimationVector> runAnimation(
    valueSource: CaptureCallbacks<T, V>,
    info: CameraInfo<T, V>,
    startTime: Long,
    block: (AnimationState<T, V>) -> Unit
) {
    // The value and velocity at play time 0 seed each AnimationState built below.
    val initialValue = info.value(0L)
    val initialVelocity = info.velocity(0L)
    var holder: AnimationState<T, V>? = null
    try {
        if (startTime == Long.MIN_VALUE) {
            // No start time given: the time of the first frame becomes the start time
            val scale = getDurationScale(coroutineContext)
            // Start time and last-frame time are both set to the first frame's time, so the first
            // update samples play time 0.
            val onFrame: (Long) -> Unit = { frameTime ->
                val state = AnimationState(
                    initialValue,
                    info.converter(),
                    initialVelocity,
                    frameTime,
                    info.targetValue(),
                    frameTime,
                    { valueSource.isFinished = false }
                )
                updateAnimationState(state, frameTime, scale, info, valueSource, block)
                holder = state
            }
            // Infinite animations wait through awaitInfiniteFrame rather than through the
            // context's frame clock.
            if (info.isInfinite()) {
                awaitInfiniteFrame(onFrame)
            } else {
                frameClockOf(coroutineContext).awaitFrame { onFrame(it) }
            }
        } else {
            val state = AnimationState(
                initialValue,
                info.converter(),
                initialVelocity,
                startTime,
                info.targetValue(),
                startTime,
                { valueSource.isFinished = false }
            )
            val scale = getDurationScale(coroutineContext)
            updateAnimationState(state, startTime, scale, info, valueSource, block)
            holder = state
        }
        // Both branches above assign holder before this loop is reached. The duration scale is
        // read again on each pass, so a change between frames takes effect on the next one.
        while (holder!!.isRunning.value) {
            val scale = getDurationScale(coroutineContext)
            val onFrame: (Long) -> Unit = { frameTime ->
                updateAnimationState(holder!!, frameTime, scale, info, valueSource, block)
            }
            if (info.isInfinite()) {
                awaitInfiniteFrame(onFrame)
            } else {
                frameClockOf(coroutineContext).awaitFrame { onFrame(it) }
            }
        }
    } catch (e: CancellationException) {
        // On cancellation the state is marked as not running and the exception is rethrown, so
        // cancellation still reaches the caller.
        holder?.isRunning?.value = false
        if (holder?.lastFrameTime == valueSource.durationNanos) {
            valueSource.isFinished = false
        }
        throw e
    }
}

internal suspend fun <T, V : AnimationVector> continueAnimation(
    valueSource: CaptureCallbacks<T, V>,
    typedValue: DecaySpec<T>,
    finished: Boolean,
    block: (AnimationState<T, V>) -> Unit
) {
    val value = valueSource.value.value
    val velocity = valueSource.velocity
    val typeConverter = valueSource.converter
    // When finished is true, the animation restarts at the source's stored durationNanos, which
    // copyStateTo set from the last frame time. Otherwise the start time waits for the next frame.
    runAnimation(
        valueSource = valueSource,
        info = AnimationStateSnapshot(typedValue, typeConverter, value, velocity),
        startTime = if (finished) valueSource.durationNanos else Long.Companion.MIN_VALUE,
        block = block
    )
}

suspend fun <V : AnimationVector> animateToTarget(
    valueSource: CaptureCallbacks<Float?, V>,
    target: Float?,
    animationSpec: Animatable<Float?> = NonLinearIntInterpolator(),
    finished: Boolean = false,
    block: (AnimationState<Float?, V>) -> Unit = {}
) {
    val value = valueSource.value.value
    val typeConverter = valueSource.converter
    val velocity = valueSource.velocity
    runAnimation(
        valueSource = valueSource,
        info = TargetAnimation(
            animationSpec = animationSpec,
            valueType = typeConverter,
            initialValue = value,
            targetValue = target,
            initialVelocity = velocity
        ),
        startTime = if (finished) valueSource.durationNanos else Long.Companion.MIN_VALUE,
        block = block
    )
}

internal fun <T, V : AnimationVector> updateAnimationState(
    state: AnimationState<T, V>,
    playTime: Long,
    dur: Float,
    info: CameraInfo<T, V>,
    valueSource: CaptureCallbacks<T, V>,
    tag: (AnimationState<T, V>) -> Unit
) {
    // Play time is (frame time − start time) / scale. For example, start 1_000, frame 17_000 and
    // scale 2.0 give 8_000. A scale of 0 jumps straight to the full duration, so the description
    // is sampled at its end on the first frame.
    val frameTime = if (dur == 0.0f) info.duration() else ((playTime - state.startTime) / dur).toLong()
    state.lastFrameTime = playTime
    val value = info.value(frameTime)
    state.value.value = value
    state.velocity = info.velocity(frameTime)
    // finishedTime records the frame time at which the description first reports completion.
    if (info.isFinished(frameTime)) {
        state.finishedTime = state.lastFrameTime
        state.isRunning.value = false
    }
    copyStateTo(state, valueSource)
    tag(state)
}

internal fun getDurationScale(
    context: CoroutineContext
): Float {
    // With no MonotonicFrameClock in the context the scale is 1.0. A negative scale is passed to
    // throwIllegalState instead of being returned directly.
    val durationScale = context[MonotonicFrameClock.Key]?.durationScale ?: 1.0f
    if (durationScale >= 0.0f) {
        return durationScale
    }
    throwIllegalState("negative scale factor")
    return durationScale
}

internal fun <T, V : AnimationVector> copyStateTo(
    state: AnimationState<T, V>,
    valueSource: CaptureCallbacks<T, V>
) {
    val value = state.value.value
    valueSource.value.value = value
    val velocity = state.velocity
    val vector = valueSource.velocity
    val size = vector.size
    // The velocity is copied element by element into the source's existing vector, using that
    // vector's size as the bound.
    for (i in 0 until size) {
        vector[i] = velocity[i]
    }
    // The holder's lastFrame takes the finish time and its durationNanos takes the last frame
    // time, which continueAnimation and animateToTarget later use as a restart point.
    valueSource.lastFrame = state.finishedTime
    valueSource.durationNanos = state.lastFrameTime
    valueSource.isFinished = state.isRunning.value
}
