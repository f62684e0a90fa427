/*
 * Holds one video-on-demand entry as a serializable value, pairing each Kotlin property with a
 * snake_case key through a field annotation.
 */
package unnamed

import com.misazo.player.data.model.sport.main.MatchInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName

/**
 * The serial name is a fixed string under a package other than the class's own, so the serialized
 * identity does not follow the Kotlin package. Every property is nullable, so readers must check
 * each field.
 */
@Serializable
@SerialName("com.misazo.sport.data.model.vod.VODData")
data class VODData(

    @field:SerializedName("content_type") val contentType: String?,

    @field:SerializedName("created_at") val createdAt: String?,

    @field:SerializedName("duration") val duration: Int?,

    @field:SerializedName("id") val id: Int?,

    @field:SerializedName("match") val match: MatchInfo?,

    @field:SerializedName("team") val team: TeamInfo?,

    @field:SerializedName("thumbnail_url") val thumbnailUrl: String?,

    @field:SerializedName("title") val title: String?,

    @field:SerializedName("category_display") val categoryDisplay: String?,
    @field:SerializedName("watch_tier_allowed") val watchTierAllowed: Boolean?,
    @field:SerializedName("tags") val tags: List<String?>?,
    @field:SerializedName("vpp_content_id") val contentId: String?,
    @field:SerializedName("downloadable_allowed") val downloadableAllowed: Boolean?,
    @field:SerializedName("track") val track: List<AnalyticsEvent?>?
)
