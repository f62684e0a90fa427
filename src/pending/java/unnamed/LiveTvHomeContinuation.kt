/*
 * Fetches one result from the repository's source and emits it to the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LiveTvHomeContinuation(
    val this_: LiveTVRepositoryImpl
) {

    suspend fun collectInto(collector: FlowCollector<LoadResult>) {
        val result = this_.source.fetch()
        collector.emit(result)
    }

}
