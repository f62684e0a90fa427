package unnamed

import kotlinx.coroutines.flow.FlowCollector

class PageEventFlowProducer<Key: Any, Value : Any>(
    private val fetcher: PageFetcherSnapshot<Key, Value>,
) {
    // Emits the current source load states before any other page event.
    suspend fun produce(collector: FlowCollector<PageEvent<Value>>) {
        // The states are copied under the lock, but emitted after it is released, so the collector
        // never runs while holding it.
        val loadStates = fetcher.stateHolder.withLock { state ->
            state.sourceLoadStates.snapshot()
        }
        collector.emit(PageEvent.LoadStateUpdate(loadStates, null))

    }
}
