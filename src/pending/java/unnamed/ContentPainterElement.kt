/*
 * Builds and refreshes an aa3 node from a painter, alignment, content scale, alpha and color
 * filter. create sets these on a fresh node, while update overwrites them on an existing node,
 * calls j94.f(node).R() only when the painter's intrinsic size changed, and then always calls
 * gu4.a(node).
 */
package unnamed

import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.node.ModifierNodeElement

private data class ContentPainterElement(
    val painter: Painter,
    val alignment: Alignment,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?
) : ModifierNodeElement<aa3>() {
    override fun create(): aa3 {
        val node = aa3()
        node.o = painter
        node.p = alignment
        node.q = contentScale
        node.r = alpha
        node.s = colorFilter
        return node
    }

    override fun update(node: aa3) {
        // This must be read before node.o is replaced, or the old painter's size is lost.
        val shouldInvalidateMeasure = node.o.intrinsicSize != painter.intrinsicSize

        node.o = painter
        node.p = alignment
        node.q = contentScale
        node.r = alpha
        node.s = colorFilter

        if (shouldInvalidateMeasure) {
            j94.f(node).R()
        }
        gu4.a(node)
    }
}
