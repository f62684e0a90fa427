/*
 * Each collect call starts a new collection of the upstream and routes its values through a
 * CountryCodeFlowCollector, which maps them for the caller's collector.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class CountryCodeFlowTransform(
    private val upstream: Flow<Result<CountryCodeResponse>>,
    private val useCase: GetCountryCodeUseCaseImpl,
) : Flow<Result<List<CountryEntry>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<CountryEntry>>>) {
        upstream.collect(CountryCodeFlowCollector(collector, useCase))
    }
}
