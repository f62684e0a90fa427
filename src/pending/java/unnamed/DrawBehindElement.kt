/*
 * Modifier element that creates a DrawBehindNode holding the draw lambda. On update it hands the
 * new lambda to the existing node instead of building another one.
 */
package unnamed

import androidx.compose.ui.graphics.drawscope.DrawScope
import androidx.compose.ui.node.ModifierNodeElement

internal class DrawBehindElement(
    val onDraw: DrawScope.() -> Unit
) : ModifierNodeElement<DrawBehindNode>() {
    override fun create() = DrawBehindNode(0).also { it.onDraw = onDraw }

    override fun update(node: DrawBehindNode) { node.onDraw = onDraw }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DrawBehindElement) return false

        return onDraw === other.onDraw
    }

    override fun hashCode(): Int {
        return onDraw.hashCode()
    }
}
