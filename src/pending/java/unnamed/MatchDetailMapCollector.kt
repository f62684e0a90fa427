/*
 * Maps one upstream Resource at a time into the MatchDetail form and forwards it at once, keeping
 * the success, error or loading kind while filling gaps in the response with fallbacks.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

/** Collector that transforms raw network responses into domain models. */
class MatchDetailMapCollector(
    private val downstream: FlowCollector<Resource<MatchDetail>>,
    useCase: CoroutineLoader,
) : FlowCollector<Resource<MatchDetailResponse>> {
    /**
     * Exactly one downstream emission follows each upstream emission, in the same order.
     */
    override suspend fun emit(value: Resource<MatchDetailResponse>) {
        val mapped =
            when (value) {
                is Resource.Success -> {
                    val response = value.response
                    val data = response?.getData()
                    if (data != null) {
                        // A missing id becomes -1, so MatchDetail always gets an Int.
                        val matchId = data.getId() ?: -1
                        // A missing team or field becomes an empty string; TeamDisplay takes the
                        // logo first, then the name.
                        val homeTeamName = data.getHomeTeam()?.name.orEmpty()
                        val homeTeamLogo = data.getHomeTeam()?.logo.orEmpty()
                        val homeTeam = TeamDisplay(homeTeamLogo, homeTeamName)

                        val awayTeamName = data.getAwayTeam()?.name.orEmpty()
                        val awayTeamLogo = data.getAwayTeam()?.logo.orEmpty()
                        val awayTeam = TeamDisplay(awayTeamLogo, awayTeamName)

                        // Stays null when the response has no match date; otherwise it is parsed
                        // with the current app language.
                        val matchDate =
                            data.getMatchDate()?.let {
                                DateUtils.parseDate(it, LocaleHelper.currentLanguage())
                            }
                        val matchDateMillis =
                            data.getMatchDate()?.let {
                                DateUtils.parseDate(it, LocaleHelper.currentLanguage())
                            }
                        // A null status is looked up as an empty string, and any unrecognized
                        // value falls back to UNKNOWN.
                        val matchStatus =
                            MatchStatus.fromValue(data.getMatchStatus().orEmpty()) ?: MatchStatus.UNKNOWN

                        Resource.Success(
                            MatchDetail(matchId, homeTeam, awayTeam, matchStatus, matchDate, matchDateMillis),
                        )
                    } else {
                        // A success without data still reaches downstream as Success carrying
                        // null, not as an Error.
                        Resource.Success(null)
                    }
                }
                is Resource.Error -> Resource.Error(value.errorModel)
                else -> Resource.Loading
            }
        downstream.emit(mapped)
    }
}
