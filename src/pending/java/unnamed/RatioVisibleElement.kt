/*
 * Compose modifier element that builds a RatioVisibleNode holding scale and visible, and copies
 * both values onto an existing node in update. Equality and the hash use only these two values, so
 * Compose updates the node only when one of them changes.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class RatioVisibleElement(
    private val scale: Float,
    private val visible: Boolean,
) : ModifierNodeElement<RatioVisibleNode>() {
    override fun create(): RatioVisibleNode = RatioVisibleNode().also {
        it.scale = scale
        it.visible = visible
    }

    override fun update(node: RatioVisibleNode) {
        node.scale = scale
        node.visible = visible
    }

    override fun equals(other: Any?) =
        (other as? RatioVisibleElement)?.let { scale == it.scale && visible == it.visible } == true

    override fun hashCode() = 31 * scale.hashCode() + visible.hashCode()
}
