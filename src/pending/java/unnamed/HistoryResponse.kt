/*
 * Gson-mapped paged response with data items, links and pagination meta, each possibly null.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class HistoryResponse(
    @SerializedName("data")
    val data: List<ProductListItem>?,

    @SerializedName("links")
    val links: Links?,

    @SerializedName("meta")
    val meta: PaginationMeta?
)
