/*
 * Describes a clickable content node through a key, path, scope, enabled flag, style and click
 * callback. create builds a ContentNode from these values, and update pushes them into an existing
 * node. Changing the key also invalidates the node's owner. equals and hashCode let callers tell
 * whether an element changed.
 */
package unnamed


internal class ContentNodeElement(
    @JvmField val key: ObjectKey,
    @JvmField val path: NodeKey?,
    scope: ScopeSource?,
    @JvmField val enabled: Boolean,
    @JvmField val style: Config2?,
    @JvmField val onClick: () -> Unit
) : NodeElement<ContentNode>() {

    @JvmField
    val scope: Source? = scope

    override fun create(): ContentNode {
        // The key is not a constructor argument, so it is assigned right after construction.
        return ContentNode(path, scope, false, enabled, null, style, onClick).apply {
            this.key = this@ContentNodeElement.key
        }
    }

    override fun update(node: ContentNode) {
        // A new key requires the owning node to be invalidated
        if (node.key !== key) {
            node.key = key
            ownerOf(node).invalidate()
        }

        // The false and null arguments are fixed here and match the ones create passes, so both
        // paths set up the node the same way.
        node.updateFrom(path, scope, false, enabled, null, style, onClick)
    }

    override fun equals(other: Any?): Boolean {
        // Referential equality check
        if (this === other) return true
        // Type check and cast
        if (this.javaClass != other?.javaClass) return false
        other as ContentNodeElement

        // Compare properties
        return key === other.key && path == other.path && scope == other.scope &&
                enabled == other.enabled && style == other.style && onClick === other.onClick
    }

    override fun hashCode(): Int {
        // Combine hash codes of all properties
        var result = key.hashCode()
        result = 31 * result + (path?.hashCode() ?: 0)
        result = 31 * result + (scope?.hashCode() ?: 0)
        // The constant false stands in for the fixed flag passed to the node, so its contribution
        // never varies.
        result = 31 * result + false.hashCode()
        result = 31 * result + enabled.hashCode()
        result = 31 * result + (style?.value?.hashCode() ?: 0)
        result = 31 * result + onClick.hashCode()
        return result
    }
}
