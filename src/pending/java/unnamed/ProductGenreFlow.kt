/*
 * Turns a flow of product responses into a flow of genre lists by wrapping each downstream
 * collector in a mapping collector. Each upstream Result is converted one-to-one and emitted in
 * order. Successes have their data turned into ProductGenre entries, failures keep the same error
 * model, and Empty stays Empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class ProductGenreFlow(
    val upstream: Flow<Result<ProductResponse>>,
) : Flow<Result<List<ProductGenre>>> {
    override suspend fun collect(collector: FlowCollector<Result<List<ProductGenre>>>) {
        upstream.collect(ProductGenreMappingCollector(collector))
    }

    class ProductGenreMappingCollector(
        val collector: FlowCollector<Result<List<ProductGenre>>>,
    ) : FlowCollector<Result<ProductResponse>> {
        override suspend fun emit(value: Result<ProductResponse>) {
            val newValue: Result<List<ProductGenre>> = when (value) {
                is Result.Success -> {
                    // A null response or null data gives Success holding null, not an empty list;
                    // two data entries give two genres in the same order. A null title becomes an
                    // empty string for title, while fromRouteSpec receives the raw title. Null
                    // items give an empty list, and a null item becomes id 0 with an empty name.
                    val successData: List<ProductGenre>? = value.response
                        ?.data
                        ?.map { productData: ProductData ->
                            ProductGenre(
                                title = productData.title.orEmpty(),
                                routeData = ScreenRoute.RouteFactory.fromRouteSpec(
                                    routeSpec = productData.routeSpec,
                                    title = productData.title,
                                ),
                                items = productData.items?.map { item: Item? ->
                                    ProductItem(
                                        id = item?.id ?: 0,
                                        name = item?.name.orEmpty(),
                                    )
                                }.orEmpty(),
                            )
                        }
                    Result.Success<List<ProductGenre>>(successData)
                }

                is Result.Failure -> Result.Failure(value.errorModel)
                is Result.Empty -> Result.Empty
            }
            // This emit runs inside the upstream collect call, so suspension and exceptions in the
            // downstream collector reach the upstream directly.
            collector.emit(newValue)
        }
    }
}
