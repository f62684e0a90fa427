/*
 * Compose modifier element that stores an offset lambda taking a Density, together with an
 * rtlAware flag that is always true, on an OffsetPxNode. On update it requests a layout pass only
 * if the node's lambda instance or flag differs, then copies both across.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.IntOffset

internal class OffsetPxModifier(
    val offset: (Density) -> IntOffset,
    inspectorInfo: InspectorSetup,
) : ModifierNodeElement<OffsetPxNode>() {
    val rtlAware: Boolean = true

    override fun create() = OffsetPxNode(0).apply {
        offset = this@OffsetPxModifier.offset
        rtlAware = this@OffsetPxModifier.rtlAware
    }

    override fun update(node: OffsetPxNode) {
        // This comparison must run before the assignments below, or a change would never be
        // detected.
        if (node.offset !== offset || node.rtlAware != rtlAware) {
            layoutNodeOf(node).requestLayoutPass(false)
        }
        node.offset = offset
        node.rtlAware = rtlAware
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return (other as? OffsetPxModifier)?.let {
            // Lambdas compare by identity, so a freshly created offset lambda makes the elements
            // unequal even when it behaves the same.
            offset === it.offset && rtlAware == it.rtlAware
        } ?: false
    }

    override fun hashCode(): Int = offset.hashCode() * 31 + rtlAware.hashCode()

    override fun toString(): String = "OffsetPxModifier(offset=$offset, rtlAware=$rtlAware)"
}
