/*
 * Holds text element parameters, used to create a TextElementNode and later update an existing
 * one. create copies all seven fields into a new node. update copies them onto the given node and
 * tracks whether the text or any other attribute changed. When either changed, it refreshes the
 * node's layout cache. Only while the node is attached does it invalidate semantics and
 * measurements and show the debug overlay. equals and hashCode use all seven fields.
 */
package unnamed

class TextElementSpec(
    val text: String,
    val fontFamily: ConnectionConfig,
    val fontWeight: Style,
    val maxLines: Int,
    val singleLine: Boolean,
    val minLines: Int,
    val gravity: Int
) : NodeElement() {

    override fun create(): ElementModifier.Node {
        val node = TextElementNode()
        node.text = this.text
        node.fontFamily = this.fontFamily
        node.fontWeight = this.fontWeight
        node.maxLines = this.maxLines
        node.singleLine = this.singleLine
        node.minLines = this.minLines
        node.gravity = this.gravity
        return node
    }

    override fun update(node: ElementModifier.Node) {
        // The cast throws ClassCastException for a node of any other type, so update expects nodes
        // produced by create.
        val textElementNode = node as TextElementNode
        val frame = textElementNode.fontFamily
        val thisFontFamily = this.fontFamily

        // Layout-affecting attributes differ between the new and the current style.
        val layoutChanged = thisFontFamily !== frame && !thisFontFamily.style.hasSameLayout(frame.style)
        // When the text is replaced, cachedText is reset to null in the same step.
        val textChanged = (textElementNode.text != this.text).also {
            if (it) {
                textElementNode.text = this.text
                textElementNode.cachedText = null
            }
        }

        // frame2 starts true when the font families' attributes differ. The font family is then
        // assigned unconditionally, and each differing scalar field is copied and also sets
        // frame2.
        var frame2 = !textElementNode.fontFamily.hasSameAttributes(thisFontFamily)
        textElementNode.fontFamily = thisFontFamily
        if (textElementNode.gravity != this.gravity) {
            textElementNode.gravity = this.gravity
            frame2 = true
        }
        if (textElementNode.minLines != this.minLines) {
            textElementNode.minLines = this.minLines
            frame2 = true
        }
        if (textElementNode.singleLine != this.singleLine) {
            textElementNode.singleLine = this.singleLine
            frame2 = true
        }
        if (textElementNode.fontWeight != this.fontWeight) {
            textElementNode.fontWeight = this.fontWeight
            frame2 = true
        }
        if (textElementNode.maxLines != this.maxLines) {
            textElementNode.maxLines = this.maxLines
            frame2 = true
        }

        if (textChanged || frame2) {
            val startPadding = textElementNode.layoutCache()
            startPadding.text = textElementNode.text
            startPadding.fontFamily = textElementNode.fontFamily
            startPadding.fontWeight = textElementNode.fontWeight
            startPadding.maxLines = textElementNode.maxLines
            startPadding.singleLine = textElementNode.singleLine
            startPadding.minLines = textElementNode.minLines
            startPadding.gravity = textElementNode.gravity
            // This shifts the existing flag bits left by two and sets bit 1. For example, flags 1
            // becomes 4 or 2, which is 6.
            startPadding.flags = startPadding.flags shl 2 or 2L
            startPadding.invalidate()
        }

        if (textElementNode.isAttached) {
            // A layout-only change invalidates semantics only if a layoutResult already exists. A
            // text change always does.
            if (textChanged || (layoutChanged && textElementNode.layoutResult != null)) {
                NodeUtil.requireLayoutNode(textElementNode).invalidateSemantics()
            }
            if (textChanged || frame2) {
                NodeUtil.requireLayoutNode(textElementNode).invalidateMeasurements()
                DebugOverlayHelper.showDebugOverlayIfEnabled(textElementNode)
            }
            // When the layout changed together with text or other attributes, the overlay call
            // runs twice in one update.
            if (layoutChanged) {
                DebugOverlayHelper.showDebugOverlayIfEnabled(textElementNode)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Any object that is not a TextElementSpec, including null, is unequal.
        val spec = other as? TextElementSpec ?: return false
        return this.text == spec.text &&
                this.fontFamily == spec.fontFamily &&
                this.fontWeight == spec.fontWeight &&
                this.maxLines == spec.maxLines &&
                this.singleLine == spec.singleLine &&
                this.minLines == spec.minLines &&
                this.gravity == spec.gravity
    }

    override fun hashCode(): Int {
        // Each field is folded in order with a factor of 31. The font family, maxLines and
        // singleLine go through the BaseNavigationInfo, ZipSignal and BooleanHash helpers.
        val hash = this.text.hashCode() * 31
        val withFontFamily = BaseNavigationInfo.hashWith(this.fontFamily, hash, 31)
        val withFontWeight = (this.fontWeight.hashCode() + withFontFamily) * 31
        return ((BooleanHash.combine(ZipSignal.combineInt(this.maxLines, withFontWeight, 31), 31, this.singleLine) + this.minLines) * 31 + this.gravity) * 31
    }
}
