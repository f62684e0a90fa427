/*
 * Carries the semantics configuration of a core text field as a Compose modifier element: text,
 * value, state, selection manager, IME options and focus callbacks. Compose copies these into a
 * CoreTextFieldSemanticsModifierNode. create fills a fresh node and update refreshes an existing
 * one, and both install a callback built around the node on the selection manager. equals and
 * hashCode let Compose compare elements across recompositions, and update runs only when the new
 * element is unequal to the old one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class CoreTextFieldSemanticsModifier(
    val transformedText: TransformedText,
    val value: TextFieldValue,
    val state: TextFieldState,
    val enabled: Boolean,
    val isPassword: Boolean,
    val offsetMapping: OffsetMapping,
    val manager: TextFieldSelectionManager,
    val imeOptions: ImeOptions,
    val focusRequester: Callbacks,
) : ModifierNodeElement<CoreTextFieldSemanticsModifierNode>() {
    override fun create(): CoreTextFieldSemanticsModifierNode {
        var node = CoreTextFieldSemanticsModifierNode()
        node.transformedText = this.transformedText
        node.value = this.value
        node.state = this.state
        node.enabled = this.enabled
        node.isPassword = this.isPassword
        node.offsetMapping = this.offsetMapping
        node.manager = this.manager
        node.imeOptions = this.imeOptions
        node.focusRequester = this.focusRequester
        // The manager's callback is set last, after every field of the node is assigned, and it is
        // built around this node.
        this.manager.callback = SemanticsLambda(0, node)
        return node
    }

    override fun update(node: CoreTextFieldSemanticsModifierNode) {
        // The old values are captured before the node's fields are overwritten, because the checks
        // below compare them with the new ones.
        var oldEnabled = node.enabled
        var oldIsPassword = node.isPassword
        var oldImeOptions = node.imeOptions
        var oldManager = node.manager
        var value = this.value
        val newEnabled = this.enabled
        node.transformedText = this.transformedText
        node.value = value
        node.state = this.state
        node.enabled = newEnabled
        node.offsetMapping = this.offsetMapping
        var manager = this.manager
        node.manager = manager
        var imeOptions = this.imeOptions
        node.imeOptions = imeOptions
        node.focusRequester = this.focusRequester
        // Semantics are invalidated when enabled, the IME options or password mode differ. They
        // are also invalidated whenever the selection is not collapsed, for example a range from 2
        // to 5, so a node with an active selection is refreshed on every update.
        if ((((newEnabled != oldEnabled) || (newEnabled != oldEnabled)) ||
                (imeOptions != oldImeOptions)) || (
                    this.isPassword != oldIsPassword) ||
            !TextRanges.isCollapsed(value.selection)
        ) {
            NodeCoordinator.requireLayoutNode(node).invalidateSemantics()
        }

        // Only a manager that is not equal to the old one gets a new callback; an equal manager
        // keeps the callback it already has.
        if (!(manager == oldManager)) {
            manager.callback = SwitchSupplier(0, node)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CoreTextFieldSemanticsModifier) return false
        return ((this.transformedText == other.transformedText) && this.value == other.value) &&
            (this.state == other.state) && (this.enabled == other.enabled) &&
            (this.isPassword == other.isPassword) && (this.offsetMapping == other.offsetMapping) &&
            (this.manager == other.manager) && (this.imeOptions == other.imeOptions) &&
            (this.focusRequester == other.focusRequester)
    }

    override fun hashCode(): Int {
        // The hash combines the same fields that equals compares plus a constant false term, each
        // step multiplying by 31 in field order.
        var result = this.transformedText.hashCode()
        result = result * 31 + this.value.hashCode()
        result = result * 31 + this.state.hashCode()
        // readOnly is always false
        result = result * 31 + false.hashCode()
        result = result * 31 + this.enabled.hashCode()
        result = result * 31 + this.isPassword.hashCode()
        result = result * 31 + this.offsetMapping.hashCode()
        result = result * 31 + this.manager.hashCode()
        result = result * 31 + this.imeOptions.hashCode()
        result = result * 31 + this.focusRequester.hashCode()
        return result
    }

    override fun toString(): String = "CoreTextFieldSemanticsModifier(transformedText=" + this.transformedText +
        ", value=" + this.value + ", state=" + this.state + ", readOnly=false, enabled=" + this.enabled +
        ", isPassword=" + this.isPassword + ", offsetMapping=" + this.offsetMapping + ", manager=" + this.manager +
        ", imeOptions=" + this.imeOptions + ", focusRequester=" + this.focusRequester + ")"
}
