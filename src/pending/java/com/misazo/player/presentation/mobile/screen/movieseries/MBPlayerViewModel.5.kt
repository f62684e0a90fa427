package com.misazo.player.presentation.mobile.screen.movieseries

import androidx.lifecycle.viewModelScope
import com.misazo.player.data.model.movieseries.StreamResponse
import com.misazo.player.domain.usecase.movieseries.GetProductStreamUseCase
import javax.inject.Inject
import kotlinx.coroutines.launch
import unnamed.BaseViewModel
import unnamed.ErrorCatchingFlow
import androidx.lifecycle.MutableLiveData as LiveValue
import unnamed.Resource

class MBPlayerViewModel @Inject constructor(

    private val getProductStreamUseCase : GetProductStreamUseCase,

    ) : BaseViewModel() {

    private val _nextEpisodeStreamData =
        LiveValue<Resource<StreamResponse>>()


    fun getProductStreamData(productId: Int, episodeID: Int, pn: String) {
        // Loading is set before the coroutine starts, so observers see it at once, even if the
        // flow emits or fails immediately.
        _nextEpisodeStreamData.value = Resource.Loading

        viewModelScope.launch {
            // Errors from the use case flow go to ProductStreamErrorHandler rather than ending the
            // coroutine, and each emission goes to EpisodeCollector, which gets episodeID.
            ErrorCatchingFlow(
                getProductStreamUseCase.invoke(productId, pn),
                ProductStreamErrorHandler(this@MBPlayerViewModel)
            ).collect(EpisodeCollector(this@MBPlayerViewModel, episodeID))

        }
    }

}
