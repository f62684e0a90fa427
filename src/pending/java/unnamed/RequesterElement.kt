/*
 * Creates a RequesterNode from its state and optional parent requester, and on update moves the
 * node onto the element's current parent requester. Update first releases the old parent if the
 * node owns it, then picks the new one. When the node is attached, update makes the node the owner
 * and installs its callback and scope.
 */
package unnamed

private class RequesterElement(
    val requesterState: RequesterState,
    val parentRequester: ParentRequester?
) : NodeElement<RequesterNode>() {

    override fun create(): RequesterNode {
        return RequesterNode(this.requesterState, this.parentRequester)
    }

    override fun update(node: RequesterNode) {
        node.requesterState = this.requesterState
        val parentRequester = node.parentRequester
        // Only a parent owned by this node is cleared, so a requester now held by another node is
        // left alone.
        if (parentRequester.owner === node) {
            parentRequester.owner = null
            parentRequester.scope = null
            parentRequester.callback = NoOpCallback.INSTANCE
        }
        val parentRequester2 = this.parentRequester
        // A null parent gets a fresh ParentRequester, so the node always has one; the same
        // instance is kept.
        if (parentRequester2 == null) {
            node.parentRequester = ParentRequester()
        } else if (parentRequester2 !== parentRequester) {
            node.parentRequester = parentRequester2
        }
        // Binding resets target and lastRequest so no earlier request carries over to the new
        // parent.
        if (node.isAttached) {
            val attachedRequester = node.parentRequester
            attachedRequester.owner = node
            attachedRequester.target = null
            node.lastRequest = null
            attachedRequester.callback = NodeCallback(0, node)
            attachedRequester.scope = node.getCoroutineScope()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (other !is RequesterElement) {
            return false
        }
        if (other.requesterState != this.requesterState) {
            return false
        }
        if (other.parentRequester != this.parentRequester) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i = this.requesterState.hashCode() * 31
        val parentRequester = this.parentRequester
        // A null parent contributes 0.
        return i + (parentRequester?.hashCode() ?: 0)
    }
}
