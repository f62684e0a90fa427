/*
 * A Compose modifier element that creates and updates ProductNode. a() builds a node carrying the
 * fixed alignment config, and b() writes the same config into an existing node. Equality on config
 * lets Compose tell whether an update is needed.
 */
package unnamed

import androidx.compose.ui.Alignment as uh
import androidx.compose.ui.BiasAlignment as b41
import androidx.compose.ui.node.ModifierNodeElement as wib

class ProductState : wib<ProductNode>() {
    private val config: b41.b = uh.a.k

    override fun a(): ProductNode = ProductNode().apply { this.config = this@ProductState.config }

    override fun b(node: ProductNode) {
        // This runs when an existing node is reused, so the node picks up this element's config
        // instead of being rebuilt.
        node.config = config
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        val o = other as? ProductState ?: return false
        return config == o.config
    }

    override fun hashCode(): Int {
        return config.a.hashCode()
    }
}
