/*
 * Compose modifier element pairing a TransformNode with a transform function. a() creates the node
 * with pd8.b and this transform; b() installs a different function and recomputes the output from
 * the node's current input.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement as wib

class TransformNodeElement(
    val transform: (Input) -> Output,
) : wib<TransformNode>() {

    override fun a(): TransformNode {
        return TransformNode(pd8.b).apply {
            this.transform = this@TransformNodeElement.transform
        }
    }

    override fun b(node: TransformNode) {
        // Skipped when the same function instance comes in, so nothing is recomputed.
        if(node.transform !== transform) {
            node.transform = transform
            node.input?.let {
                val newOutput = transform(it)
                // invalidate() runs only when the new output differs by equals, and a null input
                // skips recomputation entirely.
                if(newOutput != node.output) {
                    node.output = newOutput
                    node.invalidate()
                }
            }
        }
    }

    override fun equals(other: Any?): Boolean {
        if(this === other) return true
        if(other !is TransformNodeElement) return false
        // Identity comparison, so a newly created lambda makes the elements unequal even when its
        // body is the same.
        return this.transform === other.transform
    }

    override fun hashCode(): Int {
        var result = transform.hashCode()
        return result
    }

}
