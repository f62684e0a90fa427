/*
 * Applies transform to one value and emits the result to this collector.
 */
package unnamed

public suspend fun <T, R> FlowCollector<R>.mapLatestCollector(value: T, transform: suspend (value: T) -> R) {
    emit(transform(value))
}
