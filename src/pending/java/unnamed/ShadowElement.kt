/*
 * Element carrying the shape, elevation and color for a shadow node. a() creates and fills a new
 * node. b() overwrites those fields on an existing node, makes sure it has a state, then calls
 * refresh.
 */
package unnamed

import androidx.compose.ui.graphics.Color as ColorValue2

private class ShadowElement(
    val shape: ColorValue,
    val elevation: Float,
    val color: Long
) : w5b<ShadowNode>() {
    override fun a(): ShadowNode {
        val shadow = ShadowNode()
        shadow.shape = shape
        shadow.elevation = elevation
        shadow.color = color
        return shadow
    }

    override fun b(node: ShadowNode) {
        node.shape = shape
        node.elevation = elevation
        node.color = color

        // Create a new state in case there is none
        if (node.state == null) {
            // The node's stateKey is taken from this same new state, so the key and the state stay
            // matched.
            node.state = ShadowState().also { node.stateKey = it.key }
        }

        // Called last so that refresh sees the updated fields and a non-null state.
        node.refresh()
    }

    override fun equals(other: Any?): Boolean {
        return if (other !is ShadowElement) false else (shape == other.shape
                && elevation == other.elevation
                && ColorValue2.d(color, other.color))
    }

    override fun hashCode(): Int {
        var result = shape.hashCode()
        result = 31 * result + elevation.hashCode()
        result = 31 * result + color.hashCode()
        return result
    }
}
