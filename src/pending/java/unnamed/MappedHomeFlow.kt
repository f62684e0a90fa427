/*
 * Adapts an upstream flow of untyped ApiResult values into home-section results by collecting it
 * through a MappedHomeCollector bound to the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow as Flow2
import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class MappedHomeFlow(
    private val upstream: Flow2<ApiResult<*>>,
    private val mapper: GetHomeUseCaseImpl
) : Flow2<ApiResult<List<HomeSection>?>> {
    override suspend fun collect(
        collector: FlowCollector2<ApiResult<List<HomeSection>?>>
    ) {
        val pageRepoScope = MappedHomeCollector<ApiResult<*>>(
            downstream = collector,
            mapper = mapper
        )

        // Nothing is mapped until collect is called, and each call starts its own upstream
        // collection.
        upstream.collect(pageRepoScope)
    }
}
