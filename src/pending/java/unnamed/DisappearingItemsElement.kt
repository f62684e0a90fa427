/*
 * Compose modifier element that creates a DisappearingItemsNode holding an ItemAnimator and moves
 * an existing node onto a new animator. Equality and hashing depend only on the animator, so
 * Compose calls update only when the animator compares unequal.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class DisappearingItemsElement(val animator: ItemAnimator<*>) : ModifierNodeElement<DisappearingItemsNode>() {
    override fun create(): DisappearingItemsNode {
        return DisappearingItemsNode(0).apply { this.animator = this@DisappearingItemsElement.animator }
    }

    override fun update(node: DisappearingItemsNode) {
        val prevAnimator = node.animator
        // The move happens only while the node is attached. The old animator is reset and cleared
        // (index -1) before the new one is pointed at this node. A detached node keeps its old
        // animator.
        if (prevAnimator != animator && node.node.isAttached) {
            prevAnimator.reset()
            prevAnimator.currentItem = null
            prevAnimator.currentIndex = -1
            animator.displayingNode = node
            node.animator = animator
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is DisappearingItemsElement) {
            return false
        }
        return animator == other.animator
    }

    override fun hashCode(): Int = animator.hashCode()

    override fun toString(): String = "DisplayingDisappearingItemsElement(animator=$animator)"
}
