/*
 * Compose modifier element that carries text, style, font resolver and sizing settings into a
 * TextLayoutNode. create copies every setting into a new node. update compares each setting with
 * the node's current value, copies over the ones that differ, and sorts each change into one of
 * three kinds: text, layout or draw-only. When text or layout changed, it refreshes the node's
 * layout cache and marks it dirty. Then, only while the node is attached, it asks for just the
 * content, measurement and redraw work those changes need.
 */
package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.node.ModifierNodeElement

class ListItemBinder(
    val label: String,
    val request: TextStyle,
    val source: FontLoading.FontFamilyResolver,
    val position: Int,
    val expanded: Boolean,
    val width: Int,
    val height: Int,
) : ModifierNodeElement<Modifier.Node>() {
    /**
     * Every constructor value goes straight into the new node, so a fresh node starts in step with
     * this element and needs no later diffing.
     */
    override fun create(): Modifier.Node {
        val node = TextLayoutNode()
        node.label = label
        node.request = request
        node.source = source
        node.position = position
        node.expanded = expanded
        node.width = width
        node.height = height
        return node
    }

    /**
     * Called with a node built by create, which is why the cast to TextLayoutNode holds; each
     * setting that changed is written to the node before the cache sync below reads from the node.
     */
    override fun update(node: Modifier.Node) {
        val textNode = node as TextLayoutNode
        val previousStyle = textNode.request
        val textStyle = request
        // the same instance needs no attribute comparison
        val textStyleChanged = textStyle !== previousStyle &&
            !textStyle.drawAttributes.sameAs(previousStyle.drawAttributes)
        val text = label
        var textChanged = false
        if (textNode.label != text) {
            textNode.label = text
            // The cached label is cleared so nothing built from the old text is reused.
            textNode.cachedLabel = null
            textChanged = true
        }
        // Compared before the node's style is overwritten on the next line; a style change that
        // leaves layout untouched still counts as draw-only through textStyleChanged.
        var layoutChanged = !textNode.request.hasSameLayout(textStyle)
        textNode.request = textStyle
        val maxHeight = height
        if (textNode.height != maxHeight) {
            textNode.height = maxHeight
            layoutChanged = true
        }
        val maxWidth = width
        if (textNode.width != maxWidth) {
            textNode.width = maxWidth
            layoutChanged = true
        }
        val min = expanded
        if (textNode.expanded != min) {
            textNode.expanded = min
            layoutChanged = true
        }
        val fontResolver = source
        if (textNode.source != fontResolver) {
            textNode.source = fontResolver
            layoutChanged = true
        }
        val layout = position
        if (textNode.position != layout) {
            textNode.position = layout
            layoutChanged = true
        }
        // The cache is filled from the node, not from this element, so it matches the values that
        // were just written.
        if (textChanged || layoutChanged) {
            val cache = textNode.layoutCache()
            cache.label = textNode.label
            cache.request = textNode.request
            cache.source = textNode.source
            cache.position = textNode.position
            cache.expanded = textNode.expanded
            cache.width = textNode.width
            cache.height = textNode.height
            // Shifts the earlier flags up by two bits and sets bit 1; for example, flags of 1
            // become (1 shl 2) or 2 = 6.
            cache.changeFlags = cache.changeFlags shl 2 or 2L
            cache.markDirty()
        }
        if (textNode.isAttached) {
            // A draw-only style change leads to content invalidation only when a cached result
            // already exists to be replaced.
            if (textChanged || (textStyleChanged && textNode.cachedResult != null)) {
                NodeTree.layoutNode(textNode).invalidateContent()
            }
            if (textChanged || layoutChanged) {
                NodeTree.layoutNode(textNode).invalidateMeasurements()
                DrawInvalidation.invalidate(textNode)
            }
            // Style changes that keep layout the same still need a redraw.
            if (textStyleChanged) {
                DrawInvalidation.invalidate(textNode)
            }
        }
    }

    /**
     * Compares the same seven values that create passes to a node, so equal elements set up equal
     * nodes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListItemBinder) return false
        if (label != other.label) return false
        if (request != other.request) return false
        if (source != other.source) return false
        if (position != other.position) return false
        if (expanded != other.expanded) return false
        if (width != other.width) return false
        if (height != other.height) return false
        return true
    }

    override fun hashCode(): Int {
        var result = label.hashCode()
        result = 31 * result + request.hashCode()
        result = 31 * result + source.hashCode()
        result = 31 * result + position.hashCode()
        result = 31 * result + expanded.hashCode()
        result = 31 * result + width.hashCode()
        result = 31 * result + height.hashCode()
        return 31 * result
    }
}
