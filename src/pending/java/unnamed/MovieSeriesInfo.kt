/*
 * Holds one movie or series record as parsed from JSON, with each property bound to its wire key
 * through Gson's SerializedName, imported here under the alias JsonName. Every property is
 * nullable because Gson fills fields from whatever keys are present and can leave absent ones
 * null. The class has no logic beyond a custom toString, so it only carries data between parsing
 * and whatever reads it.
 */
package unnamed

import com.misazo.player.data.model.movieseries.StreamData
import com.google.gson.annotations.SerializedName as JsonName

/**
 * Equality, hashCode, copy and componentN come from the data class and cover every constructor
 * property. The custom toString replaces the generated one: it prints the type as ProductElement
 * and labels isFavorited as isFavorite and vppContentId as contentId, so log text will not match
 * the property names. Nested types such as StreamData, Episode or WatchPermission are printed
 * through their own toString, so each nested object's output depends on how its own class formats
 * itself.
 */
data class MovieSeriesInfo(
    @JsonName("id") val id: Int?,
    @JsonName("title") val title: String?,
    @JsonName("title_type") val titleType: String?,
    @JsonName("detail") val detail: String?,
    @JsonName("description") val description: String?,
    @JsonName("categories") val categories: List<String>?,
    @JsonName("year") val year: Int?,
    @JsonName("actors") val actors: List<String>?,
    @JsonName("directors") val directors: List<String>?,
    @JsonName("updated") val updated: String?,
    @JsonName("poster") val poster: String?,
    @JsonName("lposter") val lPoster: String?,
    @JsonName("banner") val banner: String?,
    @JsonName("logo") val logo: String?,
    @JsonName("promo") val promo: String?,
    @JsonName("url") val url: String?,
    @JsonName("rate") val rate: String?,
    @JsonName("tags") val tags: List<String>?,
    @JsonName("is_favorited") val isFavorited: Boolean?,
    @JsonName("kind") val kind: String?,
    @JsonName("duration") val duration: Int?,
    @JsonName("progress") val progress: ProgressElement?,
    @JsonName("streams") val streams: StreamData?,
    @JsonName("episodes") val episodes: List<Episode>?,
    @JsonName("availability") val availability: Availability?,
    @JsonName("trailers") val trailers: List<Trailer>?,
    @JsonName("num_episodes") val numEpisodes: Int?,
    @JsonName("new_ep_on") val newEpOn: String?,
    @JsonName("num_new_ep") val numNewEp: String?,
    @JsonName("actors_list") val actorsList: List<Actor>?,
    @JsonName("directors_list") val directorsList: List<CreditCrew>?,
    @JsonName("genres_list") val genresList: List<GenreElement>?,
    @JsonName("allow_fasttrack") val allowFasttrack: Boolean?,
    @JsonName("watch_permission") val watchPermission: WatchPermission?,
    @JsonName("onair_schedule") val onAirSchedule: String?,
    @JsonName("has_active_package") val hasActivePackage: Boolean?,
    @JsonName("watch_tier_allowed") val watchTierAllowed: Boolean?,
    @JsonName("member") val member: Member2?,
    @JsonName("is_top10") val isTop10: Boolean?,
    @JsonName("downloadable_allowed") val downloadableAllowed: Boolean?,
    @JsonName("vpp_content_id") val vppContentId: String?
) {
    // newEpOn is appended right after numEpisodes without a label of its own
    override fun toString(): String =
        "ProductElement(id=$id, title=$title, titleType=$titleType, detail=$detail, description=$description, " +
            "categories=$categories, year=$year, actors=$actors, directors=$directors, updated=$updated, " +
            "poster=$poster, lPoster=$lPoster, banner=$banner, logo=$logo, promo=$promo, url=$url, rate=$rate, " +
            "tags=$tags, isFavorite=$isFavorited, kind=$kind, duration=$duration, progress=$progress, " +
            "streams=$streams, episodes=$episodes, availability=$availability, trailers=$trailers, " +
            "numEpisodes=$numEpisodes$newEpOn, numNewEp=$numNewEp, actorsList=$actorsList, " +
            "directorsList=$directorsList, genresList=$genresList, allowFasttrack=$allowFasttrack, " +
            "watchPermission=$watchPermission, onAirSchedule=$onAirSchedule, hasActivePackage=$hasActivePackage, " +
            "watchTierAllowed=$watchTierAllowed, member=$member, isTop10=$isTop10, " +
            "downloadableAllowed=$downloadableAllowed, contentId=$vppContentId)"
}
