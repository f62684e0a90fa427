package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * A custom [ModifierNodeElement] whose node state is obtained from a [NodeResolver].
 *
 * @param key      The key passed to the [resolver].
 * @param resolver The [NodeResolver] that maps keys to [NodeState] instances.
 */
class ResolvedNodeElement(
    val key: NodeKey,
    val resolver: NodeResolver,
) : ModifierNodeElement<ResolvedNode>() {

    /**
     * Look up the [NodeState] from the resolver and create a [ResolvedNode] node.
     */
    override fun create(): ResolvedNode {
        // The node receives its state before it is returned, so it is never attached without a
        // state.
        val state = resolver.resolve(key)
        val node = ResolvedNode()
        node.state = state
        node.attachState(state)
        return node
    }

    /**
     * Re-resolve the [NodeState] when the element changes (e.g. during recomposition).
     */
    override fun update(node: ResolvedNode) {
        val newState = resolver.resolve(key)
        // The old state is detached before the new one is attached, so a node never holds two
        // states at once.
        node.detachState(node.state)  // detach old
        node.state = newState
        node.attachState(newState)  // attach new
    }

    /**
     * The hash covers the same fields as equals, key and resolver, so equal elements hash alike
     * and update is skipped when neither changes.
     */
    override fun hashCode(): Int {
        var result = key.hashCode()
        result = 31 * result + resolver.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ResolvedNodeElement) return false
        if (key != other.key) return false
        if (resolver != other.resolver) return false
        return true
    }
}
