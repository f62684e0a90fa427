/*
 * Modifier element that carries a selection state and an enabled flag into a FlagNode. Compose
 * compares elements with equals and hashCode to decide whether to call update on the existing node
 * or create a new one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

public class FlagNodeElement(
    @JvmField public val source: SelectionState,
    @JvmField public val enabled: Boolean
) : ModifierNodeElement<FlagNode>() {

    public override fun hashCode(): Int {
        // Scales the source hash by 31 before mixing, then adds the flag's hash.
        val combined = HashFlagCombiner.combine(source.hashCode() * 31, 31, false)
        return enabled.hashCode() + combined
    }

    public override fun equals(other: Any?): Boolean {
        when {
            other !is FlagNodeElement -> {
                return false
            }

            source != other.source -> {
                return false
            }

            enabled != other.enabled -> {
                return false
            }

            else -> {}
        }
        return true
    }

    public override fun create() = FlagNode().apply {
        source = this@FlagNodeElement.source
        enabled = this@FlagNodeElement.enabled
    }

    public override fun update(node: FlagNode) {
        node.source = source
        node.enabled = enabled
    }
}
