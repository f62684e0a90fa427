package unnamed


class AnchoredDragBlock(
    val anchoredDraggableState: AnchoredDraggableState<Any?>,
    val block: suspend DragScope.(DragDelta<Any?>) -> Unit
) {
    /**
     * Anchors are read through a lambda, so each run sees their current value.
     */
    suspend fun anchoredDrag() {
        // Runs the block on the drag scope with the latest anchors
        restartable({ anchoredDraggableState.anchors }) { latestAnchors ->
            block(anchoredDraggableState.anchoredDragScope, latestAnchors)
        }
    }
}
