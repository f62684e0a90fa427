package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.functions.Function1 as yf6

// Maps every upstream emission to the result of y5f.f run with the held database and action
class FlowTransform(
    @JvmField val upstream: Flow<Set<*>>,
    @JvmField val database: xse,
    @JvmField val transactional: Boolean,
    @JvmField val action: yf6
) : Flow<Any?> {

//connect to the previous flow
    override suspend fun collect(collector: FlowCollector<Any?>) {
        upstream.collect(FlowTransform.MapCollector(collector, database, transactional, action))
    }

    // make internal adapter
    class MapCollector(
        @JvmField val downstream: FlowCollector<Any?>,
        @JvmField val database: xse,
        @JvmField val transactional: Boolean,
        @JvmField val action: yf6
    ) : FlowCollector<Set<*>> {

        // the upstream value only triggers the call; its result is passed on
        override suspend fun emit(value: Set<*>) {
            val result = y5f.f(action, database, true, transactional)
            downstream.emit(result)
        }
    }

}
