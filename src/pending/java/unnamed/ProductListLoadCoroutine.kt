/*
 * Loads a filtered, sorted product list and mirrors it into the view model's state. Each value
 * from fetchProducts that differs from the one before replaces productListState.value, and invoke
 * stays suspended until that flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class ProductListLoadCoroutine(
    private val viewModel: ProductListViewModel,
    private val request: ProductRequest,
    private val categoryId: String,
    private val brandId: String,
    private val sortKey: String,
    private val sortOrder: String,
) {

    suspend fun invoke() {
        viewModel.api.fetchProducts(
            request = request,
            categoryId = categoryId,
            brandId = brandId,
            sortKey = sortKey,
            sortOrder = sortOrder
        ).distinctUntilChanged().collectLatest {
            viewModel.productListState.value = it
        }
    }
}
