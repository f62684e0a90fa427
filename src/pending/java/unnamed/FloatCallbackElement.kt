/*
 * Element holding a boolean callback and a fraction. a() builds a new node from them, and b()
 * copies both onto an existing node.
 */
package unnamed


private class FloatCallbackElement(
    val callback: (Boolean) -> Unit,
    val fraction: Float
) : w5b<FloatCallbackNode>() {
    override fun a() = FloatCallbackNode(callback, fraction)

    override fun b(node: FloatCallbackNode) {
        node.fraction = fraction
        node.callback = callback

        // Runs after both fields are updated, so any reapplied state uses the new fraction.
        // Nothing happens when pendingState is null.
        node.pendingState?.let { node.applyState(fraction, it) }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as FloatCallbackElement
        if (fraction != other.fraction) return false
        // This compares by reference, so two different lambda instances with the same body make
        // the elements unequal.
        if (callback !== other.callback) return false

        return true
    }

    override fun hashCode(): Int {
        var result = 0L.hashCode()
        result = 31 * result + fraction.hashCode()
        result = 31 * 31 * result + callback.hashCode()
        return result
    }
}
