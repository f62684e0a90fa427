/*
 * BoundsModifierElement creates and updates Bounds3 nodes from a semantics block and an rtlAware
 * flag. create builds a node with the flag, false and the block, and update copies the current
 * flag and block into an existing node. semanticsConfig builds a fresh configuration, sets
 * mergeDescendants from rtlAware and then runs the block on it.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement

class BoundsModifierElement(
    val block: SemanticsReceiver.() -> Unit,
    val rtlAware: Boolean,
) : ModifierNodeElement<Bounds3>(), SemanticsConfigProvider {

    override fun create(): Bounds3 = Bounds3(rtlAware, false, block)

    override fun update(element: Bounds3) {
        element.rtlAware = rtlAware
        element.block = block
    }

    /**
     * The block is compared by reference, so a new lambda instance makes two elements unequal even
     * when its body is the same.
     */
    override fun equals(other: Any?): Boolean = this === other || (other is BoundsModifierElement && rtlAware == other.rtlAware && block === other.block)

    /**
     * The hash uses the same two fields as equals, so equal elements hash alike.
     */
    override fun hashCode(): Int = rtlAware.hashCode() * 31 + block.hashCode()

    override fun semanticsConfig(): SemanticsConfig {
        val config = SemanticsConfig()
        // mergeDescendants is set before block runs, so the block can still change it.
        config.mergeDescendants = rtlAware
        block(config)
        return config
    }
}
