/*
 * Node element that builds a ContextMenuModifier from key and, on update, assigns key to the
 * node's update. Two elements are equal only when they hold the same key instance; hashCode
 * follows key, with 0 for null.
 */
package unnamed

internal class SnapshotKey(val key: ContextMenuAreaHandler?) :
    NodeElement<ContextMenuModifier>() {
    override fun create(): ContextMenuModifier {
        return ContextMenuModifier(key)
    }

    override fun update(node: ContextMenuModifier) {
        node.update = key
    }

    override fun hashCode(): Int {
        return key?.hashCode() ?: 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SnapshotKey) return false
        if (key !== other.key) return false
        return true
    }
}
