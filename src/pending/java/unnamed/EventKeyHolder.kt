/*
 * Modifier element that creates nodes from its state, leaves update empty, and equals only itself
 * while hashing by that node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class EventKeyHolder(
    private val state: EventKeyState,
) : ModifierNodeElement<EventKeyNode>() {
    override fun create(): EventKeyNode {
        return state.a
    }

    override fun update(node: EventKeyNode) {
    }

    override fun equals(other: Any?): Boolean = other === this

    override fun hashCode(): Int = state.a.hashCode()
}
