/*
 * Wraps an upstream flow of upcoming responses so that collecting it yields mapped item lists,
 * with upstream collected only when collect runs.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class UpcomingItemsFlow(
        val upstream: Flow<Result<UpcomingResponse>>,
        val useCase: GetUpcomingUseCaseImpl
) : Flow<Result<List<UpcomingItem>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<UpcomingItem>>>) {
        upstream.collect(UpcomingItemsCollector(collector, useCase))
    }
}
