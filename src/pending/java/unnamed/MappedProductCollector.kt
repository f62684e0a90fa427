/*
 * Turns each upstream result into a banner product result and passes it on to a downstream
 * collector. A success is mapped field by field, a failure keeps its error model, and any other
 * result becomes Empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class MappedProductCollector<T>(
    private val downstream: FlowCollector<Result2<out ScreenDataWrapper.Product>>,
    converter: TVGetHomeBannerProductUseCaseImpl,
    private val fallbackName: String
) : FlowCollector<Result2<T>> {
    override suspend fun emit(value: Result2<T>) {
        // A Success whose response is null stays a Success that holds null. A missing id becomes
        // -1, a missing title becomes an empty string and a missing display name falls back to
        // fallbackName. The trailer link comes from the first item of the first trailer's streams,
        // and it is null if any step on that path is null.
        val convertedResult = when (value) {
            is Result2.Success -> {
                Result2.Success(
                    (value.response as ProductDetailResponse?)?.let { raw ->
                        ScreenDataWrapper.Product(
                            HomeBannerProduct(
                                raw.data.id ?: -1,
                                raw.data.title.orEmpty(),
                                raw.data.trailers?.let { trailers ->
                                    CollectionUtils3.first(trailers)?.streams?.inner?.items?.let { items ->
                                        CollectionUtils3.first(items)?.link
                                    }
                                },
                                raw.data.description,
                                raw.data.displayName ?: fallbackName,
                                raw.data.isFeatured.orFalse(),
                                raw.data.imageUrl,
                                raw.data.category,
                                raw.data.year,
                                raw.data.title,
                                raw.data.runtime,
                                raw.data.language,
                                raw.data.releaseDate,
                                STX.parseInt(raw.data.minAge),
                                raw.data.creator,
                                null
                            )
                        )
                    }
                )
            }
            is Result2.Failure -> Result2.Failure(errorModel = value.errorModel)
            else -> Result2.Empty
        }
        // Exactly one converted value is emitted for each upstream value, in the same order. The
        // call suspends until the downstream collector has handled it.
        return downstream.emit(convertedResult)
    }
}
