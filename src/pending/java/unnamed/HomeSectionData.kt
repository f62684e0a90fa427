/*
 * Holds one home-screen section read from JSON. Gson fills each property from the snake_case key
 * named in its @SerializedName, and every property is nullable, so a key missing from the input
 * leaves that property null.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.home.data.model.HomeSectionData")
data class HomeSectionData(
    @SerializedName("display_hint")
    val displayHint: String?,
    @SerializedName("items")
    val items: List<RawChild>?,
    @SerializedName("random_order")
    val randomOrder: Boolean?,
    @SerializedName("slug")
    val slug: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("type")
    val type: String?,
    @SerializedName("more")
    val more: More?
)
