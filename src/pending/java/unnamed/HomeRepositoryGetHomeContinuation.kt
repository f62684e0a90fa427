/*
 * Loads one result from the repository's source and emits it to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class HomeRepositoryGetHomeContinuation(
    val this_: HomeRepositoryImpl
) {

    suspend fun collectInto(collector: FlowCollector<LoadResult>) {
        val result = this_.source.load()
        collector.emit(result)
    }

}
