/*
 * Turns a flow of home-screen responses into a flow of SectionItem lists, with one output Result
 * per upstream Result, in the same order. The wrapping collector builds section items from each
 * success and keeps the error model of each failure. Every other result becomes Empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TvHomeMappingFlow(
    val upstream: Flow<Result<HomeResponse>>,
    val mapper: TVGetHomeUseCaseImpl,
) : Flow<Result<List<SectionItem>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<SectionItem>>>) {
        upstream.collect(TvHomeMappingCollector(collector, mapper))
    }

    class TvHomeMappingCollector(
        val collector: FlowCollector<Result<List<SectionItem>>>,
        mapper: TVGetHomeUseCaseImpl,
    ) : FlowCollector<Result<HomeResponse>> {
        override suspend fun emit(value: Result<HomeResponse>) {
            val newValue = when (value) {
                is Result.Success -> {
                    val homeResponse = value.response
                    // mapNotNull drops null entries, so [a, null, b] gives two sections. A null
                    // response or null items list gives an empty list rather than null, and a null
                    // title or description becomes an empty string.
                    val items = homeResponse?.items?.mapNotNull { item ->
                        item?.let {
                            val contentTypeData = ContentType.from(
                                type = it.type,
                                subtype = it.subtype,
                            )
                            SectionItem(
                                title = it.title ?: "",
                                contentTypeData = contentTypeData,
                                description = it.description ?: "",
                            )
                        }
                    }.orEmpty()
                    Result.Success(items)
                }

                else -> {
                    // Every result that is neither Success nor Failure falls into this branch and
                    // becomes Empty.
                    if (value is Result.Failure) Result.Failure(value.errorModel)
                    else Result.Empty
                }
            }
            collector.emit(newValue)
        }
    }
}
