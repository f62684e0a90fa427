package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Wraps each received value together with [scope] and emits it downstream. */
fun <T : Any> cachedInSimpleMapLatest(scope: ic2): suspend FlowCollector<vpb<T>>.(fsc<T>) -> Unit = { value ->
    emit(vpb(scope, value))
}
