/*
 * OnDrawElement is a Compose modifier element for drawing. create builds a DrawNode holding block,
 * and update hands the current block to an existing node. Because equality compares the lambda by
 * identity, a new lambda instance makes them unequal, so update runs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.graphics.drawscope.DrawScope

internal class OnDrawElement(val block: DrawScope.() -> Unit) : ModifierNodeElement<DrawNode>() {
    override fun create(): DrawNode {
        return DrawNode(block)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnDrawElement) return false
        return block === other.block
    }

    override fun hashCode(): Int {
        return block.hashCode()
    }

    override fun update(node: DrawNode) {
        node.block = block
    }
}
