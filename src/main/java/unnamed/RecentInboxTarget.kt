/*
 * Gson maps the JSON keys page, product_id and url onto these nullable, mutable fields, each
 * defaulting to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class RecentInboxTarget(
    @SerializedName("page")
    var page: String? = null,
    @SerializedName("product_id")
    var productId: Int? = null,
    @SerializedName("url")
    var url: String? = null,
)
