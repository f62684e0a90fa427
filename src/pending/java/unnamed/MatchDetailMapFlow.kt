/*
 * Adapts a stream of raw match-detail responses into domain match details without touching the
 * upstream itself.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** A flow that maps the emitted [Resource]<[MatchDetailResponse]> to [Resource]<[MatchDetail]>. */
class MatchDetailMapFlow(
    private val upstream: Flow<Resource<MatchDetailResponse>>,
    private val useCase: CoroutineLoader,
) : Flow<Resource<MatchDetail>> {
    /**
     * Every collection subscribes to upstream anew and wraps the collector, so each emission is
     * mapped before the caller sees it.
     */
    override suspend fun collect(collector: FlowCollector<Resource<MatchDetail>>) {
        upstream.collect(MatchDetailMapCollector(collector, useCase))
    }
}
