/*
 * Starts loading favorites on creation and collects the repository flow into loadState, which each
 * load first resets to ApiResult.Empty; screens read it through loadStateFlow.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class ProductFavoriteViewModel(
    val repository: Fetcher,
    val owner: AnalyticsTracker
) : BaseViewModel() {
    val loadState = MutableStateFlow<ApiResult>(ApiResult.Empty)
    val loadStateFlow = loadState.asStateFlow()
    val favorites = MutableStateFlow<ApiResult?>(null)
    val favoritesFlow = favorites.asStateFlow()

    init {
        loadFavorites()
    }

    fun loadFavorites() {

        // Runs in viewModelScope, so collection ends when the view model is cleared.
        viewModelScope.launch {
            repository.fetch()
                .onStart {
                    loadState.value = ApiResult.Empty
                }
                .collect { loadResult ->
                    loadState.value = loadResult
                }
        }
    }

}
