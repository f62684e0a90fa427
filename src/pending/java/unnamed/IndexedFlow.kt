/*
 * Pairs each value with the counter's pre-increment index and emits it downstream; a negative
 * index, as after wrap-around, throws ArithmeticException instead.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * Indexes flow values.
 */
class IndexedFlow<T>(
    @JvmField val downstream: FlowCollector<IndexedValue<T>>,
    @JvmField val index: IndexCounter
): FlowCollector<T> {
    override suspend fun emit(value: T) {
        val nextIndex = index.value++

        if (nextIndex < 0) throw ArithmeticException("Index overflow has happened")

        val indexed = IndexedValue(nextIndex, value)
        downstream.emit(indexed)
    }
}
