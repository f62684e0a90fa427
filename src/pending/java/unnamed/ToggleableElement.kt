/*
 * Modifier element describing a toggleable control: create builds a ToggleableNode from the
 * element's settings, and update pushes new settings into the existing node. The checked value is
 * set apart from the other settings, and semantics are invalidated only when that value changes.
 * The framework calls update only when the new element is unequal to the previous one, so equals
 * and hashCode cover every constructor value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateSemantics

internal class ToggleableElement(
    private val value: Boolean,
    val interactionSource: NodeKey?,
    val indication: NodeResolver?,
    private val enabled: Boolean,
    private val role: Config2?,
    val onValueChange: () -> Unit,
) : ModifierNodeElement<ToggleableNode>() {
    override fun create() =
        ToggleableNode(interactionSource, indication, false, enabled, null, role, onValueChange)
            .also {
                it.checked = value
            }

    /**
     * Only a real change triggers a semantics rebuild with the new checked state, and an unchanged
     * value skips that work.
     */
    override fun update(node: ToggleableNode) {
        if (node.checked != value) {
            node.checked = value
            node.invalidateSemantics()
        }
        node.updateFrom(
            interactionSource,
            indication,
            false,
            enabled,
            null,
            role,
            onValueChange
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ToggleableElement) return false
        if (value != other.value) return false
        if (interactionSource != other.interactionSource) return false
        if (indication != other.indication) return false
        if (enabled != other.enabled) return false
        if (role != other.role) return false
        // Lambdas are compared by identity, so a freshly created lambda makes the elements unequal
        // and forces an update.
        if (onValueChange !== other.onValueChange) return false
        return true
    }

    override fun hashCode(): Int {
        var result = value.hashCode()
        result = 31 * result + (interactionSource?.hashCode() ?: 0)
        result = 31 * result + (indication?.hashCode() ?: 0)
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (role?.value ?: 0)
        result = 31 * result + onValueChange.hashCode()
        return result
    }
}
