/*
 * Invokes the node's nullable q with the position wrapped by pzb, then passes the request to
 * menuController.
 */
package unnamed

internal suspend fun tryShowContextMenuCoroutine(
    node: TextContextMenuGestureNode,
    position: Long,
    menuController: k9h,
    request: TextContextMenuGestureNode.a
){
    node.q?.invoke(pzb(position))
    menuController.a(request)
}
