/*
 * Compose modifier element that carries one PrefetchStateRef into a PrefetchStateModifierNode.
 * create builds a fresh node, update gives a reused node the current ref, and equality and hashing
 * depend only on that ref.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class PrefetchStateModifierElement(
    val prefetchState: PrefetchStateRef
) : ModifierNodeElement<PrefetchStateModifierNode>() {
    override fun create(): PrefetchStateModifierNode {
        return PrefetchStateModifierNode(prefetchState)
    }

    /**
     * Compose calls this on the existing node when the new element is not equal to the old one, so
     * the node follows a changed ref without being recreated.
     */
    override fun update(node: PrefetchStateModifierNode) {
        node.prefetchState = prefetchState
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PrefetchStateModifierElement) return false
        if (prefetchState != other.prefetchState) return false
        return true
    }

    override fun hashCode(): Int {
        return prefetchState.hashCode()
    }

    override fun toString(): String {
        return "TraversablePrefetchStateModifierElement(prefetchState=" + "$prefetchState" + ")"
    }
}
