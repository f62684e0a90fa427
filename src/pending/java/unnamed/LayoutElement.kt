/*
 * A Compose modifier element carrying a weight and a fill flag. create builds a LayoutElementNode
 * with both values, and update copies them onto an existing node. equals and hashCode cover the
 * same two fields, so Compose calls update only when an element is unequal to the previous one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class LayoutElement(
    val weight: Float,
    val fill: Boolean
) : ModifierNodeElement<LayoutElementNode>() {

    override fun create() = LayoutElementNode().apply {
        this.weight = this@LayoutElement.weight
        this.fill = this@LayoutElement.fill
    }

    override fun update(node: LayoutElementNode) {
        node.weight = weight
        node.fill = fill
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? LayoutElement ?: return false
        return weight == otherModifierElement.weight &&
                fill == otherModifierElement.fill
    }

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + fill.hashCode()
        return result
    }

}
