/*
 * Describes a Compose modifier node as plain values: create builds an ElementNode from the nine
 * constructor properties, and update copies the same nine onto a node that already exists. Compose
 * compares each new element with the previous one through equals and calls update only when they
 * differ. So equals and hashCode decide when the node receives new caches, dispatcher, sizing,
 * layout, enabled callback and insets.
 */
package unnamed

import androidx.compose.ui.node.ModifierNodeElement
import kotlin.jvm.functions.Function0 as NoArgFunction

internal class NodeElement(
    val scope: NodeScope,
    val primaryCache: StateCache<CacheState>.Entry<Range2, CacheValue>?,
    val secondaryCache: StateCache<CacheState>.Entry<Point2, CacheValue>?,
    val tertiaryCache: StateCache<CacheState>.Entry<Point2, CacheValue>?,
    val dispatcher: Dispatcher,
    val sizeSpec: SizeSpec,
    val layoutConfig: LayoutConfig,
    val enabled: NoArgFunction<Boolean>,
    val insets: InsetsSpec
) : ModifierNodeElement<ElementNode>() {
    override fun create() = ElementNode(
        scope,
        primaryCache,
        secondaryCache,
        tertiaryCache,
        dispatcher,
        sizeSpec,
        layoutConfig,
        enabled,
        insets
    )

    /**
     * Every property that create passes must be assigned here, or a reused node would keep stale
     * values from an earlier element.
     */
    override fun update(node: ElementNode) {
        node.scope = scope
        node.primaryCache = primaryCache
        node.secondaryCache = secondaryCache
        node.tertiaryCache = tertiaryCache
        node.dispatcher = dispatcher
        node.sizeSpec = sizeSpec
        node.layoutConfig = layoutConfig
        node.enabled = enabled
        node.insets = insets
    }

    override fun equals(other: Any?): Boolean {
        if (other is NodeElement) {
            // enabled is compared by reference, so a newly allocated function object counts as a
            // change and triggers update even if it returns the same value; the other properties
            // use their own equals.
            return other.scope == scope &&
                    other.primaryCache == primaryCache &&
                    other.secondaryCache == secondaryCache &&
                    other.tertiaryCache == tertiaryCache &&
                    other.dispatcher == dispatcher &&
                    other.sizeSpec == sizeSpec &&
                    other.layoutConfig == layoutConfig &&
                    other.enabled === enabled &&
                    other.insets == insets
        }
        return false
    }

    /**
     * Every property that equals compares is folded in, so equal elements give equal hashes; an
     * absent cache entry contributes 0.
     */
    override fun hashCode(): Int {
        var result = scope.hashCode()
        result = 31 * result + (primaryCache?.hashCode() ?: 0)
        result = 31 * result + (secondaryCache?.hashCode() ?: 0)
        result = 31 * result + (tertiaryCache?.hashCode() ?: 0)
        result = 31 * result + dispatcher.hashCode()
        result = 31 * result + sizeSpec.hashCode()
        result = 31 * result + enabled.hashCode()
        // insets is added before the last multiply; layoutConfig is added unmultiplied
        result = 31 * (result + insets.hashCode())
        result += layoutConfig.hashCode()
        return result
    }
}
