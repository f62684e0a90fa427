package unnamed

import com.misazo.player.data.model.sport.main.CompetitionInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as ihf

@Serializable
@SerialName("com.misazo.sport.data.model.detail.match.MatchDetailData")
data class MatchDetailData(
    @field:ihf("away_score") val awayScore: Int?,
    @field:ihf("away_team") val awayTeam: TeamInfo?,
    @field:ihf("competition") val competition: String?,
    @field:ihf("competition_info") val competitionInfo: CompetitionInfo?,
    @field:ihf("created_at") val createdAt: String?,
    @field:ihf("home_score") val homeScore: Int?,
    @field:ihf("home_team") val homeTeam: TeamInfo?,
    @SerialName("") @field:ihf("id") val id: Int?,
    @field:ihf("live_end_time") val liveEndTime: String?,
    @field:ihf("live_start_time") val liveStartTime: String?,
    @field:ihf("match_date") val matchDate: String?,
    @field:ihf("match_status") val matchStatus: String?,
    @field:ihf("thumbnail_url") val thumbnailUrl: String?,
) {
    override fun toString(): String =
        "MatchDetailData(awayScore=$awayScore, awayTeam=$awayTeam, competition=$competition, " +
            "competitionInfo=$competitionInfo, createdAt=$createdAt, homeScore=$homeScore, " +
            "homeTeam=$homeTeam$id, liveEndTime=$liveEndTime, liveStartTime=$liveStartTime, " +
            "matchDate=$matchDate, matchStatus=$matchStatus, thumbnailUrl=$thumbnailUrl)"
}
