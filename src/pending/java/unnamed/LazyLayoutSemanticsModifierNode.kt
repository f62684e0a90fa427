/*
 * Compose modifier node that publishes semantics for a lazy layout: E0 fills in callbacks, a
 * scroll axis range keyed by orientation, a scroll-by action, an optional scroll-to-index action
 * and a value taken from p. The init block builds the cached values first, so scrollAxisRange is
 * set before E0 reads it.
 */
package unnamed

import androidx.compose.ui.Modifier as Modifier3

class LazyLayoutSemanticsModifierNode(
    var o: ValueSupplier4<out LazyLayoutItemsProvider>,
    var p: cx8,
    var orientation: NodeKey,
    var r: Boolean
) : Modifier3.ModifierNode(), oef {

    val t = SemanticsCallbacks(this)

    lateinit var scrollAxisRange: l5f

    var u: ScrollToIndexState? = null

    init {
        updateCachedSemanticsValues()
    }

    override fun U1(): Boolean = false

    override fun E0(semantics: eff) {
        bff.k(semantics)
        semantics.a(wef.P, t)

        // Any orientation other than Vertical publishes the range under wef.v.
        if (orientation == NodeKey.Vertical) {
            semantics.a(wef.w, scrollAxisRange)
        } else {
            semantics.a(wef.v, scrollAxisRange)
        }

        u?.let {
            semantics.a(SemanticsActionKeys.ScrollToIndex, c6(null, it))
        }

        semantics.a(
            SemanticsActionKeys.ScrollBy,
            c6(null, ScrollByFunction(5, ScrollByCallback(0, this)))
        )

        semantics.a(wef.f, p.c())
    }

    // Rebuilds the scroll axis range and, only when r is set, the scroll-to-index action.
    fun updateCachedSemanticsValues() {
        scrollAxisRange = l5f(
            ScrollValueProvider(1, this),
            ScrollMaxValueProvider(1, this)
        )
        u = if (r) {
            ScrollToIndexState(this)
        } else {
            null
        }
    }
}
