/*
 * Holds the optional list of search items under the JSON key data, for both Gson and
 * kotlinx.serialization.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SearchResultResponse(
    @SerializedName("data")
    val data: List<SearchItem>? = null,
)
