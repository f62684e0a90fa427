/*
 * Adapts an upstream flow of section responses into a flow of HomeSection results. Collecting this
 * flow collects upstream through MappingCollector, which converts each emission and passes it to
 * the downstream collector in the same order. A Success that has items is mapped item by item
 * according to the section type, and product sections are split further by the display hint. An
 * Error keeps its error model, and any other result becomes ApiResult.Empty. Nothing is cached, so
 * each collect starts a new upstream collection.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class HomeSectionMapFlow(
    private val upstream: Flow<ApiResult<HomeSectionResponse>>,
    private val mapper: SectionMapper
) : Flow<ApiResult<HomeSection?>> {

    override suspend fun collect(collector: FlowCollector<ApiResult<HomeSection?>>) {
        // The collector wraps the downstream collector, so upstream emissions reach it only after
        // mapping.
        upstream.collect(MappingCollector(collector, mapper))
    }

    class MappingCollector<T>(
        private val collector: FlowCollector<ApiResult<HomeSection?>>,
        mapper: SectionMapper
    ) : FlowCollector<T> {

        override suspend fun emit(value: T) {
            val sectionDto = value as ApiResult<HomeSectionResponse>
            val mapped = when (sectionDto) {

                is ApiResult.Success -> {
                    val response = sectionDto.response
                    val data = response?.data

                    val sectionType = data?.type
                    val displayHint = data?.displayHint
                    // A missing display hint is passed to MappingOptions.fromString as an empty
                    // string, not as null.
                    val displayHintOption = MappingOptions.fromString(displayHint ?: "", null)

                    val rawItems = data?.items.orEmpty()

                    // A missing or empty item list yields Success(null) rather than a section with
                    // no items.
                    if (rawItems.isNotEmpty()) {
                        // An unrecognised or null section type gives null here, which also ends as
                        // Success(null) below.
                        val mappedItems = when (sectionType) {

                            "banner" -> {
                                rawItems.map { item ->
                                    ItemMapper.toBanner(item)
                                }.let {
                                    SectionItemsResponse.Banner(it)
                                }
                            }

                            "people" -> {
                                rawItems.map { item ->
                                    ItemMapper.toPerson(item)
                                }.let {
                                    SectionItemsResponse.People(it)
                                }
                            }

                            "sport-vod" -> {
                                rawItems.map { item ->
                                    ItemMapper.toSportVod(item)
                                }.let {
                                    SectionItemsResponse.SportVod(it)
                                }
                            }

                            "product" -> {
                                // For product sections, only the TV_SHOW hint switches to the
                                // TV-show mapping; every other hint is passed on to toProduct.
                                if (displayHintOption == MappingOptions.TV_SHOW) {
                                    rawItems.map { item ->
                                        ItemMapper.toTvShow(item)
                                    }.let {
                                        SectionItemsResponse.ProductTvShow(it)
                                    }
                                } else {
                                    rawItems.map { item ->
                                        ItemMapper.toProduct(item, displayHintOption)
                                    }.let {
                                        SectionItemsResponse.Product(it)
                                    }
                                }
                            }

                            "history" -> {
                                rawItems.map { item ->
                                    ItemMapper.toHistory(item)
                                }.let {
                                    SectionItemsResponse.History(it)
                                }
                            }

                            "shortclips" -> {
                                rawItems.map { item ->
                                    ItemMapper.toShortClip(item)
                                }.let {
                                    SectionItemsResponse.ShortClips(it)
                                }
                            }

                            "sport-matches" -> {
                                // Match items go through toSportMatch but are wrapped in the same
                                // SportVod container that sport-vod sections use.
                                rawItems.map { item ->
                                    ItemMapper.toSportMatch(item)
                                }.let {
                                    SectionItemsResponse.SportVod(it)
                                }
                            }

                            else -> null
                        }

                        ApiResult.Success(
                            mappedItems?.let {
                                // Shadows the outer sectionType: the HomeSection type is built
                                // from data.more and the title, and it is null when more is
                                // absent.
                                val sectionType = data?.more?.let { more ->
                                    ItemType.of(
                                        more,
                                        data.title
                                    )
                                }

                                HomeSection(
                                    type = sectionType,
                                    response = ApiResult.Success(it)
                                )
                            }
                        )
                    } else ApiResult.Success(null)
                }

                is ApiResult.Error -> {
                    // Only the error model is carried over, so the downstream result is rebuilt
                    // with the new result type.
                    ApiResult.Error(sectionDto.errorModel)
                }

                else -> {
                    ApiResult.Empty
                }
            }


            // Exactly one value goes downstream for each upstream value, including errors and
            // empty results.
            collector.emit(mapped)
        }
    }

}
