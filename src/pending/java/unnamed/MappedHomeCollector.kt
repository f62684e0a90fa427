/*
 * Converts each upstream ApiResult into a result holding a list of HomeSection and emits it
 * downstream. A success has its sections mapped by layout into typed item responses, errors keep
 * their error model, and any other result becomes ApiResult.Empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

class MappedHomeCollector<T>(
    private val downstream: FlowCollector2<ApiResult<List<HomeSection>?>>,
    mapper: GetHomeUseCaseImpl
) : FlowCollector2<T> {
    override suspend fun emit(pagingInfoKeys: T) {
        // The cast runs before any check, so an element that is not an ApiResult throws instead of
        // being mapped.
        val result = pagingInfoKeys as ApiResult<*>
        val pagingInfoKeys = when (result) {
            is ApiResult.Success<*> -> {
                // A null response or null sections list leaves mappedList null, which is still
                // emitted as Success(null).
                val pageRepoObject = result.response as HomeResponse?
                val mappedList: List<HomeSection>? = pageRepoObject?.sections?.mapNotNull { section ->
                    val sdkPlatform = MappingOptions.from(
                        section?.category,
                        section?.layout
                    ) ?: return@mapNotNull null
                    // A section without an itemType gets a null type rather than being dropped.
                    val itemType = section?.itemType?.let {
                        ItemType.from(it, section.uuid)
                    }
                    // Product sections are split by the section's own category, looked up without a layout
                    val contentCategory = MappingOptions.from(section?.category ?: "", null)
                    // Null and empty item lists both end up as an empty list, so both take the
                    // null-response branch below.
                    val items = section?.items?.takeUnless { it.isEmpty() } ?: emptyList()
                    // With items present the result is always a Success. An unlisted layout that
                    // still passes MappingOptions.from yields Success(null), while a banner
                    // section with three items yields Success(Banner) holding three mapped
                    // banners.
                    val sectionresponse = if (items.isNotEmpty()) {
                        ApiResult.Success(
                            when (section?.layout) {
                                "product" -> {
                                    // A product section whose category maps to TV_SHOW becomes
                                    // TvShow. Any other category, including one that maps to null,
                                    // becomes Product with that category passed to each item.
                                    if (contentCategory == MappingOptions.TV_SHOW) {
                                        val tvShowList = items.map { ItemMapper.toTvShow(it) }
                                        SectionItemsResponse.TvShow(tvShowList)
                                    } else {
                                        val productList = items.map { ItemMapper.toProduct(it, contentCategory) }
                                        SectionItemsResponse.Product(productList)
                                    }

                                }

                                "banner" -> SectionItemsResponse.Banner(items.map { ItemMapper.toBanner(it) })
                                "history" -> SectionItemsResponse.History(items.map { ItemMapper.toHistory(it) })
                                "people" -> SectionItemsResponse.People(items.map { ItemMapper.toPerson(it) })
                                "shortclips" -> SectionItemsResponse.ShortClips(items.map { ItemMapper.toShortClip(it) })
                                "sport-vod" -> SectionItemsResponse.Sport(items.map { ItemMapper.toSportVod(it) })
                                "sport-matches" -> SectionItemsResponse.Sport(items.map { ItemMapper.toSportMatch(it) })

                                else -> null
                            }
                        )
                    } else {
                        // No items gives a null response, unlike Success(null) for an unknown
                        // layout.
                        null
                    }
                    // Title is always empty here, and a missing uuid becomes an empty string.
                    HomeSection(
                        uuid = section?.uuid ?: "",
                        originCategory = sdkPlatform,
                        title = "",
                        type = itemType,
                        response = sectionresponse
                    )
                }
                ApiResult.Success(mappedList)
            }

            is ApiResult.Error -> ApiResult.Error(result.errorModel)
            else -> ApiResult.Empty
        }
        // Exactly one value is emitted downstream for each upstream value, in the same order.
        downstream.emit(pagingInfoKeys)
    }
}
