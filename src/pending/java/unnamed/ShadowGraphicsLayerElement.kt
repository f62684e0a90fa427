/*
 * Compose modifier element that carries shadow settings (elevation, shape, clip, ambient and spot
 * colour) into a BlockNode. The node's layer block is a ShadowGraphicsLayerNode built from this
 * element. create wraps a fresh block, and update swaps the block on an existing node. equals and
 * hashCode cover the same five fields, so equal elements hash alike.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import androidx.compose.ui.graphics.Color as Color2

class ShadowGraphicsLayerElement(
    val elevation: Float,
    val shape: ShadowShape,
    val clip: Boolean,
    val ambientColor: Long,
    val spotColor: Long
) : ModifierNodeElement<BlockNode>() {

    public override fun create(): BlockNode {
        return BlockNode(ShadowGraphicsLayerNode(this))
    }

    public override fun update(node: BlockNode) {
        val layerBlock = ShadowGraphicsLayerNode(this)
        node.layerBlock = layerBlock
        // Only an attached node has a coordinator whose layer can be invalidated. A detached node
        // just keeps the new block.
        if (node.node.isAttached) {
            val coordinator = CoordinatorLookup.find(node, 2)
            val inner = coordinator.inner
            // The lookup may yield a coordinator with no inner layer, in which case nothing is
            // invalidated.
            if (inner != null) {
                inner.invalidateLayer(layerBlock, true)
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        return if (this === other) {
            true
        } else {
            if (other is ShadowGraphicsLayerElement) {
                val shadowGraphicsLayerElement = other as ShadowGraphicsLayerElement
                // Elevation and both colours are compared through FloatCodec and Color2 rather
                // than by identity of their boxed values.
                if (FloatCodec.isEqual(elevation, shadowGraphicsLayerElement.elevation) && shape == shadowGraphicsLayerElement.shape && clip == shadowGraphicsLayerElement.clip && Color2.isEqual(ambientColor, shadowGraphicsLayerElement.ambientColor) && Color2.isEqual(spotColor, shadowGraphicsLayerElement.spotColor)) {
                    return true
                }
                return false
            }
            false
        }
    }

    override fun hashCode(): Int {
        // Fields are folded in with a multiplier of 31, in the same order equals checks them.
        val elevationHash = elevation.hashCode() * 31
        val withClip = BooleanHashCombiner.combine((shape.hashCode() + elevationHash) * 31, 31, clip)
        val withAmbient = HashCombiner2.combine(withClip, ambientColor, 31)
        return spotColor.hashCode() + withAmbient
    }

    /**
     * Produces text such as "ShadowGraphicsLayerElement(elevation=…, shape=…, clip=…,
     * ambientColor=…, spotColor=…)".
     */
    override fun toString(): String {
        val string = FloatCodec.format(elevation)
        val ambient = Color2.format(ambientColor)
        val spot = Color2.format(spotColor)
        return StringBuilders.appendLast(StringBuilder("ShadowGraphicsLayerElement(elevation=").append(string).append(", shape=").append(shape).append(", clip=").append(clip).append(", ambientColor=").append(ambient).append(", spotColor="), spot, ")")
    }
}
