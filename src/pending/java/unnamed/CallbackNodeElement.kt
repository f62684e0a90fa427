/*
 * Builds a CallbackNode holding the callback and swaps in the current callback on update. Equality
 * by instance lets Compose reuse the node until a new lambda arrives.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class CallbackNodeElement(
    val callback: cr4.() -> Unit
) : ModifierNodeElement<CallbackNode>() {

    override fun create(): CallbackNode {
        val node = CallbackNode(0)
        node.callback = callback
        return node
    }

    override fun update(
        node: CallbackNode
    ) {
        node.callback = callback
    }

    // Elements are equal only when they hold the very same callback instance
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackNodeElement) return false
        return callback === other.callback
    }

    /**
     * Hashes the callback alone, matching equals, so elements sharing one instance hash alike.
     */
    override fun hashCode(): Int = callback.hashCode()
}
