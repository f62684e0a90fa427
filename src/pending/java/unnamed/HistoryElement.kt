/*
 * Gson model of one history entry: id, progress, the updated_at string and a ProductItem, all
 * nullable.
 */
package unnamed

import com.google.gson.annotations.SerializedName as kze

data class HistoryElement(
    @kze("id") val id: Int?,
    @kze("progress") val progress: Int?,
    @kze("updated_at") val updatedAt: String?,
    @kze("product") val product: ProductItem?
)
