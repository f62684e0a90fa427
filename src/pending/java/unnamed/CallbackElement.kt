/*
 * Compose modifier element that creates a CallbackNode holding onClick and, on recomposition,
 * passes the new onClick to the existing node instead of building a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class CallbackElement(
    val onClick: ValueSupplier4<Unit>,
) : ModifierNodeElement<CallbackNode>() {

    override fun create(): CallbackNode = CallbackNode(onClick)

    override fun update(node: CallbackNode) {
        node.onClick = onClick
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CallbackElement) return false
        // Identity comparison, so any new lambda instance counts as a change and triggers update.
        return this.onClick === other.onClick
    }

    override fun hashCode(): Int {
        return onClick.hashCode()
    }
}
