/*
 * Immutable record of one match's detail that both Gson and kotlinx.serialization can read. Gson
 * maps each field from the snake_case key in its @SerializedName. kotlinx.serialization uses the
 * property names unless @SerialName overrides them. Every property is nullable, so Gson leaves
 * absent keys as null.
 */
package unnamed

import com.misazo.player.data.model.sport.main.CompetitionInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

@Serializable
@SerialName("com.misazo.sport.data.model.detail.match.MatchDetailData")
data class MatchDetailData(
    @field:SerializedName("away_score") val awayScore: Int?,
    @field:SerializedName("away_team") val awayTeam: TeamInfo?,
    @field:SerializedName("competition") val competition: String?,
    @field:SerializedName("competition_info") val competitionInfo: CompetitionInfo?,
    @field:SerializedName("created_at") val createdAt: String?,
    @field:SerializedName("home_score") val homeScore: Int?,
    @field:SerializedName("home_team") val homeTeam: TeamInfo?,
    @SerialName("") @field:SerializedName("id") val id: Int?,
    @field:SerializedName("live_end_time") val liveEndTime: String?,
    @field:SerializedName("live_start_time") val liveStartTime: String?,
    @field:SerializedName("match_date") val matchDate: String?,
    @field:SerializedName("match_status") val matchStatus: String?,
    @field:SerializedName("thumbnail_url") val thumbnailUrl: String?,
) {
    /**
     * Built from string templates, so null properties print as null and nested team and
     * competition values use their own toString.
     */
    override fun toString(): String =
        "MatchDetailData(awayScore=$awayScore, awayTeam=$awayTeam, competition=$competition, " +
            "competitionInfo=$competitionInfo, createdAt=$createdAt, homeScore=$homeScore, " +
            "homeTeam=$homeTeam$id, liveEndTime=$liveEndTime, liveStartTime=$liveStartTime, " +
            "matchDate=$matchDate, matchStatus=$matchStatus, thumbnailUrl=$thumbnailUrl)"
}
