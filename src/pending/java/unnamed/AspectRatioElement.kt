/*
 * A Compose modifier element that carries one positive aspect ratio into an AspectRatioNode, both
 * when the node is first created and on later updates.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal class AspectRatioElement(
  private val aspectRatio: Float,
) : ModifierNodeElement<AspectRatioNode>() {
  init {
    // Zero, negative and NaN ratios all fail this check, since NaN > 0 is false, and throw
    // IllegalArgumentException at construction.
    require(aspectRatio > 0)  { "aspectRatio $aspectRatio must be > 0" }
  }

  public override fun create(): AspectRatioNode {
    return AspectRatioNode().apply { aspectRatio = this@AspectRatioElement.aspectRatio }
  }

  public override fun update(node: AspectRatioNode) {
    node.aspectRatio = aspectRatio
  }

  public override fun hashCode(): Int {
    val result = aspectRatio.hashCode()
    // Folding in a constant keeps the hash a function of the ratio alone, which matches equals.
    return 31 * result + false.hashCode()
  }

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    val otherModifier = other as? AspectRatioElement ?: return false

    return aspectRatio == otherModifier.aspectRatio
  }
}
