/*
 * Holds one episode as mapped by Gson from snake_case JSON keys. Every field is nullable and
 * defaults to null, so a missing key leaves null and the class can be built with no arguments.
 * contentId reads the key "vpp_content_id", and progress is typed as PriceDto.
 */
package unnamed

import com.misazo.player.data.model.movieseries.StreamData
import com.google.gson.annotations.SerializedName

data class EpisodeElement(

    @SerializedName("id")
    val id: Int? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("duration")
    val duration: Long? = null,

    @SerializedName("episode")
    val episode: Int? = null,

    @SerializedName("thumbnail")
    val thumbnail: String? = null,

    @SerializedName("watch_tier_allowed")
    val watchTierAllowed: Boolean? = null,

    @SerializedName("progress")
    val progress: PriceDto? = null,

    @SerializedName("streams")
    val streams: StreamData? = null,

    @SerializedName("availability")
    val availability: AvailabilityElement? = null,

    @SerializedName("has_th_audio")
    val hasThAudio: Boolean? = null,

    @SerializedName("has_original_audio")
    val hasOriginalAudio: Boolean? = null,

    @SerializedName("fasttrack")
    val fasttrack: FastTrack? = null,

    @SerializedName("name")
    val name: String? = null,

    @SerializedName("downloadable_allowed")
    val downloadableAllowed: Boolean? = null,

    @SerializedName("vpp_content_id")
    val contentId: String? = null
)
