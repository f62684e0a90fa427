/*
 * Holds one page of product items together with the total count and paging position.
 */
package unnamed

data class PagedResult(
    val total: Int,
    val data: List<ProductItem3>,
    val current_page: Int,
    val per_page: Int
)
