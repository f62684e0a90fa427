/*
 * Adapts a flow of raw sports home responses into a flow of `SportsHome` screen models.
 * `SportsHomeFlow` is a cold wrapper: each `collect` subscribes to the upstream and sends every
 * upstream value through a `SportsHomeCollector`. The collector maps the value and emits it
 * downstream. A success becomes sport tabs and home sections built from the response sections in
 * order. A failure keeps its error model. Any other result becomes `Result2.Empty`.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class SportsHomeFlow(
    private val upstream: Flow<Result2<SportsHomeResponse>>,
    private val mapper: GetSportsHomeUseCaseImpl,
) : Flow<Result2<SportsHome>> {

    /**
     * Every collection starts a new upstream collection with a new collector, so no mapping state
     * is shared between collectors.
     */
    override suspend fun collect(collector: FlowCollector<Result2<SportsHome>>) {
        upstream.collect(
            SportsHomeCollector(
                collector = collector,
                mapper = mapper
            )
        )
    }

    /**
     * Holds no state between values; all counters below are local to one `emit` call.
     */
    class SportsHomeCollector(
        private val collector: FlowCollector<Result2<SportsHome>>,
        mapper: GetSportsHomeUseCaseImpl,
    ) : FlowCollector<Result2<SportsHomeResponse>> {

        override suspend fun emit(result: Result2<SportsHomeResponse>) {

            val mappedResult = when (result) {
                is Result2.Success -> {
                    // A null response or null section list is handled the same as an empty one and
                    // goes to the final fallback branch.
                    val sections = result.response?.sections ?: emptyList()
                    if (sections.isNotEmpty()) {
                        // Counts only match or video sections that were added, and decides
                        // `hideSchedule` below.
                        var matchSectionsCount = 0
                        // Despite its use as a view type, this is the index of the section in the
                        // response list, because it advances for every section of any type.
                        var matchSectionId = 0
                        val homeSections = arrayListOf<HomeSection>()
                        val sportTypeTabs = arrayListOf<SportTypeItem>()

                        sections.forEach { section ->
                            when {
                                section.type == "banner" ->
                                    homeSections.add(HomeSection.BannerSection(section.items?.map {
                                        BannerItem(
                                            matchId = it.imageLink?.productParams?.matchId ?: -1,
                                            title = it.title ?: "",
                                            thumbnail = it.imageLandscapeUrl ?: "",
                                            content = it.content?.description ?: "",
                                            redirectPsl = it.imageLink?.url ?: "",
                                            track = it.track?.firstOrNull()
                                        )
                                    }))

                                section.type == "competition" ->
                                    homeSections.add(HomeSection.CompetitionSection(section.items?.map {
                                        AppLogger.log("Show competition ===> ${it.name}, ${it.id}")
                                        CompetitionItem(
                                            id = it.id ?: -1,
                                            name = it.name ?: "",
                                            logoMono = it.logoSquare ?: "",
                                            slug = it.slug ?: "",
                                        )
                                    }))

                                section.type == "sport_type" -> {
                                    val sportTabs = section.items?.map {
                                        SportTypeItem(
                                            id = it.id ?: -1,
                                            name = it.name ?: "",
                                            slug = it.slug ?: "",
                                        )
                                    }
                                    if (!sportTabs.isNullOrEmpty()) {
                                        // The entry with id 0 goes before the real tabs only when
                                        // this section produced at least one tab. Two non-empty
                                        // `sport_type` sections would each add their own id 0
                                        // entry.
                                        sportTypeTabs.add(SportTypeItem(id = 0))
                                        sportTypeTabs.addAll(sportTabs)
                                    }
                                }

                                else -> {
                                    // Any other section type that maps to a display mode holds match or video items.
                                    DisplayMode.fromValue(section.type ?: "")?.let { modeItem ->
                                        val matchesItems = section.items?.map {
                                            // The toggle is read once per item, and its value is
                                            // copied into every `SessionInfo`.
                                            val isDownloadRestricted =
                                                FeatureToggleHolder.isEnabled2(FeatureToggle.SPORTS_HOME_SESSION)
                                            // Match items take their label from the two team names
                                            // and a parsed match status. All other display modes
                                            // use content id, title, duration and a relative
                                            // creation time.
                                            if (modeItem == DisplayMode.MATCH) {
                                                // A missing status is passed as an empty string, so
                                                // `fromValue` decides what a blank status maps to.
                                                val status = MatchStatus.fromValue(it.matchStatus ?: "")
                                                // An item counts as a live studio only when its
                                                // status parses to LIVE and `isStudio` is exactly
                                                // true.
                                                SessionInfo(
                                                    id = it.id ?: 0,
                                                    catDisplay = it.competitionInfo?.name ?: "",
                                                    label = StringFormatter3.joinTeams(it.homeTeam?.name, " vs ", it.awayTeam?.name),
                                                    matchId = it.matchId ?: "",
                                                    status = status,
                                                    thumbnail = it.thumbnailUrl ?: "",
                                                    competitionArena = it.matchInfo?.competition ?: "",
                                                    displayMode = section.id,
                                                    isSubscribed = it.watchTierAllowed ?: false,
                                                    isLiveStudio = status == MatchStatus.LIVE && it.isStudio == true,
                                                    track = it.track?.firstOrNull(),
                                                    isDownloadable = it.downloadableAllowed ?: false,
                                                    isDownloadRestricted = isDownloadRestricted,
                                                    tags = it.tags ?: emptyList(),
                                                )
                                            } else {
                                                SessionInfo(
                                                    id = it.id ?: 0,
                                                    contentId = it.contentId ?: "",
                                                    catDisplay = it.categoryDisplay ?: "",
                                                    label = it.title ?: "",
                                                    thumbnail = it.thumbnailUrl ?: "",
                                                    duration = it.duration ?: 0L,
                                                    createdAt = DateTimeFormatting.instance.timeUntil(it.createdAt),
                                                    competitionArena = it.matchInfo?.competition ?: "",
                                                    displayMode = section.id,
                                                    isSubscribed = it.watchTierAllowed ?: false,
                                                    track = it.track?.firstOrNull(),
                                                    isDownloadable = it.downloadableAllowed ?: false,
                                                    isDownloadRestricted = isDownloadRestricted,
                                                    tags = it.tags ?: emptyList(),
                                                )
                                            }
                                        }
                                        // A section whose items are null or empty adds nothing and
                                        // is not counted, although it still takes up an index in
                                        // `matchSectionId`.
                                        if (!matchesItems.isNullOrEmpty()) {
                                            val showAll = section.title ?: ""
                                            // A null `visible` flag counts as hidden.
                                            val isVisible = section.visible == true
                                            val contentId = section.id

                                            homeSections.add(
                                                HomeSection.MatchSection(
                                                    viewType = matchSectionId,
                                                    label = showAll,
                                                    contentId = contentId,
                                                    modeItem = modeItem,
                                                    visible = isVisible,
                                                    matchesItems = matchesItems
                                                )
                                            )

                                            // Only sections actually added here are counted, so
                                            // banners, competitions and tabs never affect
                                            // `hideSchedule`.
                                            matchSectionsCount += 1
                                        }
                                    }
                                }
                            }
                            // Sections that are skipped still advance the index. For example, with
                            // sections [banner, sport_type, an unknown type, a match section], the
                            // match section gets viewType 3.
                            matchSectionId += 1

                        }
                        // The schedule is shown (`hideSchedule` false) only when at least one
                        // match or video section has items. A response with only banners or
                        // competitions still yields its tabs and sections, but with `hideSchedule`
                        // true.
                        if (matchSectionsCount > 0) {
                            Result2.Success(
                                SportsHome(
                                    sportItems = sportTypeTabs,
                                    sections = homeSections,
                                    hideSchedule = false,
                                ),
                            )
                        } else
                            Result2.Success(SportsHome(sportTypeTabs, homeSections, true))
                    } else
                        Result2.Success(SportsHome(emptyList(), emptyList(), true))
                }

                is Result2.Failure -> Result2.Failure(result.errorModel)
                else -> {

                    // Any other `Result2` variant, such as a loading or empty state, becomes
                    // `Result2.Empty`.
                    Result2.Empty
                }
            }
            // Exactly one mapped value is emitted for each upstream value, in the same order. An
            // exception from the downstream collector propagates back into the upstream `collect`.
            collector.emit(mappedResult)
        }
    }
}
