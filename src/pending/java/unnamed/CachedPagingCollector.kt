/*
 * Turns each multicasted paging value into a PagingData and emits it to the wrapped collector,
 * reusing the parent's UI and hint receivers.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class CachedPagingCollector<T>(
    val collector: FlowCollector<PagingData<Any>>,
) : FlowCollector<MulticastedPagingData> {
    override suspend fun emit(value: MulticastedPagingData) {
        val downstreamFlow = value.pageEventFlow.downstreamFlow
        val startTracked = OnStartFlow(downstreamFlow, PageEventStartAction(value, null))
        // The completion wrapper encloses the start wrapper, so this nesting fixes the order of
        // the two wrappers.
        val completionTracked = OnCompletionFlow(startTracked, PageEventCompletionAction(value, null))
        val parent = value.parent
        val uiReceiver = parent.uiReceiver
        val hintReceiver = parent.hintReceiver
        val cachedPageEvent = CachedPageEventProvider(1, value)
        val pagingData = PagingData(completionTracked, uiReceiver, hintReceiver, cachedPageEvent)
        collector.emit(pagingData)
    }
}
