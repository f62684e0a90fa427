package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

class IncrementCollectorLambda(val store: DataStoreImpl<Any?>) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        (store.i.b as il2).r()
        vnc.c(store.g().b(), -1).collect(StoreUpdateCollector(store))
    }

    class StoreUpdateCollector<T>(val store: DataStoreImpl<T>) : FlowCollector<Unit> {

        // Each emitted update reloads the store unless its state is already a bp5.
        override suspend fun emit(value: Unit) {
            if (store.h.a() !is bp5) {
                DataStoreImpl.e(store, true)
            }
        }
    }
}
