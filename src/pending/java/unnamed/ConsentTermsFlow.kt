/*
 * Exposes an upstream flow of consent responses as a flow of consent-term lists by wrapping the
 * downstream collector in a ConsentTermsCollector each time collection starts.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ConsentTermsFlow(
    private val upstream: Flow<Resource<ConsentResponse?>>,
    private val transform: Mapper
) : Flow<Resource<List<ConsentTerm>>> {

    override suspend fun collect(collector: FlowCollector<Resource<List<ConsentTerm>>>) {
        upstream.collect(ConsentTermsCollector(collector, transform))
    }
}
