/*
 * Runs the node's optional before-show hook and shows its menu, calling the optional finally hook
 * even when showing throws.
 */
package unnamed

class TextContextMenuShowContinuation(
    private val node: TextContextMenuToolbarHandlerNode,
    private val shower: TextContextMenuShower
) {
    suspend fun invokeSuspend() {
        try {
            node.onBeforeShow?.invoke()
            shower.show(node)
        } finally {
            node.onFinally?.invoke()
        }
    }
}
