/*
 * Hands a checked-change callback and a fraction to a FractionChangeNode: create builds the node
 * with both values, and update pushes the new values into the node. update also notifies the node
 * of the fraction once it has a measurable.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class FractionChangeElement(
    val onCheckedChange: (Boolean) -> Unit, val fraction: Float,
) : ModifierNodeElement<FractionChangeNode>() {
    override fun create(): FractionChangeNode {
        var onCheckedChange = this.onCheckedChange
        return FractionChangeNode(onCheckedChange, this.fraction)
    }

    override fun update(node: FractionChangeNode) {
        var fraction = this.fraction
        node.fraction = fraction
        node.onCheckedChange = this.onCheckedChange
        var measurable = node.measurable
        // Without a measurable the node only stores the new values, and onFractionChanged is
        // skipped.
        if (measurable != null) {
            node.onFractionChanged(fraction, measurable)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || FractionChangeElement::class.java != other.javaClass) return false
        other as FractionChangeElement
        // The callback is compared by identity, so a new lambda instance makes the element unequal
        // and causes update to run.
        return (this.fraction == other.fraction) && (this.onCheckedChange === other.onCheckedChange)
    }

    override fun hashCode(): Int = (((0L.hashCode()) * (31)) + (this.fraction.hashCode())) * (961) + (this.onCheckedChange.hashCode())
}
