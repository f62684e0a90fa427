package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SeriesTabMapCollector(
    val collector: FlowCollector<Resource<List<PhoneNumberDto>>>,
    val mapper: ResultFetcher,
) : FlowCollector<Resource<PaginatedTransactionResponse>> {

    override suspend fun emit(value: Resource<PaginatedTransactionResponse>) {
        val mapped: Resource<List<PhoneNumberDto>> = when (value) {
            is Resource.Success -> {
                // A null response or null data still yields a Success, with null passed on to
                // toDtoList.
                val payload = value.response?.data
                Resource.Success(ResultFetcher.toDtoList(mapper, payload))
            }
            is Resource.Error -> Resource.Error(value.errorModel)
            // Anything else becomes Loading.
            else -> Resource.Loading
        }
        collector.emit(mapped)
    }
}
