/*
 * Keeps a state flow of inbox results for the UI, which starts loading as soon as the view model
 * is built. Each load resets the state to Empty and then publishes every result that the
 * repository's recent-inbox flow emits.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class InboxViewModel2(private val inboxRepo: InboxRepository2,
                   private val navigator: SuspendSource,
): BaseViewModel(){
    private val _uiState = MutableStateFlow<ApiResult<List<InboxItem>>>(ApiResult.Empty)

    val sharedState = _uiState.asStateFlow()

    init {
        // Loading starts in init, so collectors of sharedState first see Empty and then the
        // fetched results.
        loadRecentInbox()
    }

    fun loadRecentInbox() {
        viewModelScope.launch {
            inboxRepo.getRecentInbox()
                .onStart {
                    // Runs before the first emission, so a reload clears any earlier result.
                    _uiState.value = ApiResult.Empty
                }
                .collectLatest { result ->
                    if (result is ApiResult.Success && result.response?.firstOrNull { it.isUnread } != null) {
                        viewModelScope.launch {
                            when(getInstance(this@InboxViewModel2)){
                                else -> {

                                }
                            }
                        }
                    }
                    // collectLatest cancels unfinished handling of an older result when a newer
                    // one arrives.
                    _uiState.value = result
                }
        }
    }
}
