/*
 * Node element whose create binds a fresh LifecycleBindingNode to target and whose update moves an
 * existing node onto target's delegate; elements are equal and hash by target alone.
 */
package unnamed

internal class StateBinding(
    val target: BindingTarget
) : NodeElement<LifecycleBindingNode>() {
    override fun create(): LifecycleBindingNode {
        return LifecycleBindingNode().apply { binding = target }
    }

    override fun update(node: LifecycleBindingNode) {
        // Detach the node from the previous binding before attaching it to the new one
        val oldBinding = node.binding
        if (oldBinding is BindingNode) {
            oldBinding.delegate.remove(node)
        }

        val newBinding = target
        if (newBinding is BindingNode) {
            newBinding.delegate.add(node)
        }

        // Assigned after the delegate moves, so the next update finds this binding to detach from.
        node.binding = newBinding
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is StateBinding) return false

        return target == other.target
    }

    override fun hashCode(): Int {
        return target.hashCode()
    }
}
