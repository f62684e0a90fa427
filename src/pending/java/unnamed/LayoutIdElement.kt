/*
 * Modifier element that carries a layout id into a LayoutIdNode: create builds a node holding the
 * id, update copies it onto an existing node, and equality and hashing use layoutId alone, so
 * elements with equal ids compare equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LayoutIdElement(
    val layoutId: Any
) : ModifierNodeElement<LayoutIdNode>() {
    override fun create() = LayoutIdNode().apply { this.layoutId = this@LayoutIdElement.layoutId }

    override fun update(node: LayoutIdNode) { node.layoutId = layoutId }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? LayoutIdElement ?: return false
        return layoutId == otherModifierElement.layoutId
    }

    override fun hashCode(): Int = layoutId.hashCode()

    override fun toString(): String = "LayoutIdElement(layoutId=$layoutId)"
}
