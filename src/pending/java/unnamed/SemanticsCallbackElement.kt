package unnamed

import androidx.compose.ui.node.ModifierNodeElement

/**
 * Holds a layer block for its node. When the block changes on an attached node, the wrapped
 * layout coordinator gets the new block and its layer parameters are updated.
 *
 * @param semanticsBlock block applied to the node's layer.
 */
internal class SemanticsCallbackElement(val semanticsBlock: PropertyTarget.() -> Unit) :
  ModifierNodeElement<SemanticsCallbackNode>() {

  override fun create(): SemanticsCallbackNode {
    return SemanticsCallbackNode(semanticsBlock = semanticsBlock)
  }

  override fun update(node: SemanticsCallbackNode) {
    node.semanticsBlock = semanticsBlock
    // Only an attached node has a coordinator to update; otherwise only the stored block changes.
    if (node.isAttached) {
      node.requireCoordinator(Nodes.Layout).wrapped?.updateLayerBlock(semanticsBlock, true)
    }
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is SemanticsCallbackElement) return false
    // Compares by identity, so a newly created lambda always counts as a change and reaches
    // update.
    return semanticsBlock === other.semanticsBlock
  }

  override fun hashCode(): Int {
    return semanticsBlock.hashCode()
  }
}
