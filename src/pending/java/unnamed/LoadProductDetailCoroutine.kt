/*
 * Collects one product's detail flow, caching each successful non-null response by product id and
 * publishing it as the view model's current state.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

internal suspend fun Coroutine_LoadProductDetail(
    viewModel: TVRelatedViewModel,
    productId: Int,
    languageCode: String?
) {
    // 1. เรียก Repository
    val results = viewModel.productDetailRepository.getProductDetail(productId, languageCode)
    // 2. เอา Result ไป Update State
    results.collectLatest { result ->
        if (result is ApiResult.Success) {
            val response = result.response
            // Successes carrying a null response are skipped, leaving cache and state unchanged.
            if (response != null) {
                viewModel.productDetailCache[productId] = response
                viewModel.productDetailState.value = response
            }
        }
    }
}
