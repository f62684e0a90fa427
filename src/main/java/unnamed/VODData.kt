/*
 * Holds one video-on-demand entry as a serializable value, pairing each Kotlin property with a
 * snake_case key through a field annotation.
 */
package unnamed

import com.misazo.player.data.model.sport.main.MatchInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as ihf

/**
 * The serial name is a fixed string under a package other than the class's own, so the serialized
 * identity does not follow the Kotlin package. Every property is nullable, so readers must check
 * each field.
 */
@Serializable
@SerialName("com.misazo.sport.data.model.vod.VODData")
data class VODData(

    @field:ihf("content_type") val contentType: String?,

    @field:ihf("created_at") val createdAt: String?,

    @field:ihf("duration") val duration: Int?,

    @field:ihf("id") val id: Int?,

    @field:ihf("match") val match: MatchInfo?,

    @field:ihf("team") val team: TeamInfo?,

    @field:ihf("thumbnail_url") val thumbnailUrl: String?,

    @field:ihf("title") val title: String?,

    @field:ihf("category_display") val categoryDisplay: String?,
    @field:ihf("watch_tier_allowed") val watchTierAllowed: Boolean?,
    @field:ihf("tags") val tags: List<String?>?,
    @field:ihf("vpp_content_id") val contentId: String?,
    @field:ihf("downloadable_allowed") val downloadableAllowed: Boolean?,
    @field:ihf("track") val track: List<AnalyticsEvent?>?
)
