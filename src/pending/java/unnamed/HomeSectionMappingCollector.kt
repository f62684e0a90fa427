/*
 * Turns each upstream Resource into a Resource of an optional HomeSection and emits it downstream.
 * For Success, the response is read as a HomeSectionResponse. The section's type string picks
 * which ResponseMapper function turns each item into a typed list, and that list goes into the
 * matching SectionContent variant with a route built from the section's action. Failure keeps its
 * error model, and any other resource becomes Loading. Exactly one emission goes downstream per
 * upstream value, in order.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/**
 * A flow collector that maps each section response into a [HomeSection] resource
 * and forwards it downstream.
 *
 * @param collector  the downstream [FlowCollector] that receives the mapped response.
 */
class HomeSectionMappingCollector<T>(
    private val collector: FlowCollector<Resource<HomeSection?>>,
    mapper: CoroutineFetcher
) : FlowCollector<T> {
    
    override suspend fun emit(value: T) {
        // Only Resource values are accepted; anything else makes this cast throw
        // ClassCastException.
        val resource = value as Resource<*>
        val newResource: Resource<HomeSection?> = when (resource) {
            is Resource.Success -> {
                // A null response makes data, type and items all null, which ends as Success(null)
                // below rather than as a failure.
                val response = resource.response as HomeSectionResponse?
                val sectionData = response?.data
                val sectionType = sectionData?.type
                val sectionContentType = sectionData?.contentType
                // A missing content type is passed as an empty string; the result only matters in
                // the product branch.
                val contentType = ContentType.fromString(sectionContentType ?: "", null)
                // An empty or missing item list yields a null HomeSection, so callers see
                // Success(null) whenever there is nothing to show.
                val items = sectionData?.items ?: emptyList<SectionItemResponse>()
                val homeSection: HomeSection? = if (items.isNotEmpty()) {
                    // Each known type string maps items with its own ResponseMapper function and
                    // casts each result to that section's item type, so a mapper returning another
                    // type makes the cast throw. An unknown type gives a null wrapper and so a
                    // null HomeSection.
                    val wrapper = when (sectionType) {
                        "banner" -> {
                            val list = ArrayList<BannerItem2>(items.size)
                            val it = items.iterator()
                            while (it.hasNext()) {
                                val itemResponse = it.next() as SectionItemResponse
                                val item = ResponseMapper.toEventTarget(itemResponse)
                                list.add(item as BannerItem2)
                            }
                            SectionContent.BannerSection(list)
                        }

                        "people" -> {
                            val list = ArrayList<HomePeopleSectionData>(items.size)
                            val it = items.iterator()
                            while (it.hasNext()) {
                                val itemResponse = it.next() as SectionItemResponse
                                val item = ResponseMapper.toMatchScore(itemResponse)
                                list.add(item as HomePeopleSectionData)
                            }
                            SectionContent.PeopleSection2(list)
                        }

                        "sport-vod" -> {
                            // sport-vod and sport-matches both produce SportSection2 of
                            // SessionInfo, but they map items with different functions:
                            // toMatchSummary here and toMatchDetail below.
                            val list = ArrayList<SessionInfo>(items.size)
                            val it = items.iterator()
                            while (it.hasNext()) {
                                val itemResponse = it.next() as SectionItemResponse
                                val item = ResponseMapper.toMatchSummary(itemResponse)
                                list.add(item as SessionInfo)
                            }
                            SectionContent.SportSection2(list)
                        }

                        "product" -> {
                            // product splits on content type: TV_SHOW items go through
                            // toScoreboard into a TvShowSection, and any other value goes through
                            // toLabel, which also receives the content type.
                            if (contentType == ContentType.TV_SHOW) {
                                val list = ArrayList<TvShowItem>(items.size)
                                val it = items.iterator()
                                while (it.hasNext()) {
                                    val itemResponse = it.next() as SectionItemResponse
                                    val item = ResponseMapper.toScoreboard(itemResponse)
                                    list.add(item as TvShowItem)
                                }
                                SectionContent.TvShowSection(list)
                            } else {
                                val list = ArrayList<ProductItem2>(items.size)
                                val it = items.iterator()
                                while (it.hasNext()) {

                                    // No cast is applied here, so the return type of toLabel must
                                    // already fit ProductItem2.
                                    val item = it.next().let {
                                        ResponseMapper.toLabel(it, contentType)
                                    }
                                    list.add(item)
                                }
                                SectionContent.ProductSection(list)
                            }
                        }

                        "history" -> {
                            val list = ArrayList<HomeHistorySectionData>(items.size)
                            val it = items.iterator()
                            while (it.hasNext()) {
                                val itemResponse = it.next() as SectionItemResponse
                                val item = ResponseMapper.toStatistic(itemResponse)
                                list.add(item as HomeHistorySectionData)
                            }
                            SectionContent.HistorySection(list)
                        }

                        "shortclips" -> {
                            val list = ArrayList<ShortClipItem>(items.size)
                            val it = items.iterator()
                            while (it.hasNext()) {
                                val itemResponse = it.next() as SectionItemResponse
                                val item = ResponseMapper.toVenue(itemResponse)
                                list.add(item as ShortClipItem)
                            }
                            SectionContent.ShortClipsSection(list)
                        }

                        "sport-matches" -> {
                            val list = ArrayList<SessionInfo>(items.size)
                            val it = items.iterator()
                            while (it.hasNext()) {
                                val itemResponse = it.next() as SectionItemResponse
                                val item = ResponseMapper.toMatchDetail(itemResponse)
                                list.add(item as SessionInfo)
                            }
                            SectionContent.SportSection2(list)
                        }

                        else -> null
                    }
                    // The route is built only when the section has data and a non-null action;
                    // otherwise HomeSection gets a null route. The content is wrapped in its own
                    // Resource.Success inside HomeSection.
                    wrapper?.let {
                        val route = sectionData?.let { data ->
                            data.action?.let { action -> RouteFactory.fromRouteSpec(action, data.route) }
                        }
                        HomeSection(route, Resource.Success(it))
                    }
                } else {
                    null
                }
                // Success is kept even when homeSection is null, so an empty or unknown section is
                // not reported as an error.
                Resource.Success(homeSection)
            }

            is Resource.Failure -> Resource.Failure(resource.errorModel)
            else -> Resource.Loading
        }
        // emit suspends until the downstream collector has handled the value, so upstream is not
        // read further until then.
        collector.emit(newResource)
    }
}
