/*
 * Holds nullable product id, match id and slug values; Gson reads them from the snake_case keys,
 * while kotlinx.serialization uses the property names.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("com.misazo.sport.data.model.home.Params")
data class ProductParams(
    @SerializedName("product_id") val productId: Int?,
    @SerializedName("match_id") val matchId: Int?,
    @SerializedName("image_link") val slug: String?
) {

    /**
     * Prints the label Params, and shows slug under its property name although Gson fills it from
     * image_link.
     */
    override fun toString(): String {
        return "Params(productId=$productId, matchId=$matchId, slug=$slug)"
    }
}
