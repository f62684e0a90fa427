/*
 * Compose modifier element that gives its callback to a ChangeCallbackNode. On update it swaps in
 * the new callback and resets the node's lastReported value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ChangeCallbackModifier(val callback: (ChangeInfo) -> Unit) :
    ModifierNodeElement<ChangeCallbackNode>() {
    override fun create(): ChangeCallbackNode {
        return ChangeCallbackNode(callback)
    }

    override fun update(node: ChangeCallbackNode) {
        node.callback = callback
        // Reset to the sentinel value
        node.lastReported = -9223372034707292160L
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChangeCallbackModifier) return false

        // Lambdas compare by identity, so a new callback instance makes the elements unequal,
        // which leads to update and the reset.
        return callback === other.callback
    }

    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
