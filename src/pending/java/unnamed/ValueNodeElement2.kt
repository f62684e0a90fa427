/*
 * Carries a ValueHolder4 into a ValueNode: a new node gets the value, and an update copies it only
 * when it differs.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class ValueNodeElement2(val value: ValueHolder4) :
    ModifierNodeElement<ValueNode>() {
    override fun create(): ValueNode = ValueNode().also {
        node -> node.holder = value
    }
    override fun update(node: ValueNode) {
        // An equal value skips invalidate, while a changed value is stored before the node is
        // invalidated.
        if (value != node.holder) {
            node.holder = value
            node.invalidate()
        }
    }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement2) return false
        return other.value == value
    }
    override fun hashCode(): Int = value.hashCode()
}
