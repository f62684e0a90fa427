/*
 * Supplies RequestPoolNode instances to a Compose modifier chain. Each node is created with no
 * request, and any request held by a node being updated is released.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Elemen untuk menghubungkan RequestPoolNode ke dalam modifier chain.
 */
private class RequestPoolFactory :
    ModifierNodeElement<RequestPoolNode>() {

    override fun create(): RequestPoolNode {
        val node = RequestPoolNode()
        node.request = null
        return node
    }

    override fun update(node: RequestPoolNode) {
        // The held request is released before the field is cleared, so the node does not keep a
        // request across an update.
        node.request?.let { node.release(it) }
        node.request = null
        node.request = null
    }

    /**
     * Every RequestPoolFactory equals every other one, and all of them hash to 0, which keeps
     * equal instances with equal hash codes.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RequestPoolFactory) return false
        return true
    }

    override fun hashCode(): Int {
        return 0
    }
}
