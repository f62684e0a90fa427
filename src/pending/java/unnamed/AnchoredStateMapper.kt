/*
 * Converts each resource from an upstream flow of match detail responses into a resource of
 * MatchDetail as it is collected, so the result is produced lazily and only while collected. A
 * success with a response builds one MatchDetail from the nested detail, filling gaps with
 * defaults. A failure carries its error model across unchanged. Any other resource becomes
 * Loading.
 */
package unnamed

import java.util.Date
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class AnchoredStateMapper(
    private val upstream: Flow<Resource<MatchDetailResponse>>,
    private val mapper: SourceAdapter
) : Flow<Resource<MatchDetail>> {
    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<Resource<MatchDetail>>) {
        upstream.collect(object : FlowCollector<Resource<MatchDetailResponse>> {
            override suspend fun emit(value: Resource<MatchDetailResponse>) {
                val mapped = when (value) {
                    is Resource.Success -> {
                        val response = value.response
                        if (response != null) {
                            // Stays null when the response has no nested detail, so a Success with
                            // a null payload is still emitted rather than dropped.
                            var matchDetail: MatchDetail? = null
                            val detail = response.matchDetail
                            if (detail != null) {
                                // A missing id becomes -1, and missing team names or logos become
                                // empty strings.
                                val id = detail.id ?: -1
                                val homeName = detail.homeTeam?.name ?: ""
                                val homeLogo = detail.homeTeam?.logo ?: ""
                                val homeTeam = Team(homeLogo, homeName)
                                val awayName = detail.awayTeam?.name ?: ""
                                val awayLogo = detail.awayTeam?.logo ?: ""
                                val awayTeam = Team(awayLogo, awayName)
                                // Both dates are parsed from the same start time value
                                val date: Date? = detail.startTime?.let { DateUtils.parse(it, apiDatePattern()) }
                                val time: Date? = detail.startTime?.let { DateUtils.parse(it, apiDatePattern()) }
                                // If fromValue yields null, the status falls back to
                                // MatchStatus.DEFAULT.
                                val status = MatchStatus.fromValue(detail.status ?: "") ?: MatchStatus.DEFAULT
                                matchDetail = MatchDetail(id, homeTeam, awayTeam, status, date, time)
                            }
                            Resource.Success<MatchDetail>(matchDetail)
                        } else {
                            Resource.Success<MatchDetail>(null)
                        }
                    }

                    is Resource.Failure<*> -> {
                        Resource.Failure<MatchDetail>(value.errorModel)
                    }

                    else -> {
                        Resource.Loading
                    }
                }
                // Exactly one mapped value is emitted per upstream value, in the same order.
                collector.emit(mapped)
            }
        })
    }

}
