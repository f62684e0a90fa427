/*
 * Describes one live TV channel decoded from JSON, with every property nullable. Gson reads the
 * snake_case keys named in @SerializedName. kotlinx.serialization ignores those annotations and
 * uses the Kotlin property names, while @SerialName fixes the class's serial name.
 */
package unnamed

import com.misazo.player.data.model.Streams
import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.livetv.data.model.LiveTVHomeChannel")
data class LiveTVHomeChannel(
    @SerializedName("description") val description: String?,
    @SerializedName("display_logo") val displayLogo: Boolean?,
    @SerializedName("drm_enabled") val drmEnabled: Boolean?,
    @SerializedName("drm_provider") val drmProvider: String?,
    @SerializedName("id") val id: Int?,
    @SerializedName("image_url") val imageUrl: String?,
    @SerializedName("streams") val streams: Streams?,
    @SerializedName("title") val title: String?,
    @SerializedName("view_permission") val viewPermission: String?,
    @SerializedName("watch_tier_allowed") val watchTierAllowed: Boolean?
)
