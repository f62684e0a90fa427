/*
 * Supplies one shared modifier element that builds a new StateImpl for each node and leaves
 * existing nodes unchanged on update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

// Singleton element; equality is by identity.
internal object EmptyStateSpec : ModifierNodeElement<StateImpl>() {
    override fun create(): StateImpl = StateImpl()
    override fun update(node: StateImpl) {}
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = -659549572
}
