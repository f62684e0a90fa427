/*
 * Describes one title record as decoded by Gson, with nested objects for streams, episodes,
 * availability, trailers, people, genres and viewing permission. Every field is nullable and
 * defaults to null, so a payload may leave out any key and callers must null-check each value
 * before using it.
 */
package unnamed

import com.misazo.player.data.model.movieseries.StreamData
import com.google.gson.annotations.SerializedName

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * which lets Gson build the object and leave absent keys at null. The SerializedName string, not
 * the property name, is what must match the JSON key. So properties such as isFavorite, lPoster
 * and contentId can be renamed freely, while changing an annotation value stops that key from
 * being read. The declared types fix what callers receive: numEpisodes is an Int but numNewEp is a
 * String, so the two counts reach code in different types.
 */
data class ProductElement(
    @SerializedName("id")
    val id: Int? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("title_type")
    val titleType: String? = null,
    @SerializedName("detail")
    val detail: String? = null,
    @SerializedName("description")
    val description: String? = null,
    @SerializedName("categories")
    val categories: List<String>? = null,
    @SerializedName("year")
    val year: Int? = null,
    @SerializedName("actors")
    val actors: List<String>? = null,
    @SerializedName("directors")
    val directors: List<String>? = null,
    @SerializedName("updated")
    val updated: String? = null,
    @SerializedName("poster")
    val poster: String? = null,
    @SerializedName("lposter")
    val lPoster: String? = null,
    @SerializedName("banner")
    val banner: String? = null,
    @SerializedName("logo")
    val logo: String? = null,
    @SerializedName("promo")
    val promo: String? = null,
    @SerializedName("url")
    val url: String? = null,
    @SerializedName("rate")
    val rate: String? = null,
    @SerializedName("tags")
    val tags: List<String>? = null,
    @SerializedName("is_favorited")
    val isFavorite: Boolean? = null,
    @SerializedName("kind")
    val kind: String? = null,
    @SerializedName("duration")
    val duration: Int? = null,
    @SerializedName("progress")
    val progress: PriceDto? = null,
    @SerializedName("streams")
    val streams: StreamData? = null,
    @SerializedName("episodes")
    val episodes: List<EpisodeElement>? = null,
    @SerializedName("availability")
    val availability: AvailabilityElement? = null,
    @SerializedName("trailers")
    val trailers: List<TrailerElement2>? = null,
    @SerializedName("num_episodes")
    val numEpisodes: Int? = null,
    @SerializedName("new_ep_on")
    val newEpOn: String? = null,
    @SerializedName("num_new_ep")
    val numNewEp: String? = null,
    @SerializedName("actors_list")
    val actorsList: List<ActorElement>? = null,
    @SerializedName("directors_list")
    val directorsList: List<DirectorsElement>? = null,
    @SerializedName("genres_list")
    val genresList: List<Genre3>? = null,
    @SerializedName("allow_fasttrack")
    val allowFasttrack: Boolean? = null,
    @SerializedName("watch_permission")
    val watchPermission: WatchPermissionElement? = null,
    @SerializedName("onair_schedule")
    val onAirSchedule: String? = null,
    @SerializedName("has_active_package")
    val hasActivePackage: Boolean? = null,
    @SerializedName("watch_tier_allowed")
    val watchTierAllowed: Boolean? = null,
    @SerializedName("member")
    val member: Membership? = null,
    @SerializedName("is_top10")
    val isTop10: Boolean? = null,
    @SerializedName("downloadable_allowed")
    val downloadableAllowed: Boolean? = null,
    @SerializedName("vpp_content_id")
    val contentId: String? = null
)
