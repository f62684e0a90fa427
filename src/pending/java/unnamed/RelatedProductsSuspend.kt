/*
 * Streams related products for productId into relatedProducts, setting Pending before the first
 * result.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun ProductDetailViewModel.RelatedProductsSuspend(
productId: Int,
) {
    itemSource.fetch(productId)
        .onStart { relatedProducts.value = ApiResult.Pending }
        .collectLatest { relatedProducts.value = it }
}
