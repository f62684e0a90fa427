/*
 * Describes one page of a sport video list, mapped from snake_case JSON keys. It holds paging
 * counters, the page's items, and the competition, sport type and extra parameter data sent with
 * it.
 */
package unnamed

import com.google.gson.annotations.SerializedName
import kotlinx.serialization.Serializable

@Serializable
data class SportVODListResponse(
    @SerializedName("current_page") val currentPage: Int?,
    @SerializedName("data") val vodDataList: List<VodData>? = emptyList(),
    @SerializedName("has_next_page") val hasNextPage: Boolean?,
    @SerializedName("next_page") val nextPage: Int?,
    @SerializedName("per_page") val perPage: Int?,
    @SerializedName("total_items") val totalItems: Int?,
    @SerializedName("competitions") val competitions: List<CompetitionResponse>?,
    @SerializedName("extra_params") val extraParams: ExtraParams?,
    @SerializedName("sport_types") val sportTypes: List<SportTypeResponse>?
)
