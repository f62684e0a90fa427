/*
 * Wraps a callback as a node element: createNode builds a CallbackModifierNode holding it, and
 * updateNode moves the current callback into an existing node.
 */
package unnamed

import kotlin.Unit as VoidResult
import kotlin.jvm.functions.Function1 as CallbackFunction

private class CallbackNode(
    val callback: CallbackFunction<CallbackArgument, VoidResult>
) : NodeElement() {

    override fun createNode(): NodeModifier.BaseNode {
        val node = CallbackModifierNode(0)
        node.callback = callback
        return node
    }

    /**
     * Throws ClassCastException if the node is not a CallbackModifierNode.
     */
    override fun updateNode(node: NodeModifier.BaseNode) {
        (node as CallbackModifierNode).callback = callback
    }

    // Elements are equal only when they hold the very same callback instance.
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is CallbackNode) {
            return false
        }
        return callback === other.callback
    }

    /**
     * Equal elements share one callback object, so they always get the same hash.
     */
    override fun hashCode(): Int {
        return callback.hashCode()
    }
}
