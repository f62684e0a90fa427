/*
 * Suspends while it copies each favorites result for the product into the view model's state,
 * first setting that state to ApiResult.Empty.
 */
package unnamed

import kotlinx.coroutines.flow.onStart

suspend fun addFavoriteCoroutine(viewModel: ProductDetailViewModel, productId: Int) = viewModel.dataSource.observeFavorites(productId = productId).onStart {
        viewModel.state.value = ApiResult.Empty
    }.collect {
        viewModel.state.value = it
    }
