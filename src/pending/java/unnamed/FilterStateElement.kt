/*
 * Supplies a Compose modifier node holding filter, sort, two flags, keyword, range and a callback.
 * Compose calls create to build a FilterStateNode and update to push new values into an existing
 * node. It uses equals and hashCode to decide whether a new element matches the old one.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

private class FilterStateElement(
    val filter: NodeExtras?,
    val sort: SortOption?,
    val enabled: Boolean,
    val selected: Boolean,
    val keyword: String?,
    val range: RangeValue?,
    val callback: ValueSupplier4<Unit>
) : ModifierNodeElement<FilterStateNode>() {

    override fun create(): FilterStateNode {
        return FilterStateNode(filter, sort, enabled, selected, keyword, range, callback)
    }

    override fun update(node: FilterStateNode) {
        node.updateState(
            filter,
            sort,
            enabled,
            selected,
            keyword,
            range,
            callback
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other != null && FilterStateElement::class.java == other.javaClass) {
                val element = other as FilterStateElement
                // The callback is compared by reference, so a new lambda instance makes the
                // elements unequal even if its body is the same.
                return filter == element.filter && sort == element.sort && enabled == element.enabled && selected == element.selected && keyword == element.keyword && range == element.range && callback === element.callback
            } else {
                return false
            }
        } else {
            return true
        }
    }

    override fun hashCode(): Int {
        var result = if (filter != null) filter.hashCode() else 0
        result = result * 31 + (if (sort != null) sort.hashCode() else 0)
        result = ((result * 31 + enabled.hashCode()) * 31 + selected.hashCode()) * 31
        // Hashes range.value rather than range and adds the callback hash last without a 31
        // multiplier; each null field adds 0.
        return this.callback.hashCode() + ((result + (if (keyword != null) keyword.hashCode() else 0)) * 31 + (range?.value?.hashCode() ?: 0)) * 31
    }
}
