package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GenerationalHintMapper<T>(
    val collector: FlowCollector<GenerationalHint>,
    val generation: Int,
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Tags each incoming hint with the generation of this collector.
        val hint = value as PagingHint
        collector.emit(GenerationalHint(generation, hint))
    }
}
