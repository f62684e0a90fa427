/*
 * Compose modifier element that hands its block to a CallbackModifierNode on create and again on
 * every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackModifierElement(
    val block: (CallbackTarget) -> Unit
) : ModifierNodeElement<CallbackModifierNode>() {

    override fun create(): CallbackModifierNode {
        val node = CallbackModifierNode(0)
        node.block = block
        return node
    }

    override fun update(node: CallbackModifierNode) {
        node.block = block
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackModifierElement) return false
        // Compared by identity, so a new lambda instance makes Compose call update.
        return block === other.block
    }

    override fun hashCode(): Int = block.hashCode()
}
