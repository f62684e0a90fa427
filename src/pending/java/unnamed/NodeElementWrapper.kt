package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class NodeElementWrapper(val owner: NodeOwner) : ModifierNodeElement<OwnedNode>() {
    override fun create(): OwnedNode = owner.node
    override fun update(node: OwnedNode) {
        // The node is the owner's own instance, nothing to update.
    }
    /**
     * Equality is identity, so every new wrapper instance counts as a change to the modifier
     * chain.
     */
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = owner.node.hashCode()
}
