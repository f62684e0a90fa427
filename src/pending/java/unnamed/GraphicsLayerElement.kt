/*
 * Carries a full set of graphics-layer parameters as an immutable Compose modifier element. create
 * builds a GraphicsLayerNode seeded with every value plus a GraphicsLayerBlock bound to that node.
 * update copies the values onto an existing node and, once it is attached, passes the node's layer
 * block on to the wrapped coordinator. equals and hashCode cover all twenty properties, so the
 * modifier runtime can compare a new element against the previous one to decide whether update
 * must run.
 */
package unnamed

import androidx.compose.ui.graphics.Color as Color2
import androidx.compose.ui.node.ModifierNodeElement

/**
 * All twenty values are read-only; renderEffect and colorFilter are the only nullable ones, and a
 * null is copied through to the node as is.
 */
internal class GraphicsLayerElement(
    val scaleX: Float,
    val scaleY: Float,
    val alpha: Float,
    val translationX: Float,
    val translationY: Float,
    val shadowElevation: Float,
    val rotationX: Float,
    val rotationY: Float,
    val rotationZ: Float,
    val cameraDistance: Float,
    val transformOrigin: TransformOrigin,
    val shape: Shape,
    val clip: Boolean,
    val renderEffect: RenderEffect?,
    val ambientShadowColor: Color2,
    val spotShadowColor: Color2,
    val compositingStrategy: CompositingStrategy,
    val blendMode: BlendMode,
    val colorFilter: ComposeContentBuilder?,
    val outsets: LayerOutsets
) : ModifierNodeElement<GraphicsLayerNode>() {

    /**
     * Builds a fresh node: every property is copied first, and layer is assigned last, so
     * GraphicsLayerBlock is constructed around a node that already holds all values.
     */
    override fun create(): GraphicsLayerNode =
        GraphicsLayerNode().also {
            it.scaleX = scaleX
            it.scaleY = scaleY
            it.alpha = alpha
            it.translationX = translationX
            it.translationY = translationY
            it.shadowElevation = shadowElevation
            it.rotationX = rotationX
            it.rotationY = rotationY
            it.rotationZ = rotationZ
            it.cameraDistance = cameraDistance
            it.transformOrigin = transformOrigin
            it.shape = shape
            it.clip = clip
            it.renderEffect = renderEffect
            it.ambientShadowColor = ambientShadowColor
            it.spotShadowColor = spotShadowColor
            it.compositingStrategy = compositingStrategy
            it.blendMode = blendMode
            it.colorFilter = colorFilter
            it.outsets = outsets
            it.layer = GraphicsLayerBlock(it)
        }

    /**
     * Runs on a node produced earlier by create when the new element compares unequal; it
     * overwrites all twenty properties in place, so the node keeps its identity and its existing
     * layer block.
     */
    override fun update(node: GraphicsLayerNode) {
        with(node) {
            this.scaleX = this@GraphicsLayerElement.scaleX
            this.scaleY = this@GraphicsLayerElement.scaleY
            this.alpha = this@GraphicsLayerElement.alpha
            this.translationX = this@GraphicsLayerElement.translationX
            this.translationY = this@GraphicsLayerElement.translationY
            this.shadowElevation = this@GraphicsLayerElement.shadowElevation
            this.rotationX = this@GraphicsLayerElement.rotationX
            this.rotationY = this@GraphicsLayerElement.rotationY
            this.rotationZ = this@GraphicsLayerElement.rotationZ
            this.cameraDistance = this@GraphicsLayerElement.cameraDistance
            this.transformOrigin = this@GraphicsLayerElement.transformOrigin
            this.shape = this@GraphicsLayerElement.shape
            this.clip = this@GraphicsLayerElement.clip
            this.renderEffect = this@GraphicsLayerElement.renderEffect
            this.ambientShadowColor = this@GraphicsLayerElement.ambientShadowColor
            this.spotShadowColor = this@GraphicsLayerElement.spotShadowColor
            this.compositingStrategy = this@GraphicsLayerElement.compositingStrategy
            this.blendMode = this@GraphicsLayerElement.blendMode
            this.colorFilter = this@GraphicsLayerElement.colorFilter
            this.outsets = this@GraphicsLayerElement.outsets
            // The block made in create is reused rather than rebuilt, because it was built around
            // this same node object.
            val layer = this.layer

            // While attached, hand the layer block to the wrapped coordinator.
            if (this.node.isAttached) {
                // Nothing is passed before attachment, and the safe call also skips the hand-off
                // when the coordinator has no wrapped coordinator.
                NodeCoordinator.requireCoordinator(node, 2).wrapped?.updateLayerBlock(layer, true)
            }
        }
    }

    /**
     * Floats are compared with compareTo rather than ==, which gives a total order: two NaN values
     * count as equal and 0.0f differs from -0.0f, so an alpha of NaN on both sides still yields
     * true.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is GraphicsLayerElement) return false

        if (scaleX.compareTo(other.scaleX) != 0) return false
        if (scaleY.compareTo(other.scaleY) != 0) return false
        if (alpha.compareTo(other.alpha) != 0) return false
        if (translationX.compareTo(other.translationX) != 0) return false
        if (translationY.compareTo(other.translationY) != 0) return false
        if (shadowElevation.compareTo(other.shadowElevation) != 0) return false
        if (rotationX.compareTo(other.rotationX) != 0) return false
        if (rotationY.compareTo(other.rotationY) != 0) return false
        if (rotationZ.compareTo(other.rotationZ) != 0) return false
        if (cameraDistance.compareTo(other.cameraDistance) != 0) return false
        // Non-float properties use their own equals, and for the nullable renderEffect and
        // colorFilter two nulls are equal.
        if (transformOrigin != other.transformOrigin) return false
        if (shape != other.shape) return false
        if (clip != other.clip) return false
        if (renderEffect != other.renderEffect) return false
        if (ambientShadowColor != other.ambientShadowColor) return false
        if (spotShadowColor != other.spotShadowColor) return false
        if (compositingStrategy != other.compositingStrategy) return false
        if (blendMode != other.blendMode) return false
        if (colorFilter != other.colorFilter) return false
        if (outsets != other.outsets) return false

        return true
    }

    /**
     * Mixes the same twenty properties in declaration order with the multiplier 31, a null adding
     * 0. Float.hashCode follows the same NaN and signed-zero rules as compareTo, so equal elements
     * always hash alike.
     */
    override fun hashCode(): Int {
        var result = scaleX.hashCode()
        result = 31 * result + scaleY.hashCode()
        result = 31 * result + alpha.hashCode()
        result = 31 * result + translationX.hashCode()
        result = 31 * result + translationY.hashCode()
        result = 31 * result + shadowElevation.hashCode()
        result = 31 * result + rotationX.hashCode()
        result = 31 * result + rotationY.hashCode()
        result = 31 * result + rotationZ.hashCode()
        result = 31 * result + cameraDistance.hashCode()
        result = 31 * result + transformOrigin.hashCode()
        result = 31 * result + shape.hashCode()
        result = 31 * result + clip.hashCode()
        result = 31 * result + (renderEffect?.hashCode() ?: 0)
        result = 31 * result + ambientShadowColor.hashCode()
        result = 31 * result + spotShadowColor.hashCode()
        result = 31 * result + compositingStrategy.hashCode()
        result = 31 * result + blendMode.hashCode()
        result = 31 * result + (colorFilter?.hashCode() ?: 0)
        result = 31 * result + outsets.hashCode()
        return result
    }

    /**
     * Lists all twenty properties in declaration order, each as name=value.
     */
    override fun toString(): String {
        return "GraphicsLayerElement(" +
                "scaleX=$scaleX, " +
                "scaleY=$scaleY, " +
                "alpha=$alpha, " +
                "translationX=$translationX, " +
                "translationY=$translationY, " +
                "shadowElevation=$shadowElevation, " +
                "rotationX=$rotationX, " +
                "rotationY=$rotationY, " +
                "rotationZ=$rotationZ, " +
                "cameraDistance=$cameraDistance, " +
                "transformOrigin=$transformOrigin, " +
                "shape=$shape, " +
                "clip=$clip, " +
                "renderEffect=$renderEffect, " +
                "ambientShadowColor=$ambientShadowColor, " +
                "spotShadowColor=$spotShadowColor, " +
                "compositingStrategy=$compositingStrategy, " +
                "blendMode=$blendMode, " +
                "colorFilter=$colorFilter, " +
                "outsets=$outsets" +
                ")"
    }
}
