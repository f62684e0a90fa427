/*
 * OffsetModifierElement creates OffsetNode instances that carry an x and y offset and an rtlAware
 * flag, and it keeps existing nodes in sync. update compares the node's stored values with the
 * element's before it overwrites them, and it asks the layout node to re-lay out only when
 * something changed. Equality and hashing use x, y and rtlAware, and x and y are compared through
 * DpUtil.areEqual.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class OffsetModifierElement(val x: Float, val y: Float, inspectorInfo: OffsetInspector) : ModifierNodeElement<OffsetNode>() {
    /**
     * rtlAware is true for every instance, so it never makes two elements differ.
     */
    val rtlAware = true

    override fun create(): OffsetNode {
        val created = OffsetNode()
        created.x = x
        created.y = y
        created.rtlAware = rtlAware
        return created
    }

    override fun update(node: OffsetNode) {
        val current = node
        // The check has to run before the assignments below, because it reads the node's old
        // values. Setting identical values again requests no relayout.
        if (!DpUtil.areEqual(current.x, x) || !DpUtil.areEqual(current.y, y) || current.rtlAware != rtlAware) {
            NodeUtil.layoutNodeOf(current).requestRelayout(false)
        }
        current.x = x
        current.y = y
        current.rtlAware = rtlAware
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The safe cast yields null for null or any other type, which makes the result false.
        val otherElement = other as? OffsetModifierElement
        return otherElement != null && DpUtil.areEqual(x, otherElement.x) && DpUtil.areEqual(y, otherElement.y) && rtlAware == otherElement.rtlAware
    }

    override fun hashCode(): Int {
        val xHash = x.hashCode() * 31
        // The x hash is scaled by 31 before FloatHash.combine adds y, and the flag's hash is added
        // last.
        val combined = FloatHash.combine(y, xHash, 31)
        return rtlAware.hashCode() + combined
    }

    override fun toString(): String {
        // x and y are formatted by DpUtil.format before they are joined with the labels, and
        // AdTracker4.finish appends the flag and the closing parenthesis.
        return AdTracker4.finish(
            ConcatBuilderFactory.create("OffsetModifierElement(x=", DpUtil.format(x), "", DpUtil.format(y), ", rtlAware="),
            rtlAware,
            ")"
        )
    }
}
