/*
 * Modifier element that stores weight as the node's offset and value as its cachedValue, both on
 * creation and on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class WeightedDataElement(
    val value: Any?,
    val weight: Float
) : ModifierNodeElement<OffsetModifier>() {
    override fun create(): OffsetModifier {
        return OffsetModifier().apply {
            this.offset = weight
            this.cachedValue = value
        }
    }
    override fun update(node: OffsetModifier) {
        node.apply {
            offset = weight
            cachedValue = value
        }
    }
    /**
     * Equality covers both fields, so Compose runs update only when the weight or the value
     * changes.
     */
    override fun equals(other: Any?): Boolean {
        if (other !is WeightedDataElement) return false
        return other.weight == weight && other.value == value
    }
    override fun hashCode(): Int {
        var result = weight.hashCode()
        result = 31 * result + (value?.hashCode() ?: 0)
        return result
    }
}
