package unnamed


// Publishes each state emitted by the removal flow.
internal fun ProductDetailViewModel.removeFavoriteResult(): suspend (FavoriteState) -> Unit = { state ->
    _favoriteState.emit(state)
}
