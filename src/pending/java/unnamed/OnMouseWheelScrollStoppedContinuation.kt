/*
 * Returns a coroutine block that passes the velocity to the node's scroll logic with the flag
 * true.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal fun onMouseWheelScrollStopped(node: ScrollableNode, velocity: Long): suspend CoroutineScope.() -> Unit = {
    node.scrollLogic.onScrollStopped(velocity, true)
}
