package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow decorator: maps a Flow<Resource<PaginatedTransactionResponse>>
// to Flow<Resource<List<PhoneNumberDto>>> by delegating the inner mapping to ResultFetcher.
class SeriesTabMapFlow(
    val upstream: Flow<Resource<PaginatedTransactionResponse>>,
    val mapper: ResultFetcher,
) : Flow<Resource<List<PhoneNumberDto>>> {

    /**
     * Nothing is cached here, so each collect starts a fresh collection of upstream.
     */
    override suspend fun collect(collector: FlowCollector<Resource<List<PhoneNumberDto>>>) {
        upstream.collect(SeriesTabMapCollector(collector, mapper))
    }
}
