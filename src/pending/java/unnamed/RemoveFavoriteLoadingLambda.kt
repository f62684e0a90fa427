package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Shows the loading state before the removal result arrives.
internal fun ProductDetailViewModel.removeFavoriteLoading(): suspend FlowCollector<FavoriteState>.() -> Unit = {
    _favoriteState.emit(FavoriteState.Loading)
}
