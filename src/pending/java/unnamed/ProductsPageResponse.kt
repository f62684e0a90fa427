/*
 * Gson model for one page of products, where each property maps to its SerializedName key and
 * defaults to null.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class ProductsPageResponse(
    @JsonName("data")
    val data: List<ProductItem>? = null,
    @JsonName("total")
    private val total: Int? = null,
    @JsonName("current_page")
    val currentPage: Int? = null,
    @JsonName("per_page") // Nota: este campo viene como String en la respuesta
    private val perPage: String? = null
) {
    /**
     * Uses the name GetProductsResponse rather than this class's name, and includes the private
     * total and perPage.
     */
    override fun toString(): String {
        return "GetProductsResponse(data=$data, total=$total, currentPage=$currentPage, perPage=$perPage)"
    }
}
