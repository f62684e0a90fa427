/*
 * ViewModel that exposes paged sport VOD items, the selected categories and the search query as
 * flows. On creation it launches two requests through vodBridge. loadSportVodList then collects a
 * fresh paging flow from repository and publishes each distinct result into the shared paging
 * state.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import androidx.paging.cachedIn
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch

class TvSportVodListViewModel(
    private val repository: AnalyticsService,
    private val vodBridge: Event2Tracker
) : BaseViewModel() {

    private var loadJob: Job? = null

    private val _sportVodListState = MutableStateFlow(PagingData.empty<SportVodItemUi>())

    /**
     * cachedIn keeps the paging data in viewModelScope, so collectors that resubscribe reuse it
     * instead of reloading.
     */
    val sportVodListState: Flow<PagingData<SportVodItemUi>> =
        _sportVodListState.asStateFlow().cachedIn(viewModelScope)

    private val _selectedCategories = MutableStateFlow<List<String>>(emptyList())
    val selectedCategories: StateFlow<List<String>> = _selectedCategories.asStateFlow()

    private val _searchQuery = MutableStateFlow<String?>(null)
    val searchQuery: StateFlow<String?> = _searchQuery.asStateFlow()

    init {
        viewModelScope.launch {
            vodBridge.getInitialSportVodList()
        }

        viewModelScope.launch {
            vodBridge.getFirstSportVod()
        }
    }

    fun loadSportVodList(nextPageUrl: String) {
        // Only one load runs at a time, so the previous job is cancelled before the new one
        // starts.
        loadJob?.cancel(null)
        loadJob = viewModelScope.launch {
            repository.trackFlow(nextPageUrl, searchQuery.value, selectedCategories.value)
                .distinctUntilChanged()
                .collectLatest {
                    _sportVodListState.emit(it)
                }
        }
    }

    fun onSearchQueryChanged(query: String) {
        viewModelScope.launch {
            searchSportVodList(query)
        }
    }
}
