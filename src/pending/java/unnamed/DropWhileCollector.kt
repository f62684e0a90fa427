/*
 * Skips values while the predicate holds, then forwards the first value that fails it and every
 * later value downstream.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as fy5

class DropWhileCollector<T>(
    private val state: kwd,
    private val downstream: fy5<T>,
    private val predicate: suspend (T) -> Boolean,
) : fy5<T> {
    override suspend fun emit(value: T) {
        // Once state.a is set, the predicate is never called again.
        if (state.a) {
            downstream.emit(value)
        } else if (!predicate(value)) {
            state.a = true
            downstream.emit(value)
        }
    }
}
