/*
 * Shared modifier element whose nodes are empty and never updated; equality is by identity, and
 * the hash is fixed.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private object SingletonNodeElement : ModifierNodeElement<EmptyNode>() {
    override fun create(): EmptyNode = EmptyNode()
    override fun update(node: EmptyNode) {}
    override fun equals(other: Any?): Boolean = other === this
    override fun hashCode(): Int = -659549572
}
