package com.misazo.player.presentation.mobile.screen.movieseries

import com.misazo.player.domain.usecase.movieseries.GetProductStreamUseCase
import unnamed.BaseViewModel
import unnamed.launch
import unnamed.viewModelScope

class MBPlayerViewModel(
    private val getProductStreamUseCase: GetProductStreamUseCase,
) : BaseViewModel() {

    fun prefetchNextEpisodeStream(
        productId: Int,
        episodeID: Int,
        pn: String,
    ) {
        // The launch is tied to viewModelScope, so the prefetch is cancelled when this view model
        // is cleared.
        viewModelScope.launch {
            // The flow is collected only for its side effects; emitted values are discarded, and
            // episodeID is not passed to the use case.
            getProductStreamUseCase(productId, pn).collect { _ -> }
        }
    }
}
