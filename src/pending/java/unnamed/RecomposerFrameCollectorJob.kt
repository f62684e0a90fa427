/*
 * Collects a float stream, pushing each value into the frame target's value holder, then logs when
 * collection ends.
 */
package unnamed

internal suspend fun collectFloatFlow(floatFlow: ValueStream<Float>, frameTarget: FrameTarget) {
    floatFlow.collect(FrameCollector(frameTarget))
    LogMessages.onCollectEnded()
}

class FrameCollector(val frameTarget: FrameTarget) : ValueStreamCollector<Float> {
    override suspend fun emit(value: Float) {
        frameTarget.valueHolder.update(value)
    }
}
