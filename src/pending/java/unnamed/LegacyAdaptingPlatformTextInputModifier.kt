/*
 * A Compose modifier element that creates and updates a LegacyTextInputModifierNode from a service
 * adapter, a legacy text field state and a selection manager. update moves an attached node from
 * its old adapter to the new one. equals and hashCode compare all three fields, so Compose calls
 * update only when an element differs from the previous one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class LegacyAdaptingPlatformTextInputModifier(
    val serviceAdapter: ServiceAdapter,
    val legacyTextFieldState: LayoutHolderType,
    val textFieldSelectionManager: TextFieldSelectionManager
) : ModifierNodeElement<LegacyTextInputModifierNode>() {
    override fun create(): LegacyTextInputModifierNode =
        LegacyTextInputModifierNode(serviceAdapter, legacyTextFieldState, textFieldSelectionManager)

    /**
     * Order matters: the node stops collecting and detaches from its old adapter before the field
     * is replaced, then registers with the new adapter, which must not already hold a node.
     */
    override fun update(node: LegacyTextInputModifierNode) {
        if (node.isAttached) {
            node.serviceAdapter.stopCollecting()
            node.serviceAdapter.detach(node)
        }

        node.serviceAdapter = serviceAdapter
        if (node.isAttached) {
            checkPrecondition(node.serviceAdapter.textInputModifierNode == null) {
                "Expected textInputModifierNode to be null"
            }
            node.serviceAdapter.textInputModifierNode = node
        }

        node.legacyTextFieldState = legacyTextFieldState
        node.textFieldSelectionManager = textFieldSelectionManager
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is LegacyAdaptingPlatformTextInputModifier) {
            return false
        }

        if (serviceAdapter != other.serviceAdapter) {
            return false
        }
        if (legacyTextFieldState != other.legacyTextFieldState) {
            return false
        }
        if (textFieldSelectionManager != other.textFieldSelectionManager) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        // Example: for field hashes a, b and c the result is (a*31 + b)*31 + c, which is a*961 +
        // b*31 + c.
        var h = serviceAdapter.hashCode() * 31
        h = (legacyTextFieldState.hashCode() + h) * 31
        h = textFieldSelectionManager.hashCode() + h
        return h
    }

    override fun toString(): String {
        return (("LegacyAdaptingPlatformTextInputModifier(" + "serviceAdapter=") + serviceAdapter + ", " + "legacyTextFieldState=") + legacyTextFieldState + ", " + "textFieldSelectionManager=" + textFieldSelectionManager + ")"
    }
}
