package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

// Coroutine body of ProductDetailViewModel.removeFavorite.
internal fun ProductDetailViewModel.removeFavoriteBlock(productId: Int): suspend CoroutineScope.() -> Unit = {
    repository.streamFavorite(productId)
        .onStart(removeFavoriteLoading())
        .collectLatest(removeFavoriteResult())
}
