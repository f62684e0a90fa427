/*
 * Modifier element that carries a key and a float weight to a FloatKeyNode, setting both when the
 * node is created and copying them again on each update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class FloatKeyElement(
    private val key: Any?,
    private val weight: Float
) : ModifierNodeElement<FloatKeyNode>() {
    override fun create() = FloatKeyNode().also { node ->
        node.weight = weight
        node.key = key
    }

    override fun update(node: FloatKeyNode) {
        node.weight = weight
        node.key = key
    }

    /**
     * Because equality compares weight and key, Compose skips update when neither has changed.
     */
    override fun equals(other: Any?): Boolean =
        other is FloatKeyElement &&
                other.weight == weight &&
                other.key == key

    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + (key?.hashCode() ?: 0)
        return result
    }
}
