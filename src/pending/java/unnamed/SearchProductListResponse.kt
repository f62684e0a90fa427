/*
 * Serializable search response whose optional list of tag products is read from the "data" key by
 * Gson.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.google.gson.annotations.SerializedName as kze

@Serializable
@SerialName("com.misazo.home.data.model.SearchProductListResponse")
data class SearchProductListResponse(
    @field:kze("data") val data: List<TagProductResponse>? = null
)
