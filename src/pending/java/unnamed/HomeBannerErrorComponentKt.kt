/*
 * Composable that shows a banner pager with a page count of Int.MAX_VALUE, started halfway, so it
 * can be paged a long way in either direction. Each remembered value follows one pattern: u()
 * reads the next composer slot, and when that returns the empty marker the value is computed once
 * and stored with p(). The pager state from asc.b, a remembered coroutine scope and wf go to
 * BannerPageContent. W() registers a restart that re-runs this function with the original
 * arguments.
 */
package unnamed

import kotlin.Unit as kzi
import kotlinx.coroutines.CoroutineScope as kf3

fun HomeBannerErrorComponent(wf: ValueSupplier4<kzi>, gz: RuntimeComposer, i: Int) {
    var i2 = i
    val gz3 = gz.h(-1128568102)
    // Bits 1-2 carry wf's change state. When the caller left them at 0, v checks wf here, giving 4
    // for changed and 2 for unchanged.
    if ((i2 and 6) == 0) {
        i2 = (if (gz3.v(wf)) {
            4
        } else {
            2
        }) or i2
    }
    // The body is only eligible to skip when (i2 and 3) == 2, meaning wf was reported unchanged.
    if (gz3.o(i2 and 1, if ((i2 and 3) != 2) true else false)) {
        var intValue = gz3.u()
        val empty = RuntimeComposer.a.a
        // Pager with an effectively unbounded page count, starting in the middle
        if (intValue == empty) {
            val pageCount = Int.MAX_VALUE
            gz3.p(pageCount)
            intValue = pageCount
        }
        val intValue2 = (intValue as Number).toInt()
        var intValue3 = gz3.u()
        if (intValue3 == empty) {
            // Example: Int.MAX_VALUE / 2 = 1073741823 is the first page shown.
            val initialPage = intValue2 / 2
            gz3.p(initialPage)
            intValue3 = initialPage
        }
        val startPage: Int = (intValue3 as Number).toInt()
        var pageCountSupplier = gz3.u()

        // Remembering the supplier passes the same instance to asc.b on every recomposition.
        if (pageCountSupplier == empty) {
            pageCountSupplier = object : ValueSupplier4<Int> {
                override fun invoke(): Int = intValue2
            }
            gz3.p(pageCountSupplier)
        }
        @Suppress("UNCHECKED_CAST")
        val pagerState: d44 = asc.b(startPage, pageCountSupplier as ValueSupplier4<Int>, gz3, 390)
        var coroutineScope = gz3.u()
        if (coroutineScope == empty) {
            val emptyContext = EffectHost.context
            coroutineScope = RangeFormatter.createScope(gz3.l(), gz3)
        }
        val coroutineScope2 = coroutineScope as kf3
        aa1.a(null, null, false, bp2.d(-25167696, true, BannerPageContent(pagerState, coroutineScope2, wf), gz3), gz3, 3072, 7)
    } else {
        gz3.B()
    }
    val scope = gz3.W()
    if (scope != null) {
        // The restart receives the incoming flags i, not the locally updated i2.
        scope.d = HomeBannerErrorRestart(i, wf)
    }
}
