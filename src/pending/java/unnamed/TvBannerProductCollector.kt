/*
 * Maps each upstream Resource to a Resource of an optional TvBanner.Product and forwards it
 * downstream. A success with a response becomes a banner product built from its item. A success
 * without a response becomes Success(null), and a failure keeps its error model. Any other value
 * becomes Loading.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class TvBannerProductCollector<T>(
    private val downstream: FlowCollector<Resource<TvBanner.Product?>>,
    productSource: DataSource<ProductDetailResponse>,
    private val fallbackBannerDescription: String
) : FlowCollector<T> {

    override suspend fun emit(value: T) {
        val mappedValue: Resource<TvBanner.Product?> = when (val resource = value as Resource<*>) {
            is Resource.Success -> {
                (resource.response as ProductDetailResponse?)?.let {
                    // Missing item fields fall back to defaults: id -1, an empty banner,
                    // fallbackBannerDescription and isTop10 false. The trailer link comes from the
                    // first link of the first trailer's HLS auto list.
                    val product = ProductInfo(
                        id = it.item?.id ?: -1,
                        banner = it.item?.banner.orEmpty(),
                        trailerUrl = it.item?.trailers?.firstOrNull()?.streamData?.hls?.auto?.firstOrNull()?.link,
                        title = it.item?.title,
                        description = it.item?.description ?: fallbackBannerDescription,
                        isTop10 = it.item?.isTop10 ?: false,
                        kind = it.item?.kind,
                        rate = it.item?.rate,
                        logo = it.item?.logo,
                        poster = it.item?.banner,
                        duration = it.item?.duration?.toLong(),
                        numberOfEpisodes = "${it.item?.numEpisodes}",
                        numOfNewEp = it.item?.numNewEp,
                        newEpOn = it.item?.newEpOn.toNullableInt(),
                        genres = it.item?.genresList?.map { genre ->
                            Genre(
                                name = genre.name,
                                id = genre.id
                            )
                        },
                        null
                    )
                    Resource.Success(TvBanner.Product(product))
                } ?: Resource.Success(null)
            }
            is Resource.Failure -> Resource.Failure(resource.errorModel)
            else -> Resource.Loading
        }
        // Each upstream value yields exactly one downstream emission, in the same order.
        downstream.emit(mappedValue)
    }
}
