/*
 * Wraps a collector of consent-term lists so that it can receive consent responses, turning each
 * upstream Resource into a Resource of ConsentTerm lists. Success maps the terms; Failure and
 * Loading are passed on with their payload rewrapped.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class ConsentTermsCollector<T>(
    private val collector: FlowCollector<Resource<List<ConsentTerm>>>,
    transform: Mapper
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        // The unchecked cast expects every value to be a Resource; any other value throws
        // ClassCastException here.
        when (val response = value as Resource<ConsentResponse>) {
            is Resource.Success -> {
                // A missing or empty term list is emitted as an empty list
                val items = response.response?.terms
                // Null text fields become empty strings, and each flag is true only when it is
                // explicitly true, so null counts as false.
                val mappedItems = items?.takeIf { it.isNotEmpty() }?.map { item ->
                    ConsentTerm(
                        title = item.title ?: "",
                        appUrl = item.appUrl ?: "",
                        termKey = item.termKey ?: "",
                        version = item.version ?: "",
                        isRequired = item.isRequired == true,
                        isAccepted = item.isAccepted == true
                    )
                }?.r0() ?: emptyList()
                collector.emit(Resource.Success(mappedItems))
            }
            is Resource.Failure -> collector.emit(Resource.Failure(response.errorModel))
            is Resource.Loading -> collector.emit(Resource.Loading)
        }
    }
}
