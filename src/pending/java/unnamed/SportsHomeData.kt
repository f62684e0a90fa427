/*
 * Describes one sports home section: its content and layout types, title, items, and whether more
 * can be seen. Every field and each list element is nullable, and SerializedName maps the
 * snake_case JSON keys for Gson.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SportsHomeData(
    @SerializedName(value = "content_type") val contentType: String?,
    @SerializedName(value = "items") val items: List<SportsItem?>?,
    @SerializedName(value = "layout_type") val layoutType: String?,
    @SerializedName(value = "title") val title: String?,
    @SerializedName(value = "can_see_more") val canSeeMore: Boolean?,
)
