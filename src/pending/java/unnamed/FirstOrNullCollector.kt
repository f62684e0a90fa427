package unnamed

import kotlin.jvm.internal.Ref
import kotlinx.coroutines.flow.FlowCollector

/** Collector used by firstOrNull: keeps the first value matching [predicate] in [result] and stops the flow. */
class FirstOrNullCollector(
    private val predicate: suspend (Any?) -> Boolean,
    private val result: Ref.ObjectRef<Any?>
) : FlowCollector<Any?> {

    /**
     * Throwing stops further emission; the exception carries this collector so the catching side
     * can recognise its own abort.
     */
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.element = value
            throw AbortFlowException(this)
        }
    }
}
