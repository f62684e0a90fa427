/*
 * Re-emits each hint from an upstream flow paired with a fixed generation number, so downstream
 * can tell which generation produced it.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class ViewportHintFlow(
    private val upstream: Flow<ViewportHint>,
    private val generation: Int
) : Flow<GenerationalViewportHint> {

    /**
     * Each call to collect starts a fresh collection of upstream, and nothing is buffered or
     * shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<GenerationalViewportHint>) = upstream.collect(ViewportHintCollector(collector, generation))

    private class ViewportHintCollector(
        private val downstream: FlowCollector<GenerationalViewportHint>,
        private val generation: Int
    ) : FlowCollector<ViewportHint> {
        override suspend fun emit(value: ViewportHint) {
            downstream.emit(GenerationalViewportHint(generation, value))
        }
    }
}
