/*
 * Creates an EnabledStateNode from the enabled flag, interaction source, fling behavior and scroll
 * sensitivity. On update it copies those values onto the node. canScroll is fixed at true, so it
 * never differs between two elements.
 */
package unnamed


class EnabledStateElement(
    val enabled: Boolean,
    val interactionSource: Callback<Unit>,
    val flingBehavior: ElementState,
    val scrollSensitivity: Float
) : NodeElement<EnabledStateNode>() {
    val canScroll = true

    override fun create(): EnabledStateNode {
        return EnabledStateNode(this.enabled, this.interactionSource, this.canScroll, this.flingBehavior, this.scrollSensitivity)
    }

    override fun update(node: EnabledStateNode) {
        node.interactionSource = this.interactionSource
        node.canScroll = this.canScroll
        node.flingBehavior = this.flingBehavior
        node.scrollSensitivity = this.scrollSensitivity
        if (node.enabled != this.enabled) {
            node.enabled = this.enabled
            // The coroutine starts only when enabled actually flips, so updates that keep the same
            // value launch nothing.
            CoroutineLaunch.launch(node.getCoroutineScope(), null, null, OnEnabledChanged(node, null), 3)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is EnabledStateElement) {
                // interactionSource is compared by identity, flingBehavior by equals, and the
                // sensitivity through Dimension.areEqual.
                if (this.enabled == other.enabled && this.canScroll == other.canScroll &&
                    this.interactionSource === other.interactionSource && this.flingBehavior == other.flingBehavior &&
                    Dimension.areEqual(this.scrollSensitivity, other.scrollSensitivity)
                ) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Fields fold in with the usual multiply-by-31 pattern, in the same order equals checks
        // them.
        val combined = HashFlagCombiner.combine(this.enabled.hashCode() * 31, 31, this.canScroll)
        val i = (this.interactionSource.hashCode() + combined) * 31
        val i1 = (this.flingBehavior.hashCode() + i) * 31
        return this.scrollSensitivity.hashCode() + i1
    }
}
