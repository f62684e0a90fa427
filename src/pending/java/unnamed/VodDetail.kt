/*
 * Holds one video-on-demand detail record in which every field is nullable, and the list elements
 * in tags may also be null. Gson maps the fields from the snake_case JSON keys in SerializedName.
 */
package unnamed

import com.misazo.player.data.model.sport.main.MatchInfo
import com.misazo.player.data.model.sport.main.TeamInfo
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * kotlinx.serialization ignores the Gson annotations, so its output uses the Kotlin property
 * names; SerialName only sets the class's serial name.
 */
@Serializable
@SerialName("com.misazo.sport.data.model.detail.vod.VODDetailData")
data class VodDetail(
        @SerializedName("category_display")
        val categoryDisplay: String?,
        @SerializedName("content_type")
        val contentType: String?,
        @SerializedName("created_at")
        val createdAt: String?,
        @SerializedName("duration")
        val duration: Long?,
        @SerializedName("id")
        val id: Int?,
        @SerializedName("match")
        val match: MatchInfo?,
        @SerializedName("team")
        val team:  TeamInfo?,
        @SerializedName("thumbnail_url")
        val thumbnailUrl: String?,
        @SerializedName("title")
        val title: String?,
        @SerializedName("track")
        val track: List<TrackData>?,
        @SerializedName("vpp_content_id")
        val vppContentId: String?,
        @SerializedName("watch_tier_allowed")
        val watchTierAllowed: Boolean?,
        @SerializedName("tags")
        val tags: List<String?>?
) {
    /**
     * The override prints the class as VODDetailData rather than VodDetail, matching the serial
     * name. Nested match, team and track values appear through their own toString.
     */
    override fun toString(): String =
            "VODDetailData(categoryDisplay=$categoryDisplay, contentType=$contentType, createdAt=$createdAt, " +
                    "duration=$duration, id=$id, match=$match, team=$team, thumbnailUrl=$thumbnailUrl, " +
                    "title=$title, track=$track, vppContentId=$vppContentId, " +
                    "watchTierAllowed=$watchTierAllowed, tags=$tags)"
}
