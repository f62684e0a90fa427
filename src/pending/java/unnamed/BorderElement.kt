/*
 * Compose modifier element that holds the settings for a BorderNode. create builds a fresh node
 * with a fixed false and null among its arguments, and update pushes the current values into an
 * existing node. equals and hashCode let Compose tell when the settings changed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class BorderElement(
    private val enabled: Boolean,
    private val shape: NodeExtras?,
    private val borderStroke: vt7?,
    private val clip: Boolean,
    private val color: BorderDrawModifier?,
    private val onClick: () -> Unit
) : ModifierNodeElement<BorderNode>() {
    override fun create(): BorderNode = BorderNode(shape, borderStroke, false, clip, null, color, onClick).apply { this@apply.enabled = this@BorderElement.enabled }

    override fun update(node: BorderNode) {
        // The enabled flag is written first, and j94.f(node).S() is called only when that flag
        // actually changes, not on every update.
        if (node.enabled != this.enabled) {
            node.enabled = enabled
            j94.f(node).S()
        }
        node.updateFrom(this.shape, this.borderStroke, false, this.clip, null, this.color, this.onClick)
    }

    /**
     * onClick is compared by identity, so a new lambda instance counts as a change even if its
     * body is the same.
     */
    override fun equals(other: Any?): Boolean = this === other ||
        (other is BorderElement &&
            enabled == other.enabled &&
            shape == other.shape &&
            borderStroke == other.borderStroke &&
            clip == other.clip &&
            color == other.color &&
            onClick === other.onClick)

    /**
     * Folds in the same fields that equals compares, so elements that are equal also hash equal.
     */
    override fun hashCode(): Int {
        var result = enabled.hashCode()
        result = 31 * result + (shape?.hashCode() ?: 0)
        result = 31 * result + (borderStroke?.hashCode() ?: 0)
        // the node's constant third argument
        result = 31 * result + false.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + (color?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
