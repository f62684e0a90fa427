/*
 * Carries painter drawing settings as a modifier element that creates a PainterNode and later
 * copies its values onto an existing node. update first decides whether the node must be
 * remeasured, then overwrites its fields and passes it to NodeUpdater.update. equals and hashCode
 * cover the same six values, including the fixed sizeToIntrinsics flag.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class PainterNodeElement(
    val painter: Painter,
    val alignment: Shapes,
    val contentScale: ContentScale,
    val alpha: Float,
    val colorFilter: ColorFilter?,
) : ModifierNodeElement<PainterNode>() {

    /**
     * This is always true here, so update flags a flag change only when the node previously held
     * false.
     */
    val sizeToIntrinsics: Boolean = true

    override fun create(): PainterNode {
        val node = PainterNode()
        node.painter = painter
        node.sizeToIntrinsics = sizeToIntrinsics
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter
        return node
    }

    override fun update(node: PainterNode) {
        // Remeasure when the intrinsic-size flag changes, or the painter's intrinsic size does while it is used
        var invalidateMeasurement = (node.sizeToIntrinsics != sizeToIntrinsics)
        // This check must run before the painter is overwritten below, because it compares the old
        // painter's intrinsic size with the new painter's.
        if (!invalidateMeasurement && sizeToIntrinsics && !ReferenceEquality.isSame(node.painter.intrinsicSize, painter.intrinsicSize)) {
            invalidateMeasurement = true
        }

        node.painter = painter
        node.sizeToIntrinsics = sizeToIntrinsics
        node.alignment = alignment
        node.contentScale = contentScale
        node.alpha = alpha
        node.colorFilter = colorFilter

        if (invalidateMeasurement) {
            NodeCoordinator.requireLayoutNode(node).invalidateMeasurements()
        }
        NodeUpdater.update(node)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other is PainterNodeElement) {
            val element = other

            // Alpha is compared through compareTo rather than ==, and colorFilter may be null on
            // either side.
            val same = (painter == element.painter
            && sizeToIntrinsics == element.sizeToIntrinsics
            && alignment == element.alignment
            && contentScale == element.contentScale
            && alpha.compareTo(element.alpha) == 0
            && colorFilter == element.colorFilter)

            return same
        }

        return false
    }


    override fun hashCode(): Int {
        // Each field is folded in with a multiplier of 31, and a null colorFilter adds 0 at the
        // end.
        var painterHash = HashCombiner3.combine(painter.hashCode() * 31, 31, sizeToIntrinsics)

        var alignmentSum = (painterHash + alignment.hashCode());
        var alignmentHash = alignmentSum * 31;

        var scaleSum = (alignmentHash + contentScale.hashCode());
        var scaleHash = scaleSum * 31;

        var result = FloatHashCombiner.combine(alpha, scaleHash, 31);

        result += colorFilter?.hashCode() ?: 0;
        return result;
    }

    override fun toString(): String = "PainterElement(painter=${painter}, sizeToIntrinsics=${sizeToIntrinsics}, alignment=${alignment}, contentScale=${contentScale}, alpha=${alpha}, colorFilter=${colorFilter})"
}
