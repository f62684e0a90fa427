/*
 * A ScrollScope whose deltas drag the anchored node's offset and copy each resulting offset into a
 * separate drag state.
 */
package unnamed

import androidx.compose.foundation.gestures.ScrollScope as goe

class AnchoredFlingDelta(
    private val state: AnchoredDraggableNode<Any>,
    private val dragState: AnchoredDragState,
) : goe {
    override fun d(pixels: Float): Float {
        val offset = state.J.dragBy(pixels)
        // The returned delta is the new offset minus current(), which is read after dragBy has
        // run.
        val diff = offset - state.J.offsetState.current()
        dragState.dragTo(offset)
        return diff
    }
}
