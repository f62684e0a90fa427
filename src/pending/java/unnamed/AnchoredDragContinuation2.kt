package unnamed

private class AnchoredDragContinuation2(
    private val owner: DragAction,
    private val anchors: AnchoredState<Any>
) {
    // The anchor map argument is not used; each delta is handled against the node and the drag scope.
    suspend fun invoke(state: DragValue, anchors: AnchorMap) {
        // Uses the anchors held by this object, with the consumer starting at 0.
        owner.invoke(DragDeltaConsumer(0, this.anchors, state))
    }
}
