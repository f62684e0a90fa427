/*
 * Wraps a NodeConfig, a NodeKey, two flags and optional NodeExtras as a modifier element. a()
 * builds a new ConfigNode from these fields, and b() pushes the same fields into an existing node
 * through update. Both always pass null for areaId, initialValue and value. equals and hashCode
 * decide when two elements count as the same.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as wib

private class ConfigNodeElement(
    val source: NodeConfig,
    val key: NodeKey,
    val reversed: Boolean,
    val pinned: Boolean,
    val extras: NodeExtras?,
) : wib<ConfigNode>() {
    override fun a(): ConfigNode {
        return ConfigNode(
            areaId = null,
            initialValue = null,
            extras = extras,
            key = this.key,
            value = null,
            config = source,
            reversed = this.reversed,
            pinned = this.pinned
        )
    }

    override fun b(node: ConfigNode) {
        node.update(
            areaId = null,
            initialValue = null,
            extras = extras,
            key = this.key,
            value = null,
            config = source,
            reversed = this.reversed,
            pinned = this.pinned
        )
    }

    override fun equals(other: Any?): Boolean {
        return when {
            this === other -> true
            other is ConfigNodeElement -> {
                // key is compared by identity, while the other fields use ==; two elements with
                // distinct but equal keys are therefore unequal.
                source == other.source && key === other.key && reversed == other.reversed && pinned == other.pinned && extras == other.extras
            }

            else -> false
        }
    }

    override fun hashCode(): Int {
        // slots with nothing added count as 0
        var result = source.hashCode()
        result = 31 * result + key.hashCode()
        result = 31 * result
        result = 31 * result + reversed.hashCode()
        result = 31 * result + pinned.hashCode()
        result = 31 * result
        // extras may be null; Kotlin's hashCode on a null reference returns 0.
        result = 31 * result + extras.hashCode()
        result = 31 * result
        return result
    }
}
