/*
 * Marks the view model's state as loading, then copies each value emitted by the data source's
 * product-list flow into that state.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

suspend fun TVProductGenreViewModel.loadProductListByOrigin(
    genre: String,
    orderBy: String
) {
    state.value = Resource.Loading
    dataSource.getProductListByOrigin(
        genre,
        orderBy,
    ).collectLatest {
        state.value = it
    }
}
