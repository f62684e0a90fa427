/*
 * This Compose modifier element carries a Scope into a FocusPropertiesNode. create builds a node
 * holding the scope, and update reassigns it to an existing node.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FocusPropertiesElement(val scope: Scope) : ModifierNodeElement<FocusPropertiesNode>() {
    override fun create(): FocusPropertiesNode {
        val nearest = FocusPropertiesNode()
        nearest.scope = scope
        return nearest
    }

    override fun update(node: FocusPropertiesNode) {
        node.scope = scope
    }

    /**
     * Compose compares elements with equals, so an element with an equal scope skips update.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FocusPropertiesElement) return false

        return scope == other.scope
    }

    override fun hashCode(): Int = scope.hashCode()

    override fun toString(): String = "FocusPropertiesElement(scope=$scope)"
}
