/*
 * Maps each value of an upstream flow into a Resource of HomeSection and forwards it to a wrapped
 * collector, one emission per value. For a success, the section's type string picks a
 * SectionContent variant, and its items are turned into domain objects either through
 * ResponseMapper or by filling ContentItem fields directly. Failures keep only their error model,
 * and every other value becomes Loading. A missing or unknown type still gives a success, but with
 * a null response. HomeSectionFlowMapper installs this collector on the upstream flow each time it
 * is collected.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import unnamed.SectionContent.BannerSection
import unnamed.SectionContent.ClipSection
import unnamed.SectionContent.HistorySection
import unnamed.SectionContent.PeopleSection
import unnamed.SectionContent.ProductSection
import unnamed.SectionContent.SportSection

/**
 * T is unconstrained, so emit sorts values at runtime by checking them against the Resource
 * subclasses.
 */
class HomeSectionCollector<T>(
    private val collector: FlowCollector<Resource<HomeSection?>>,
    transformer: ServiceWrapper
) : FlowCollector<T> {
    /**
     * Builds the mapped value first and then emits it once, so a slow downstream collector
     * suspends the upstream producer.
     */
    override suspend fun emit(value: T) {

        val mappedValue = when (value) {
            is Resource.Success<*> -> {
                // The cast also accepts null. A null response or null data leaves typeName null,
                // which makes the emitted success carry a null response.
                val homeSectionResponse = value.response as HomeSectionResponse?
                val latestSection = homeSectionResponse?.data
                val typeName = latestSection?.type
                // A missing content type is parsed as an empty string with a null fallback, so
                // contentType may be null. It is consulted only by the "product" branch.
                val contentType = ContentType.fromString(latestSection?.contentType ?: "", null)

                // A null typeName skips the whole when block and leaves sectionContent null.
                val sectionContent: SectionContent? = typeName?.let { type ->
                        when (type) {
                            "banner" -> {
                                // Banner items whose target type maps to Unsupported are dropped.
                                // For example, three items with one unsupported target give two
                                // banners. Null items become an empty list.
                                BannerSection(latestSection?.items?.mapNotNull { r ->
                                    with(ResponseMapper.toEventTarget(r)) {
                                        if (targetType is EventTargetType.Unsupported)
                                            null
                                        else
                                            this
                                    }
                                } ?: emptyList())
                            }

                            "people" -> {
                                // People items are converted one for one through the match-score
                                // mapper, and null entries are still passed to it.
                                PeopleSection(latestSection?.items?.map {
                                    ResponseMapper.toMatchScore(it)
                                } ?: emptyList())
                            }

                            "sport-vod" -> {
                                // Both sport types produce a SportSection. This one uses
                                // toMatchSummary, and "sport-matches" uses toMatchDetail.
                                SportSection(latestSection?.items?.map {
                                    ResponseMapper.toMatchSummary(it)
                                } ?: emptyList())
                            }

                            "sport-matches" -> {
                                SportSection(latestSection?.items?.map {
                                    ResponseMapper.toMatchDetail(it)
                                } ?: emptyList())
                            }

                            "shortclips" -> {
                                // Short clips read most fields from the nested video object. A
                                // missing id becomes 0, the thumbnail comes from clipThumb, and
                                // only the first home is kept.
                                ClipSection(latestSection?.items?.map { content ->
                                    ContentItem(
                                        id = content?.video?.id ?: 0,
                                        thumb = content?.clipThumb ?: "",
                                        banners = content?.clipBanner,
                                        showTitle = content?.video?.showTitle,
                                        programTitle = content?.video?.programTitle,
                                        isTVShow = content?.isTvShow ?: false,
                                        season = content?.video?.season,
                                        mediaId = content?.video?.mediaId,
                                        serialNumber = content?.video?.serialNumber,
                                        rating = content?.video?.rating,
                                        productId = content?.productId,
                                        showType = content?.video?.showType,
                                        views = content?.video?.views,
                                        duration = content?.video?.duration
                                            .getNullValueHandler(),
                                        languages = content?.video?.languages,
                                        home = content?.homes?.firstOrNull()
                                    )
                                } ?: emptyList())
                            }

                            "product" -> {
                                // TV shows become ProductSection entries that carry the item's
                                // type. Every other content type, including a null one, becomes a
                                // ClipSection.
                                when (contentType) {
                                    ContentType.TV_SHOW -> {
                                        // In this branch a missing id defaults to -1 and mediaId
                                        // is always null, unlike the clip mapping below.
                                        ProductSection(latestSection?.items?.map { content ->
                                            ProductItem(
                                                ContentItem(
                                                    id = content?.id ?: -1,
                                                    thumb = content?.tvThumb ?: "",
                                                    banners = content?.assets?.firstOrNull()
                                                        ?.artwork?.banner?.images?.firstOrNull()?.url,
                                                    showTitle = content?.showTitle,
                                                    programTitle = content?.programTitle,
                                                    isTVShow = content?.isTvShow ?: false,
                                                    season = content?.season,
                                                    mediaId = null,
                                                    serialNumber = content?.serialNumber,
                                                    rating = content?.rating,
                                                    productId = content?.productId,
                                                    showType = content?.showType,
                                                    views = content?.views,
                                                    duration = content?.duration
                                                        .getNullValueHandler(),
                                                    languages = content?.languages,
                                                    home = content?.homes?.firstOrNull()
                                                ),
                                                type = content?.type,
                                            )
                                        } ?: emptyList())
                                    }

                                    else -> {
                                        // Here a missing id defaults to 0 rather than -1, and
                                        // mediaId is taken from the item.
                                        ClipSection((latestSection?.items?.map { content ->
                                            ContentItem(
                                                id = content?.id ?: 0,
                                                // The thumbnail source depends on the section's content type.
                                                thumb = (when(ContentType.fromString(latestSection?.contentType ?: "", null)) {
                                                    ContentType.TV_SHOW -> {
                                                        content?.tvThumb
                                                    }
                                                    // Movie and sport-movie sections use movieThumb, and
                                                    // any other type gets an empty thumbnail.
                                                    ContentType.MOVIE, ContentType.SPORT_MOVIE -> {
                                                        content?.movieThumb
                                                    }
                                                    else -> {
                                                        ""
                                                    }
                                                }) ?: "",
                                                banners = content?.assets
                                                    ?.firstOrNull()?.artwork?.banner?.images
                                                    ?.firstOrNull()?.url,
                                                showTitle = content?.showTitle,
                                                programTitle = content?.programTitle,
                                                isTVShow = content?.isTvShow ?: false,
                                                season = content?.season,
                                                mediaId = content?.mediaId,
                                                serialNumber = content?.serialNumber,
                                                rating = content?.rating,
                                                productId = content?.productId,
                                                showType = content?.showType,
                                                views = content?.views,
                                                duration = content?.duration
                                                    .getNullValueHandler(),
                                                languages = content?.languages,
                                                home = content?.homes?.firstOrNull()
                                            )
                                        } ?: emptyList()))
                                    }
                                }
                            }

                            "history" -> {
                                // History entries take ids and metadata from the nested video
                                // object, but languages and homes come from the outer item. A
                                // missing id becomes -1.
                                HistorySection(latestSection?.items?.map { content ->
                                    HistoryItem(
                                        ContentItem(
                                            id = content?.video?.id ?: -1,
                                            thumb = content?.video?.thumb ?: "",
                                            banners = content?.assets?.firstOrNull()?.artwork?.banner
                                                ?.images?.firstOrNull()?.url,
                                            showTitle = content?.video?.showTitle,
                                            programTitle = content?.video?.programTitle,
                                            isTVShow = content?.isTvShow ?: false,
                                            season = content?.video?.season,
                                            mediaId = null,
                                            serialNumber = content?.video?.serialNumber,
                                            rating = content?.video?.rating,
                                            productId = content?.video?.productId,
                                            showType = content?.video?.showType,
                                            views = content?.video?.views,
                                            duration = content?.video?.duration
                                                .getNullValueHandler(),
                                            languages = content?.languages,
                                            home = content?.homes?.firstOrNull()
                                        ),
                                        currentPosition = content?.video?.progress?.position ?: 0L,
                                        totalDuration = content?.video?.progress?.duration ?: 0L
                                    )
                                } ?: emptyList())
                            }

                            else -> {
                                // Any unrecognised type string yields null content, which becomes
                                // a success with a null response.
                                null
                            }
                        }
                    }


                // Even when no section could be built, a Success is emitted rather than a Failure,
                // so downstream must handle a null response.
                Resource.Success(
                    response = if (sectionContent != null) {
                        // The content is wrapped in its own Success inside HomeSection. The route
                        // exists only when the section has a route spec, and it is built together
                        // with its routeArgs.
                        HomeSection(
                            route = latestSection?.let { section ->
                                section.route?.let {
                                    // A null route spec leaves route null. A null latestSection
                                    // cannot reach this point, because sectionContent would then
                                    // be null.
                                    ScreenRoute.RouteFactory.fromRouteSpec(it, section.routeArgs)
                                }
                            }, sectionContent = Resource.Success(sectionContent)) } else null
                )
            }

            is Resource.Failure -> {
                // The upstream failure is rebuilt with the same error model, retyped for the
                // HomeSection flow.
                Resource.Failure(value.errorModel)
            }
            else -> {
                // Every value that is neither Success nor Failure, including upstream Loading, is
                // reported as Loading.
                Resource.Loading
            }
        }
        // The downstream collector receives exactly one mapped value for each upstream emission.
        collector.emit(mappedValue)
    }
}
