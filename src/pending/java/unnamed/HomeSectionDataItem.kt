/*
 * Describes one entry of a home screen section as one flat record of nullable fields, shared by
 * several kinds of entry: titles with artwork, episodes and trailers, live matches with teams and
 * times, products, and actions. Each field is bound to a snake_case JSON key through Gson's
 * @SerializedName, and the class is also marked @Serializable for kotlinx.serialization. The two
 * libraries resolve keys differently, so the same JSON does not necessarily decode the same way
 * through both.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.home.data.model.HomeSectionDataItem")
data class HomeSectionDataItem (


    @SerializedName("banner")
    val banner: String?,

    @SerializedName("description")
    val description: String?,

    @SerializedName("duration")
    val duration: Long?,

    @SerializedName("id")
    val id: Int?,

    @SerializedName("is_mono_original")
    val isMonoOriginal: Boolean?,

    @SerializedName("kind")
    val kind: String?,

    @SerializedName("logo")
    val logo: String?,

    @SerializedName("poster")
    val poster: String?,

    @SerializedName("promo")
    val promo: String?,

    @SerializedName("rate")
    val rate: String?,

    @SerializedName("title")
    val title: String?,

    @SerializedName("track")
    val track: List<AnalyticsEvent>?,

    @SerializedName("updated")
    val updated: String?,

    @SerializedName("url")
    val url: String?,

    @SerializedName("watch_tier_allowed")
    val watchTierAllowed: Boolean?,

    @SerializedName("is_studio")
    val isStudio: Boolean?,

    @SerializedName("year")
    val year: Int?,

    @SerializedName("content")
    val content: Content?,

    @SerializedName("image_landscape_url")
    val imageLandscapeUrl: String?,

    @SerializedName("image_link")
    val imageLink: Link?,

    @SerializedName("image_portrait_url")
    val imagePortraitUrl: String?,

    @SerializedName("image_url")
    val imageUrl: String?,

    @SerializedName("link")
    val link: String?,

    @SerializedName("away_team")
    val awayTeam: TeamInfo2?,

    @SerializedName("competition_info")
    val competitionInfo: CompetitionInfo2?,

    @SerializedName("home_team")
    val homeTeam: TeamInfo2?,

    @SerializedName("live_end_time")
    val liveEndTime: String?,

    @SerializedName("live_start_time")
    val liveStartTime: String?,

    @SerializedName("match_date")
    val matchDate: String?,

    @SerializedName("match_status")
    val matchStatus: String?,

    @SerializedName("thumbnail_url")
    val thumbnailUrl: String?,

    @SerializedName("product")
    val product: Product?,

    @SerializedName("latest_ep")
    val latestEp: Int?,

    @SerializedName("stream_url")
    val streamUrl: String?,

    @SerializedName("slug")
    val slug: String?,

    @SerializedName("thumbnail")
    val thumbnail: String?,

    @SerializedName("num_episodes")
    val numEpisodes: String?,

    @SerializedName("num_new_ep")
    val numNewEp: String?,

    @SerializedName("new_ep_on")
    val newEpOn: String?,

    @SerializedName("is_top10")
    val isTop10: Boolean?,

    @SerializedName("genres_list")
    val genresList: List<Genre>?,

    @SerializedName("trailers")
    val trailers: List<Trailers>?,

    @SerializedName("vpp_content_id")
    val vppContentId: String? = null,

    @SerializedName("content_type")
    val contentType: String? = null,

    @SerializedName("created_at")
    val createdAt: String? = null,

    @SerializedName("tags")
    val tags: List<String>?,

    @SerializedName("actions")
    val actions: List<Action>?

)
