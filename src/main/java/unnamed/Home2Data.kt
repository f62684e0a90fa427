/*
 * Carries six nullable values, each bound to a JSON key through Gson's @SerializedName and marked
 * @Serializable; toString is its only added member.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class Home2Data(
    @SerializedName("display_hint") val displayHint: String?,
    @SerializedName("items_url") val itemsUrl: String?,
    @SerializedName("random_order") val randomOrder: Boolean?,
    @SerializedName("slug") val slug: String?,
    @SerializedName("title") val title: String?,
    @SerializedName("type") val type: String?,
) {
    /**
     * Prints the data-class style Home2Data(field=value, ...) text in declaration order, with null
     * fields shown as null.
     */
    override fun toString(): String {
        val itemsUrl = this.itemsUrl
        val randomOrder = this.randomOrder
        val title = this.title
        return "Home2Data(displayHint=" + "$displayHint" + ", itemsUrl=" + "$itemsUrl" + ", randomOrder=" + "$randomOrder" + ", slug=" + "$slug" + ", title=" + "$title" + ", type=" + "$type" + ")"
    }
}
