/*
 * Suspending job that adds a product to favorites through the view model's mapper, emitting
 * Loading first and then each returned state into favoriteState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class AddFavoriteJob(
    private val viewModel: ProductDetailViewModel,
    private val productId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // collectLatest cancels a pending emit when a newer state arrives.
        viewModel.mapper.addFavorite(productId)
            .onStart { viewModel.favoriteState.emit(UiState.Loading) }
            .collectLatest { viewModel.favoriteState.emit(it) }
    }
}
