/*
 * Adapts a DensityScope callback into a NodeElement: create builds an ActionNode holding it,
 * update swaps it into an existing node, and equality depends only on that callback's identity.
 */
package unnamed


internal class ActionNodeElement(
    @JvmField val action: (DensityScope) -> Unit
) : NodeElement<ActionNode>() {

    override fun create(): ActionNode {
        return ActionNode(0).apply {
            this.action = this@ActionNodeElement.action
        }
    }

    override fun update(node: ActionNode) {
        node.action = action
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is ActionNodeElement) return false

        // Lambdas are compared by reference, so an equal-looking but newly created lambda counts
        // as a different element.
        return action === other.action
    }

    override fun hashCode(): Int {
        return action.hashCode()
    }
}
