/*
 * A modifier element holds a z-index: create makes a ZIndexModifierNode with it, and update copies
 * it onto an existing node.
 */
package unnamed

class ZIndexElement(val zIndex: Float) : NodeElement<ZIndexModifierNode>() {
    override fun create() = ZIndexModifierNode().apply { layerIndex = zIndex }

    override fun update(node: ZIndexModifierNode) {
        node.layerIndex = zIndex
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val otherModifier = other as? ZIndexElement ?: return false
        // Float.compareTo counts NaN equal to NaN and 0.0 different from -0.0, which matches
        // hashCode.
        return zIndex.compareTo(otherModifier.zIndex) == 0
    }

    override fun hashCode(): Int = zIndex.hashCode()

    override fun toString(): String = "ZIndexElement(zIndex=$zIndex)"
}
