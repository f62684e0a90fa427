/*
 * Adapts a NodeOwner as a modifier element. a() hands out the delegate's existing node instead of
 * building one, and b() only casts. Equality is identity while the hash follows the node.
 */
package unnamed

import androidx.compose.ui.Modifier as nib
import androidx.compose.ui.node.ModifierNodeElement as wib

internal class StateHolderAdapter(
    val delegate: NodeOwner,
) : wib<nib.c>() {
    override fun a(): nib.c {
        return delegate.node
    }

    override fun b(node: nib.c) {
        // only checks the node's type
        node as NodeState
    }

    override fun equals(other: Any?): Boolean {
        return other === this
    }

    override fun hashCode(): Int {
        return delegate.node.hashCode()
    }
}
