/*
 * Drives one trackpad scroll gesture inside a dispatch scope by sending the latest delta as a
 * scroll and then suspending for the next one. stateRef is shared with the caller: it is both read
 * and replaced here, so the caller sees the final delta once this returns. Each delta is fed to
 * the per-axis velocity tracker before it is merged, so fling velocity reflects every event.
 */
package unnamed

import kotlin.jvm.internal.Ref

class TrackpadScrollDispatchCoroutine(
    private val logic: TrackpadScrollingLogic,
    private val converter: ScrollConverter,
    private val stateRef: Ref.ObjectRef<TrackpadScrollingLogic.ScrollDelta>
) : suspend (ScrollDispatchScope) -> Unit {

    override suspend fun invoke(scope: ScrollDispatchScope) {
        while (true) {
            // The stored offset is reduced to an axis value, which is reversed if needed. The
            // logic converter then turns it back into an offset for dispatch and consumes the
            // amount the scope reports as dispatched.
            val delta = converter.reverseIfNeeded(converter.toAxisValue(stateRef.element.offset))
            val logicConverter = logic.scrollConverter
            logicConverter.consume(
                logicConverter.toAxisValue(
                    scope.dispatchScroll(1, logicConverter.reverseOffsetIfNeeded(logicConverter.toOffset(delta)))
                )
            )
            // The check comes after dispatch, so the end-marked delta's movement is still sent
            // before the loop stops.
            if (stateRef.element.isEnd) {
                return
            }

            // Suspends until the next event arrives from logic.events.
            stateRef.element = runInScope(TrackpadScrollDispatchBlock(logic.events, null))

            // Offsets pack x into the high 32 bits and y into the low 32 bits.
            val current = stateRef.element
            val tracker = logic.velocityTracker
            val currentTime = current.timeMillis
            val currentOffset = current.offset
            tracker.x.addDataPoint(java.lang.Float.intBitsToFloat((currentOffset shr 32).toInt()), currentTime)
            tracker.y.addDataPoint(java.lang.Float.intBitsToFloat((currentOffset and 0xffffffffL).toInt()), currentTime)

            // At most one already-queued event is drained per pass. Merging it makes the next
            // dispatch send both movements in a single call.
            val pending = TrackpadScrollingLogic.pollEvent(logic.events)
            if (pending != null) {
                val pendingTracker = logic.velocityTracker
                val pendingTime = pending.timeMillis
                val pendingOffset = pending.offset
                pendingTracker.x.addDataPoint(java.lang.Float.intBitsToFloat((pendingOffset shr 32).toInt()), pendingTime)
                pendingTracker.y.addDataPoint(java.lang.Float.intBitsToFloat((pendingOffset and 0xffffffffL).toInt()), pendingTime)
                stateRef.element = stateRef.element.merge(pending)
            }
        }
    }
}
