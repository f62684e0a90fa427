/*
 * Modifier element carrying a font family, weight and style for a TypefaceStyleNode. create copies
 * the values into a new node. update copies them only when one of them differs, then rebuilds the
 * typeface, marks it stale and asks for remeasurement.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.node.invalidateMeasurement
import androidx.compose.ui.node.requireDensity

internal class TypefaceStyleElement(
    private val fontFamily: ConnectionConfig,
    private val fontWeight: Int,
    private val fontStyle: Int
) : ModifierNodeElement<TypefaceStyleNode>() {
    override fun create() = TypefaceStyleNode().apply {
        fontFamily = this@TypefaceStyleElement.fontFamily
        fontWeight = this@TypefaceStyleElement.fontWeight
        fontStyle = this@TypefaceStyleElement.fontStyle
        // The cached weight and style are reset when the node is created, and update leaves them
        // untouched.
        cachedWeight = -1
        cachedStyle = -1
    }

    override fun update(node: TypefaceStyleNode) {
        with(node) {
            // Compare with the old values and assign new values of the node.

            if (fontFamily == this@TypefaceStyleElement.fontFamily &&
                fontWeight == this@TypefaceStyleElement.fontWeight &&
                fontStyle == this@TypefaceStyleElement.fontStyle
            ) {
                return
            }

            fontFamily = this@TypefaceStyleElement.fontFamily
            fontWeight = this@TypefaceStyleElement.fontWeight
            fontStyle = this@TypefaceStyleElement.fontStyle
            // The typeface is rebuilt from the new family and the node's current density, so the
            // node must be attached when update runs.
            typeface = create(fontFamily, requireDensity())
            typefaceStale = true
            invalidateMeasurement()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypefaceStyleElement) return false
        if (fontFamily != other.fontFamily) return false
        if (fontWeight != other.fontWeight) return false
        if (fontStyle != other.fontStyle) return false
        return true
    }

    override fun hashCode(): Int {
        var result = fontFamily.hashCode()
        // Weight and style are Ints, so they are added directly without calling hashCode.
        result = 31 * result + fontWeight
        result = 31 * result + fontStyle
        return result
    }
}
