/*
 * Forwards each emitted value through ChannelFlowUndispatched.withContextUndispatched, passing the
 * fixed context, a hash taken from it, and a wrapper whose invoke emits downstream.
 */
package unnamed

import kotlin.coroutines.CoroutineContext

class UndispatchedContextCollector<T>(downstream: FlowCollector<T>, private val context: CoroutineContext) : FlowCollector<T> {
    /**
     * Computed once at construction, so every emit reuses it.
     */
    private val contextHash: Any = ContextHashes.hash(context)
    private val collector: EmitRefCollector<T> = EmitRefCollector(downstream)

    override suspend fun emit(value: T) {
        ChannelFlowUndispatched.withContextUndispatched(context, value, contextHash, collector)
    }

    class EmitRefCollector<T>(private val downstream: FlowCollector<T>) {
        suspend operator fun invoke(value: T) {
            downstream.emit(value)
        }
    }
}
