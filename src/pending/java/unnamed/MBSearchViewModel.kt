/*
 * Holds search state in one StateFlow and fills it from the repository. On creation it records a
 * tracker event, launches two collectors for trending results and popular titles, and loads tag
 * products for the tags held in the initial UiState. Every collector folds its emissions into the
 * state with update, so concurrent writers each change only their own fields of the latest copy.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class MBSearchViewModel(
    private val repository: SearchRepository,
    private val tracker: EventTracker
) : ViewModel() {
    /**
     * Only this class writes _uiState, and observers get the read-only uiState view.
     */
    private val _uiState = MutableStateFlow(UiState())
    val uiState = _uiState.asStateFlow()

    private var searchJob: SearchTask? = null

    init {
        tracker.track("search")

        viewModelScope.launch {
            // Both flows are collected concurrently in viewModelScope, and that collection stops
            // when the ViewModel is cleared.
            repository.getTrending().collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // A null response is stored as an empty list rather than leaving the
                        // previous results in place.
                        _uiState.update { it.copy(trendingResults = result.response ?: emptyList()) }
                    }

                    is ApiResult.Error -> {
                        _uiState.update {
                            it.copy(
                                error = result.errorModel
                            )
                        }
                    }

                    is ApiResult.Loading -> {
                        _uiState.update {
                            it.copy(
                                error = result
                            )
                        }
                    }
                }
            }

        }
        viewModelScope.launch {
            repository.getPopularTitles(page = 0, limit = 15).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        _uiState.update { it.copy(popularTitles = result.response ?: emptyList()) }
                    }

                    is ApiResult.Error -> {
                        _uiState.update { it.copy(error = result.errorModel) }
                    }

                    is ApiResult.Loading -> {
                        _uiState.update { it.copy(error = result) }
                    }
                }
            }

        }

        // This first load uses the tags already in the initial UiState, so it depends on that
        // class's defaults.
        loadTagProducts(
            _uiState.value.type1,
            _uiState.value.tag1,
            _uiState.value.tag2
        )

    }

    fun loadTagProducts(type1: String, tag1: String, tag2: String) {
        viewModelScope.launch {
            // The results are marked as loading before collection starts, so the UI sees a loading
            // state even if the flow emits nothing.
            _uiState.update {
                it.copy(tagProducts = ApiResult.Loading)
            }
            // Each call launches its own collector and does not cancel earlier ones, so
            // overlapping calls write tagProducts in whatever order their flows emit.
            repository.fetchTagProducts(type1, tag1, tag2, 1).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        _uiState.update {
                            it.copy(
                                tagProducts = ApiResult.Success(
                                    result.response?.data?.mapNotNull {
                                        // Items without a movieId are dropped, a missing English
                                        // name or image becomes an empty string, and a null
                                        // response or null data gives an empty list.
                                        TagProduct(
                                            id = it.movieId ?: return@mapNotNull null,
                                            titleEn = it.movieNameEn ?: "",
                                            image = it.image ?: "",
                                        )
                                    } ?: emptyList()
                                ))
                        }
                    }

                    is ApiResult.Loading -> {
                        _uiState.update { it.copy(tagProducts = ApiResult.Loading) }
                    }

                    is ApiResult.Error -> {
                        _uiState.update { it.copy(tagProducts = ApiResult.Error(result.errorModel)) }
                    }
                }

            }
        }
    }
}
