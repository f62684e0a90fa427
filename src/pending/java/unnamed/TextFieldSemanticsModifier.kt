/*
 * Compose modifier element that carries a core text field's inputs into a TextFieldModifierNode:
 * create fills a fresh node, and update copies new values onto an existing node and invalidates
 * semantics when relevant inputs changed. equals and hashCode cover the same nine inputs, which
 * lets Compose tell whether an element changed and update is needed. hashCode and toString also
 * include a constant false read-only slot. Both create and update point the selection manager's
 * onUpdate at the node's onTextLayoutChanged.
 */
package unnamed

import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.node.ModifierNodeElement

internal class TextFieldSemanticsModifier(
    transformedText: VisualTransformation,
    value: TextFieldValue,
    state: TextFieldState,
    enabled: Boolean,
    password: Boolean,
    offsetMapping: OffsetMapping,
    manager: TextFieldSelectionManager,
    imeOptions: ImeOptions,
    focusRequester: FocusRequester
) : ModifierNodeElement<TextFieldModifierNode>() {

    /**
     * Identity check first, then every input is compared; any difference leads Compose to call
     * update on the existing node.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TextFieldSemanticsModifier) return false

        if (transformedText != other.transformedText) return false
        if (value != other.value) return false
        if (state != other.state) return false
        if (enabled != other.enabled) return false
        if (password != other.password) return false
        if (offsetMapping != other.offsetMapping) return false
        if (manager != other.manager) return false
        if (imeOptions != other.imeOptions) return false
        if (focusRequester != other.focusRequester) return false

        return true
    }

    override fun hashCode(): Int {
        var result = transformedText.hashCode()
        result = 31 * result + value.hashCode()
        result = 31 * result + state.hashCode()
        // A fixed false sits in the read-only position, so it adds the same amount to every hash
        // and equals needs no matching check.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + offsetMapping.hashCode()
        result = 31 * result + manager.hashCode()
        result = 31 * result + imeOptions.hashCode()
        result = 31 * result + focusRequester.hashCode()
        return result
    }

    /**
     * Reports readOnly as the constant false alongside the nine stored inputs.
     */
    override fun toString(): String {
        return "CoreTextFieldSemanticsModifier(" +
            "transformedText=$transformedText, " +
            "value=$value, " +
            "state=$state, " +
            "readOnly=${false}, " +
            "enabled=$enabled, " +
            "isPassword=$password, " +
            "offsetMapping=$offsetMapping, " +
            "manager=$manager, " +
            "imeOptions=$imeOptions, " +
            "focusRequester=$focusRequester" +
            ")"
    }

    /** The visual transformation of the text. */
    val transformedText: VisualTransformation = transformedText

    /** The current input value of the text field. */
    val value: TextFieldValue = value

    /** State of the text field. */
    val state: TextFieldState = state

    /** Whether the text field is enabled. */
    val enabled: Boolean = enabled

    /** Mapping from offsets of the transformed text to the original text. */
    val offsetMapping: OffsetMapping = offsetMapping

    /** Object that holds the selection state of the text field. */
    val manager: TextFieldSelectionManager = manager

    /** Configuration of the IME. */
    val imeOptions: ImeOptions = imeOptions

    /** Requester used to focus the input. */
    val focusRequester: FocusRequester = focusRequester

    /** Whether the text field is in password mode. */
    val password: Boolean = password

    /**
     * Runs when the element is first attached; all inputs are copied, then the manager's onUpdate
     * is bound to this node so text layout changes reach it.
     */
    override fun create(): TextFieldModifierNode {
        return TextFieldModifierNode().also {
            it.transformedText = transformedText
            it.value = value
            it.state = state
            it.enabled = enabled
            it.password = password
            it.offsetMapping = offsetMapping
            it.manager = manager
            it.imeOptions = imeOptions
            it.focusRequester = focusRequester
            it.manager.onUpdate = it::onTextLayoutChanged
        }
    }

    override fun update(node: TextFieldModifierNode) {
        // Captured before the assignments below overwrite them; the change checks compare against
        // these values.
        val previousEnabled = node.enabled
        val previousPassword = node.password
        val previousImeOptions = node.imeOptions
        val previousTextFieldSelectionManager = node.manager

        node.transformedText = transformedText
        node.value = value
        node.state = state
        node.enabled = enabled
        node.offsetMapping = offsetMapping
        node.manager = manager
        node.imeOptions = imeOptions
        node.focusRequester = focusRequester

        // Rebuild the semantics when any of these inputs changed or the selection is not collapsed.
        if (node.enabled != previousEnabled ||
            node.enabled != previousEnabled ||
            node.imeOptions != previousImeOptions ||
            password != previousPassword ||
            !value.selection.collapsed
        ) {
            node.invalidateSemantics()
        }

        // The callback is rebound only when a different manager instance arrives, so a new manager
        // also notifies this node without reassigning on every update.
        if (previousTextFieldSelectionManager != manager) {
            manager.onUpdate = node::onTextLayoutChanged
        }
    }
}
