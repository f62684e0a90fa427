/*
 * Serializable video-on-demand detail record; each @SerialName maps a snake_case JSON key to a
 * nullable property, and nested match, team and track values use their own serializers.
 */
package unnamed

import com.misazo.player.data.model.sport.main.MatchInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The class-level serial name sets the descriptor name and any polymorphic type tag to this string
 * instead of unnamed.VODDetailData.
 */
@Serializable
@SerialName("com.misazo.sport.data.model.detail.vod.VODDetailData")
data class VODDetailData(
    @SerialName("category_display") val categoryDisplay: String?,
    @SerialName("content_type") val contentType: String?,
    @SerialName("created_at") val createdAt: String?,
    @SerialName("duration") val duration: Long?,
    @SerialName("id") val id: Int?,
    @SerialName("match") val match: MatchInfo?,
    @SerialName("team") val team: TeamInfo?,
    @SerialName("thumbnail_url") val thumbnailUrl: String?,
    @SerialName("title") val title: String?,
    @SerialName("track") val track: List<AnalyticsEvent>?,
    @SerialName("vpp_content_id") val vppContentId: String?,
    @SerialName("watch_tier_allowed") val watchTierAllowed: Boolean?,
    @SerialName("tags") val tags: List<String>?
)
