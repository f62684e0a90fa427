/*
 * Wraps a FlowCollector so each emitted value goes through UndispatchedEmitter with a fixed
 * context and a key computed once from that context.
 */
package unnamed


internal class UndispatchedFlowCollector<T>(
    collector: kotlinx.coroutines.flow.FlowCollector<T>,
    private val context: kotlin.coroutines.CoroutineContext
) : kotlinx.coroutines.flow.FlowCollector<T> {
    private val ownerKey: Any = countThreadContextElements(context)
    private val emitter: suspend (T) -> Unit = { collector.emit(it) }
    override suspend fun emit(value: T) {
        UndispatchedEmitter.emitRef<T>(context, value, ownerKey, emitter)
    }
}
