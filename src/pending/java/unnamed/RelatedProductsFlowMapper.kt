/*
 * Adapts a flow of network resources into domain resources, mapping each emission one to one as it
 * is collected. Success payloads become RelatedProducts with nulls replaced by defaults; failures
 * keep their error model; any other state becomes Loading.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class RelatedProductsFlowMapper(
    private val networkMutableFlow: Flow<Resource<Related2Response>>,
    private val useCase: GetRelatedProductsUseCaseImpl
) : Flow<Resource<RelatedProducts?>> {
    override suspend fun collect(collector: FlowCollector<Resource<RelatedProducts?>>) {
        networkMutableFlow.collect { resource ->
            val newResource = when (resource) {
                is Resource.Success -> {
                    // A missing response, data or productData yields Success(null) rather than
                    // Failure.
                    resource.response?.data?.productData?.let {
                        Resource.Success(
                            RelatedProducts(
                                name = it.name.orEmpty(),
                                items = it.items?.map {
                                    // A null item still produces an entry, with id 0 and an empty
                                    // poster string.
                                    RelatedItemModel(
                                        id = it?.id ?: 0,
                                        poster = it?.poster.orEmpty()
                                    )
                                }.orEmpty()
                            )
                        )
                    } ?: Resource.Success<RelatedProducts?>(null)
                }
                is Resource.Failure -> Resource.Failure<RelatedProducts?>(resource.errorModel)
                else -> Resource.Loading
            }

            collector.emit(newResource)
        }
    }
}
