/*
 * Starts a sheet animation from the current draggable offset toward targetValue, seeded with the
 * tracked velocity, while a drag callback shares the previous offset.
 */
package unnamed

import kotlin.jvm.internal.Ref

class SheetStateAnimateToFunction(
    val state: SheetStateHolder,
    val targetValue: Float,
    val animationSpec: SheetAnimationSpec<Float>
) {
    suspend fun animate(
        slateValue: Vector2Setter,
        velocityTracker: SheetVelocityTracker,
        sheetPosition: SheetPosition
    ) {
        val velocity = velocityTracker.velocityFor(sheetPosition)
        // A NaN velocity skips the animation entirely.
        if (!velocity.isNaN()) {
            // Shared with the drag callback, which updates it as the animation runs
            val previousOffset = Ref.FloatRef()
            // A NaN offset counts as 0, so an unset offset starts the animation at 0f.
            val currentOffset = if (state.draggableState.offsetState.value.isNaN()) 0f
            else state.draggableState.offsetState.value
            previousOffset.element = currentOffset
            val batState = SheetDragCallback(slateValue, previousOffset)
            runSheetAnimation(currentOffset, velocity, targetValue, animationSpec, batState)
        }
    }
}
