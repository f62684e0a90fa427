/*
 * Describes a Compose modifier node by four values. create builds a fresh NodeState from them, and
 * update copies the same four onto an existing node. Compose compares elements with equals to
 * decide whether a node needs updating.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class NodeSpec(
    public val source: Layout2,
    public val options: Style,
    public val isEnabled: Boolean,
    public val mode: Mode
): ModifierNodeElement<NodeState>() {
    public override fun create(): NodeState {
        val node = NodeState()
        node.source = source;
        node.options = options;
        node.isEnabled = isEnabled;
        node.mode = mode
        return node
    }

    public override fun update(node: NodeState) {
        node.source = source;
        node.options = options;
        node.isEnabled = isEnabled;
        node.mode = mode
    }

    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is NodeSpec) {
            return false
        }
        if (!source.equals(other.source)) {
            return false
        }
        if (!options.equals(other.options)) {
            return false
        }
        if (isEnabled != other.isEnabled) {
            return false
        }
        // Mode is compared by identity, unlike source and options, which use equals.
        return mode === other.mode
    }

    public override fun hashCode(): Int {
        // Folds source and options with the factor 31, passes that with 31 and isEnabled to
        // HashFlagCombiner.combine, then adds mode's hash, so every field checked in equals feeds
        // the hash.
        var result = HashFlagCombiner.combine((options.hashCode() + source.hashCode() * 31) * 31, 31, isEnabled)
        return result + mode.hashCode()
    }
}
