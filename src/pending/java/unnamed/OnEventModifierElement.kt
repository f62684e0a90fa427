/*
 * Wraps a callback that takes Insets2 as a Compose modifier element: create builds a
 * CallbackModifierNode holding it, and update passes a newer callback to a node that already
 * exists.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class OnEventModifierElement(
    val callback: (Insets2) -> Unit,
) : ModifierNodeElement<CallbackModifierNode>() {
    override fun create(): CallbackModifierNode =
        CallbackModifierNode(0).also { it.callback = callback }

    // Only a different callback instance invalidates the node.
    override fun update(node: CallbackModifierNode) {
        if (callback !== node.callback) {
            node.callback = callback
            node.invalidate()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OnEventModifierElement) return false

        // Equality is by reference identity, not lambda content, so a freshly built lambda makes
        // the elements unequal and leads Compose to call update.
        return other.callback === callback
    }

    override fun hashCode() = callback.hashCode()
}
