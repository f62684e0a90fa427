/*
 * A singleton modifier element that creates new SnapshotNode instances, leaves existing nodes
 * untouched on update, and is equal only to itself.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

internal object SnapshotFactory : ModifierNodeElement<SnapshotNode>() {

    override fun create(): SnapshotNode = SnapshotNode()

    override  fun update(node: SnapshotNode) {
        return
    }

    override fun equals(other: Any?) = other === this

    override fun hashCode() = 1019320052
}
