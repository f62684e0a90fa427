/*
 * Modifier element that carries a source and a scale into a FractionStateNode, setting both on a
 * new node and copying them onto an existing one on update.
 */
package unnamed

import androidx.compose.ui.Modifier as Modifier2
import androidx.compose.ui.node.ModifierNodeElement

internal class FractionState(
    @JvmField val source: FractionSource,
    @JvmField val scale: Float
) : ModifierNodeElement() {
    override fun create(): Modifier2.ModifierNode {
        val node = FractionStateNode()
        node.source = this.source
        node.scale = this.scale
        return node
    }

    override fun update(node: Modifier2.ModifierNode) {
        val fractionNode = node as FractionStateNode
        fractionNode.source = this.source
        fractionNode.scale = this.scale
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is FractionState) {
            return false
        }
        // Sources compare by identity, so two distinct but equal source objects make unequal
        // elements; a NaN scale also never equals another.
        if (this.source !== other.source) {
            return false
        }
        return this.scale == other.scale
    }

    override fun hashCode(): Int {
        return this.source.hashCode() * 0x1F + this.scale.hashCode()
    }
}
