/*
 * Turns a velocity into a vertical scroll by calling the node's scrollByOffset semantics action
 * with x = 0 and y = velocity, then returns the y value of the offset that action gives back.
 */
package unnamed

class ScrollTrackerLambda(

    private val callback: ScrollCaptureCallbackImpl
) : suspend (Float) -> Float {

    override suspend fun invoke(velocity: Float): Float {

        @Suppress("UNCHECKED_CAST")
        val scrollable = checkNotNull(
            callback.node.config.props.get(SemanticsActionKeys.scrollByOffset)
                as (suspend (PackedOffset) -> PackedOffset)?
        )

        val reversed = callback.node.config.get(SemanticsPropertyKeys.verticalScrollAxisRange).reverseScrolling

        val delta = if (reversed) -velocity else velocity

        // Offset with x = 0 and y = delta, packed as two raw float bit patterns
        val offset = PackedOffset((0f.toRawBits().toLong() shl 32) or (delta.toRawBits().toLong() and 0xffffffffL))

        // The low 32 bits of the packed result hold y; with reverse scrolling both signs flip, so
        // velocity 5 sends -5 and a returned -5 yields 5.
        return Float.fromBits((scrollable(offset).packedValue and 0xffffffffL).toInt())
            .let { if (reversed) -it else it }
    }
}
