/*
 * Exposes a paged list of sport VOD items for one vodType at a time. loadSportVODList collects the
 * repository's paging flow and pushes each PagingData into a private StateFlow, which the UI reads
 * through vodPagingState. Until the first load emits, collectors get empty paging data.
 */
package com.misazo.sport.presentation.mobile.screen.vod

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import com.misazo.sport.data.repository.SportRepository
import com.misazo.sport.domain.model.SportVODListUiModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class SportVODListViewModel(
    private val sportRepository: SportRepository
) : ViewModel() {

    /**
     * Starts as PagingData.empty(), so a collector has a valid empty list before any load.
     */
    private val _vodPagingState =
        MutableStateFlow<PagingData<SportVODListUiModel>>(PagingData.empty())
    /**
     * cachedIn keeps loaded pages in viewModelScope, so a new collector reuses them instead of
     * reloading.
     */
    val vodPagingState: Flow<PagingData<SportVODListUiModel>> = _vodPagingState
        .asStateFlow()
        .cachedIn(viewModelScope)

    private var loadJob: Job? = null

    /**
     * Each call cancels the previous collector before starting a new one, so emissions for an
     * earlier vodType do not reach the state.
     */
    fun loadSportVODList(vodType: String) {
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            sportRepository
                .getSportVODList(vodType)
                .distinctUntilChanged()
                .collect { pagingData ->
                    _vodPagingState.emit(pagingData)
                }
        }
    }
}
