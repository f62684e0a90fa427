/*
 * Modifier element that creates a ValueNode from its value. When an update brings a different
 * value, it writes that value into the existing node and calls refresh. Equality and hashing
 * depend only on value.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class ValueNodeElement(
    val value: NodeValue
) : ModifierNodeElement<ValueNode>() {
    override fun create() = ValueNode(value)

    override fun update(node: ValueNode) {

        // The value has changed
        if (node.value != value) {
            node.value = value

            node.refresh()
        }


    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ValueNodeElement) return false
        return other.value == value
    }

    override fun hashCode(): Int = value.hashCode()
}
