/*
 * Modifier element that passes a state reference, a measure function and an orientation into an
 * OrientedNode. Compose uses equals and hashCode to decide between reusing the node through update
 * and building a new one with create.
 */
package unnamed

import kotlin.jvm.functions.Function2
import androidx.compose.ui.node.ModifierNodeElement

internal class OrientedNodeElement<T>(
    @JvmField public val state: StateRef<T>,
    @JvmField public val measure: Function2<Range2, Constraints, ColorSpanPair<DragDelta<T>, T>>
) : ModifierNodeElement<OrientedNode<T>>() {

    /**
     * Not a constructor parameter, so every instance has Vertical, and the orientation comparison
     * in equals always matches.
     */
    @JvmField
    public val orientation: Mode = Mode.Vertical

    public override fun hashCode(): Int {
        val stateHash = state.hashCode() * 31
        // Standard 31-multiplier chain over state, measure and orientation, in that order.
        val measureHash = (measure.hashCode() + stateHash) * 31
        return orientation.hashCode() + measureHash
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OrientedNodeElement<*>) return false
        if (this.state != other.state) {
            return false
        }
        // The measure function is compared by identity, not equality, so a new function instance
        // counts as a change even if it behaves the same.
        if (measure !== other.measure) {
            return false
        }
        if (orientation != other.orientation) {
            return false
        }
        return true
    }

    public override fun create(): OrientedNode<T> = OrientedNode<T>(0).apply {
        state = this@OrientedNodeElement.state
        measure = this@OrientedNodeElement.measure
        orientation = this@OrientedNodeElement.orientation
    }

    public override fun update(node: OrientedNode<T>) {
        node.state = state
        node.measure = measure
        node.orientation = orientation
    }
}
