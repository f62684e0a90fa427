/*
 * Modifier element whose create hands back the node already owned by the given PrefetchState
 * instead of building one. Equality is by identity alone, while the hash comes from that node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class PrefetchStateNodeElement(
    val prefetchState: PrefetchState
    ) : ModifierNodeElement<ModifierNode>() {

    override fun create(): ModifierNode {
        return prefetchState.node
    }

    override fun update(node: ModifierNode) {
        // Nothing to update; only the node's type is checked.
        node as PrefetchStateNode
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return prefetchState.node.hashCode()
    }
}
