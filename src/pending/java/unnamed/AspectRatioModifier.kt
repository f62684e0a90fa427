/*
 * Compose modifier element that rejects a non-positive ratio when it is constructed, and copies
 * its ratio onto an AspectRatioNode both when the node is created and on every update.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class AspectRatioModifier(
    val aspectRatio: Float,
) : ModifierNodeElement<AspectRatioNode>() {

    init {
        require(aspectRatio > 0) { "aspectRatio $aspectRatio must be > 0" }
    }

    override fun create() = AspectRatioNode().apply { aspectRatio = this@AspectRatioModifier.aspectRatio }

    override fun update(node: AspectRatioNode) {
        node.aspectRatio = aspectRatio
    }

    override fun equals(other: Any?) = this === other || other is AspectRatioModifier &&
        aspectRatio == other.aspectRatio
    
    override fun hashCode(): Int = aspectRatio.hashCode() * 31 + false.hashCode()
}
