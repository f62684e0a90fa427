package com.misazo.player.presentation.mobile.screen.related

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.network.model.ResultState
import com.misazo.player.data.model.movieseries.RelatedUiModel
import com.misazo.player.domain.usecase.movieseries.GetPlayerRelatedUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

/** The titles related to the one the phone player shows; the whole result is published as it comes. */
class MBPlayerRelatedViewModel(
    private val getPlayerRelatedUseCase: GetPlayerRelatedUseCase
) : ViewModel() {

    internal val _relatedState = MutableStateFlow<ResultState<List<RelatedUiModel>>>(ResultState.Loading)
    val relatedState: StateFlow<ResultState<List<RelatedUiModel>>> = _relatedState.asStateFlow()

    fun loadRelated(productId: Int) {
        viewModelScope.launch {
            _relatedState.value = ResultState.Loading
            getPlayerRelatedUseCase(productId).collectLatest { _relatedState.value = it }
        }
    }
}
