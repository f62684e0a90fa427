/*
 * Runs a drag action inside a DragScopeImpl built from this receiver, the node and the offset.
 */
package unnamed

private suspend fun xp4.dragWithAction(dragAction: DragAction, dragNode: DraggableNode, dragOffset: Mode) {
    dragAction.invoke(
        DragScopeImpl(
            scope = this,
            dragNode = dragNode,
            dragOffset = dragOffset
        )
    )
}
