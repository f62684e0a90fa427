/*
 * Stores the first emitted value that matches the predicate, then throws to stop the flow.
 */
package unnamed

class FirstCollector(
    @JvmField val predicate: suspend (Any?) -> Boolean,
    @JvmField val result: ResultHolder<Any?>
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        if (predicate(value)) {
            result.value = value
            throw AbortFlowException(this)
        }
    }
}
