/*
 * Adapts a flow of results into a flow of home-screen data, mapping each upstream value as it is
 * collected. Each collect subscribes to the source again through a fresh MappingCollector, which
 * casts every value to Result2 and emits exactly one mapped result for it. A success carrying a
 * SportsHomeResponse is walked section by section into competition rows, a list of sport types and
 * match sections. A failure keeps its error model, and any other case becomes Empty.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Flow that turns each sports-home result into the home screen's UI data
class MappingFlow2<T>(
  @JvmField val sourceFlow: Flow<T>,
  @JvmField val useCase: GetTVSportHomeUseCaseImpl
) : Flow<Result2<SportHomeUiData>> {

  override suspend fun collect(collector: FlowCollector<Result2<SportHomeUiData>>) {
    // The mapping runs in the collecting coroutine; nothing is cached between collections.
    sourceFlow.collect(MappingCollector(collector, useCase))
  }

  class MappingCollector<T>(
    @JvmField val collector: FlowCollector<Result2<SportHomeUiData>>,
    useCase: GetTVSportHomeUseCaseImpl
  ) : FlowCollector<T> {
    override suspend fun emit(value: T) {
      // A value that is not a Result2 throws ClassCastException here.
      val mappedValue = value as Result2<*>

      val allItems = when (mappedValue) {
        is Result2.Success<*> -> {
          // Read the response as a SportsHomeResponse
          val response = mappedValue.response as SportsHomeResponse?
          response?.let {
            // A null section list is treated like an empty one and yields the empty-state result
            // below.
            val sections = response.sections ?: emptyList()
            if (sections.isNotEmpty()) {
              val baseList = mutableListOf<HomeSection>()
              val sportTypes = mutableListOf<SportTypeItem>()
              // Counts match sections added, not individual cards; it alone decides the
              // empty-state flag.
              var matchCards = 0
              // The index is the position in the full response list, banners included, and is
              // stored on each match section.
              sections.forEachIndexed { index, section ->
                when {
                  section.type=="banner"->{
                    // Banners are left out of the home data


                  }
                  section.type == "competition" -> {
                    // Map the competition section response
                    val competitions = ArrayList(section.items?.map {
                      // Missing ids become -1 and missing strings become empty.
                      CompetitionItem(it.id ?: -1, it.name ?: "", it.shortName ?: "", it.slug ?: "", it.color ?: "", it.logo ?: "")
                    } ?: emptyList())

                    // An extra default CompetitionItem is appended only after real items, so two
                    // items give a list of three.
                    if (competitions.isNotEmpty()) competitions.add(
                      CompetitionItem()
                    )
                    // The section is added even when it has no competitions.
                    baseList.add(HomeSection.CompetitionSection(competitions))
                  }
                  section.type == "sport_type" -> {
                    val sportList = section.items?.map { sportType ->
                      SportTypeItem(sportType.id ?: -1, sportType.name ?: "", sportType.logo ?: "")
                    }
                    if (!sportList.isNullOrEmpty()) {
                      // A SportTypeItem with id 0 is placed before each non-empty list, so three
                      // sport types give four entries; a second sport_type section would add
                      // another.
                      sportTypes.add(SportTypeItem(0))
                      sportTypes.addAll(sportList)
                    }
                  }
                  else -> {
                    // Other section types are looked up as a SportHomeSectionType
                    val sportsType = SportHomeSectionType.fromValue(section.type.orEmpty())
                    // Types that fromValue does not recognise give null, and the whole section is
                    // dropped.
                    sportsType?.let {
                      val matchList = section.items?.map { matchCard ->

                        val dateLabel = section.dateLabel
                        // The toggle is read once for each card.
                        val hideScore = FeatureToggleHolder.isEnabled(FeatureKey.HIDE_SCORE)
                        if (it == SportHomeSectionType.MATCH) {
                          val matchStatus = MatchStatus.fromValue(matchCard.status.orEmpty())
                          val id = matchCard.id ?: 0
                          val leagueName = matchCard.competition?.name.orEmpty()
                          val homeTeamName = matchCard.homeTeam?.name.orEmpty()
                          val awayTeamName = matchCard.awayTeam?.name.orEmpty()
                          val homeTeam = matchCard.homeTeam?.logo.orEmpty()
                          val awayTeam = matchCard.awayTeam?.logo.orEmpty()
                          val homeVsAway = "${matchCard.homeTeam?.name.orEmpty()} vs ${matchCard.awayTeam?.name.orEmpty()}"
                          val startTime = matchCard.startTime.orEmpty()
                          val result = matchCard.result.orEmpty()
                          val groupTitle = matchCard.competition?.name.orEmpty()
                          val shortLeague = matchCard.competition?.logo.orEmpty()
                          val hasLive = matchCard.hasLive ?: false
                          // Live needs both the LIVE status and the card's own flag set to true.
                          val isLive = matchStatus == MatchStatus.LIVE && matchCard.isLive == true
                          // Only the first channel is kept.
                          val channel = matchCard.channels?.firstOrNull()
                          val isRecommended = matchCard.isRecommended ?: false
                          val categoryNames = matchCard.categoryNames ?: emptyList()

                           SessionInfo(
                            id,
                            leagueName = leagueName,
                            homeTeamName = homeTeamName,
                            awayTeamName = awayTeamName,
                            homeTeamLogo = homeTeam,
                            awayTeamLogo = awayTeam,
                            matchDescription = homeVsAway,
                            timeRemaining = startTime,
                            status = matchStatus,
                            scoreDescription = result,
                            competitionTitle = groupTitle,
                            competitionLogo = shortLeague,
                            dateLabel = dateLabel,
                            hasLive = hasLive,
                            isLive = isLive,
                            channel = channel,
                            isRecommended = isRecommended,
                            hideScore = hideScore,
                            categoryNames = categoryNames
                          )

                        } else {
                          // Cards in other section types fill SessionInfo differently: description
                          // goes into leagueName and streamUrl into matchDescription.
                          val id = matchCard.id ?: 0
                          val title = matchCard.title.orEmpty()
                          val description = matchCard.description.orEmpty()
                          val streamUrl = matchCard.streamUrl.orEmpty()
                          val result = matchCard.result.orEmpty()
                          val startMillis = matchCard.timestamp ?: 0L
                          // startDate is converted to milliseconds through DateTimeFormatting,
                          // separately from the raw timestamp.
                          val startTimeMillis = DateTimeFormatting.instance.toMillis(matchCard.startDate)
                          val matchTitleShort = matchCard.description.orEmpty()
                          val leagueNameSmall = matchCard.competition?.name.orEmpty()
                          val hasLive = matchCard.hasLive ?: false
                          val isRecommendedChild = matchCard.isRecommended ?: false
                          val channel = matchCard.channels?.firstOrNull()
                          val categoryNamesChild = matchCard.categoryNames ?: emptyList()

                           SessionInfo(
                            id,
                            title = title,
                            leagueName = description,
                            matchDescription = streamUrl,
                            scoreDescription = result,
                            timestamp = startMillis,
                            startTimeMillis = startTimeMillis,
                            competitionTitle = leagueNameSmall,
                            dateLabel = dateLabel,
                            description = matchTitleShort,
                            hasLive = hasLive,
                            channel = channel,
                            isRecommended = isRecommendedChild,
                            hideScore = hideScore,
                            categoryNames = categoryNamesChild
                          )
                        }
                      }

                      // Null or empty items add no section and do not count towards matchCards.
                      if (!matchList.isNullOrEmpty()) {
                        val title = section.title.orEmpty()
                        val isLive = section.isLive == true
                        val dateLabel = section.dateLabel
                        val matchSection = HomeSection.MatchSection(index, title, dateLabel, it, isLive, matchList)
                        baseList.add(matchSection)
                        matchCards++
                      }
                    }
                  }
                }
              }

              // The third argument is true whenever no match section was added. A response with
              // only a two-item competition section gives one competition row of three items and
              // still sets it to true.
              if (matchCards > 0) {
                // Create SportHomeUiData when match cards are present
                 Result2.Success(SportHomeUiData(sportTypes, baseList, false))
              } else {
                // Create SportHomeUiData for an empty state with only competitions and sports types
                 Result2.Success(SportHomeUiData(sportTypes, baseList, true))
              }
            } else {
              // If section list is empty, handle empty response
               Result2.Success(SportHomeUiData(emptyList(), emptyList(), true))
            }
          } ?: Result2.Success(SportHomeUiData(emptyList(), emptyList(), true))

        }
        is Result2.Failure -> Result2.Failure(mappedValue.errorModel)
        else -> Result2.Empty
      }

      // One emit per upstream value keeps the counts of upstream and downstream values equal.
      collector.emit(allItems)
    }
  }
}
