/*
 * Supplies a Compose modifier element. It builds a node with fresh state and the initializer. On
 * later updates it passes the new initializer to the existing node and refreshes it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ComposeNodeFactory(
    val initializer: ComposeNodeScope.() -> ComposeNodeResult,
) : ModifierNodeElement<ComposeModifierNode>() {
    override fun create(): ComposeModifierNode {
        return ComposeModifierNode(ComposeNodeState(), initializer)
    }

    override fun update(node: ComposeModifierNode) {
        node.initializer = initializer
        node.refresh()
    }

    override fun equals(other: Any?): Boolean {
        // Compares initializers by reference, so a new lambda instance counts as a change and
        // triggers update.
        return this === other || (other is ComposeNodeFactory && other.initializer === initializer)
    }

    override fun hashCode(): Int {
        return initializer.hashCode()
    }
}
