/*
 * Adds or removes a favorite through the repository, then copies each emitted item into the view
 * model's selected-item state.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

private suspend fun toggleFavorite(
    isCurrentlyFavorite: Boolean,
    viewModel: TvProductDetailViewModel,
    itemId: Int
) {
    val flow = if (!isCurrentlyFavorite) {
        viewModel.repository.addFavorite(itemId)
    } else {
        viewModel.repository.removeFavorite(itemId)
    }
    // Suspends until the flow completes.
    flow.collectLatest { updatedItem ->
        viewModel._selectedItemState.value = updatedItem
    }
}
