/*
 * A Compose modifier element that holds four edge insets and an RTL flag and copies them into an
 * EdgeInsetsNode. Any side left out stays Dp.Unspecified. create fills a fresh node and update
 * overwrites every field on an existing one. equals and hashCode cover the same five values, so
 * two elements with identical insets count as equal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Dp

/**
 * rtlAware has no default, so callers must always state it.
 */
internal class EdgeInsetsElement(
    private val start: Dp = Dp.Unspecified,
    private val top: Dp = Dp.Unspecified,
    private val end: Dp = Dp.Unspecified,
    private val bottom: Dp = Dp.Unspecified,
    private val rtlAware: Boolean
) : ModifierNodeElement<EdgeInsetsNode>() {
    public override fun create(): EdgeInsetsNode {
        return EdgeInsetsNode()
            .apply {
                start = this@EdgeInsetsElement.start
                top = this@EdgeInsetsElement.top
                end = this@EdgeInsetsElement.end
                bottom = this@EdgeInsetsElement.bottom
                rtlAware = this@EdgeInsetsElement.rtlAware
            }
    }

    /**
     * All five fields are reassigned, so a reused node never keeps stale values from an earlier
     * element.
     */
    public override fun update(node: EdgeInsetsNode) {
        node.start = start
        node.top = top
        node.end = end
        node.bottom = bottom
        node.rtlAware = rtlAware
    }

    /**
     * Combines the hashes of the same five values that equals compares, multiplying by 31 at each
     * step.
     */
    public override fun hashCode(): Int {
        var result: Int = start.hashCode()
        result = 31 * result + top.hashCode()
        result = 31 * result + end.hashCode()
        result = 31 * result + bottom.hashCode()
        result = 31 * result + rtlAware.hashCode()
        return result
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EdgeInsetsElement) return false
        return start == other.start &&
            top == other.top &&
            end == other.end &&
            bottom == other.bottom &&
            rtlAware == other.rtlAware
    }
}
