/*
 * Turns a flow of RelatedProductsResponse resources into ScoreItemResponse resources, one output
 * per upstream value and in the same order. Each collect starts a new upstream collection through
 * RelatedProductsCollector. On Success it maps the main and side section items with
 * mapper.mapScores, on Error it carries the errorModel over, and any other value becomes Loading.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class RelatedProductsFlow(
    private val upstream: Flow<Resource<RelatedProductsResponse>>,
    private val mapper: PlayerStatsRepository
) : Flow<Resource<ScoreItemResponse>> {

    override suspend fun collect(collector: FlowCollector<Resource<ScoreItemResponse>>) {
        upstream.collect(RelatedProductsCollector(collector, mapper))
    }

    private class RelatedProductsCollector(
        private val downstream: FlowCollector<Resource<ScoreItemResponse>>,
        private val mapper: PlayerStatsRepository
    ) : FlowCollector<Resource<RelatedProductsResponse>> {

        override suspend fun emit(value: Resource<RelatedProductsResponse>) {
            val mapped = when (value) {
                is Resource.Success -> {
                    // A null response or section reaches mapScores as null through the safe calls.
                    val mainList = mapper.mapScores(
                        value.response?.data()?.mainSection()?.items()
                    )
                    val sideList = mapper.mapScores(
                        value.response?.data()?.sideSection()?.items()
                    )
                    Resource.Success(
                        ScoreItemResponse(
                            mainTab = mainList,
                            sideTab = sideList
                        )
                    )
                }
                is Resource.Error -> Resource.Error(value.errorModel)
                else -> Resource.Loading
            }

            downstream.emit(mapped)
        }
    }
}
