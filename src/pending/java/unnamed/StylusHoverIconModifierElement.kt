/*
 * Compose modifier element that creates and updates a PointerHoverIconNode from
 * PreloadedConfigs.pool and a touch-bounds expansion. It compares equal to another element when
 * both its icon and its expansion match.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class StylusHoverIconModifierElement(val touchBoundsExpansion: TouchBoundsExpansion?) :
    ModifierNodeElement<PointerHoverIconNode>() {
    val icon = PreloadedConfigs.pool

    override fun create() = PointerHoverIconNode(icon, touchBoundsExpansion)

    override fun update(node: PointerHoverIconNode) {
        // Assigns the icon only when it has changed, and calls onFocusGained only when the node
        // has a pending action.
        if (node.currentState != icon) {
            node.currentState = icon
            if (node.pendingAction) {
                node.onFocusGained()
            }
        }

        node.container = touchBoundsExpansion
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StylusHoverIconModifierElement) return false

        if (icon != other.icon) return false
        if (touchBoundsExpansion != other.touchBoundsExpansion) return false

        return true
    }

    override fun hashCode(): Int {
        var result = icon.hashCode()
        // Mixes in a constant false, matching the overrideDescendants value shown by toString, so
        // equal elements still produce equal hashes.
        result = 31 * result + false.hashCode()
        result = 31 * result + (touchBoundsExpansion?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String = "StylusHoverIconModifierElement(" +
            "icon=$icon, " +
            "overrideDescendants=${false}, " +
            "touchBoundsExpansion=$touchBoundsExpansion" +
            ")"
}
