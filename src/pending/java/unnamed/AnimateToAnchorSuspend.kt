/*
 * Drives a drag scope from the animatable's current offset to a target anchor's offset, using the
 * holder's sheet animation spec and the given start velocity, and applies each frame as a delta.
 */
package unnamed

class AnimateToAnchorSuspend<H>(
    private val anchorAnimatable: AnchorAnimatable<H>,
    private val velocity: Float,
) {
    suspend operator fun invoke(draggableState: DragScope, anchorProvider: DragDelta, target: H) {
        val targetOffset = anchorProvider.calculateAnchor(target)
        // Skip update if the anchor calculation returned an invalid value.
        if (!targetOffset.isNaN()) {
            // A NaN current value makes the animation start from 0.
            var prevValue = anchorAnimatable.animatable.value.let { if (it.isNaN()) 0f else it }
            val animationSpec = (anchorAnimatable.holder.state as SheetStateHolder).animationSpec

            animate(
                initialValue = prevValue,
                targetValue = targetOffset,
                initialVelocity = velocity,
                animationSpec = animationSpec,
            ) { value, velocity ->
                with(draggableState) {
                    // dragBy takes deltas, so each frame passes only the change since the last
                    // frame: values 40 then 55 drag by 15.
                    dragBy(value - prevValue)
                }
                prevValue = value
            }
        }
    }
}
