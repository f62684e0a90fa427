/*
 * Forwards one bring-into-view request to every held scroller in vector order, each through
 * BringIntoViewRequestHelper with a lambda returning that same request.
 */
package unnamed

import androidx.compose.runtime.collection.MutableVector as GrowableArray

class SequenceRunner : ScrollerHolder {
    @JvmField
    val items = GrowableArray<LazyStaggeredGridScrollerHolder>(arrayOfNulls(16))
    override suspend fun bringIntoView(request: BringIntoViewRequest) {
        items.forEachFast { item ->
            BringIntoViewRequestHelper.bringIntoView(item) { request }
        }
    }
}
