/*
 * Builds and refreshes an AnchoredState modifier node for horizontal dragging. create makes the
 * node with DefaultDragPredicate and the enabled flag, then assigns state and checked to it.
 * update pushes new values onto an existing node and asks it to invalidate measurement only when
 * state, orientation or checked differ. equals and hashCode cover the same four fields, so Compose
 * can tell whether a new element instance matches the previous one.
 */
package unnamed

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.ui.node.ModifierNodeElement

/**
 * Element that creates and updates [AnchoredState].
 */
@OptIn(ExperimentalFoundationApi::class)
private class HorizontalAlignElement<T>(
    private val state: AnchoredDragState2<T>,
    private val enabled: Boolean,
    private val checked: Boolean?
) : ModifierNodeElement<AnchoredState<T>>() {
    private val horizontalAlignment: Orientation = Orientation.Horizontal

    override fun create() = AnchoredState<T>(
        DefaultDragPredicate,
        enabled = enabled,
        null,
        horizontalAlignment = horizontalAlignment
    ).also { node ->
        node.state = state
        node.checked = checked
    }

    override fun update(node: AnchoredState<T>) {
        var invalidateMeasurement = false
        if (node.state != state) {
            node.state = state
            // Only a different state instance resets the node; an equal state leaves it untouched.
            node.resetState()
            invalidateMeasurement = true
        }
        if (node.horizontalAlignment != horizontalAlignment) {
            node.horizontalAlignment = horizontalAlignment
            invalidateMeasurement = true
        }
        if (node.checked != checked) {
            node.checked = checked
            invalidateMeasurement = true
        }
        // The node's existing dragPredicate is passed back, so the predicate set in create is
        // kept; shouldAutoInvalidate is true if any of the three checks above found a change.
        node.updateNode(
            node.dragPredicate,
            enabled = enabled,
            null,
            horizontalAlignment = horizontalAlignment,
            shouldAutoInvalidate = invalidateMeasurement,
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifierElement = other as? HorizontalAlignElement<*> ?: return false
        return state == otherModifierElement.state &&
                horizontalAlignment == otherModifierElement.horizontalAlignment &&
                enabled == otherModifierElement.enabled &&
                checked == otherModifierElement.checked
    }

    override fun hashCode(): Int {
        var result = state.hashCode()
        result = 31 * result + horizontalAlignment.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + checked.hashCode()
        // trailing factor of 31^4
        return result * 923521
    }
}
