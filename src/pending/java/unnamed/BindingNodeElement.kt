/*
 * Compose modifier element whose a() builds a BindingNode from provider and whose b() points an
 * existing node at the current provider, then calls j94.f(node).S().
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as wib

class BindingNodeElement(
    val provider: BindingProvider,
) : wib<BindingNode>() {

    override fun a(): BindingNode {
        return BindingNode(provider)
    }

    override fun b(node: BindingNode) {
        node.provider = provider
        j94.f(node).S()
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is BindingNodeElement) return false
        // Compared by identity, so a new provider instance makes the elements unequal.
        return this.provider === other.provider
    }

    override fun hashCode(): Int {
        var result = provider.hashCode()
        return result
    }

}
