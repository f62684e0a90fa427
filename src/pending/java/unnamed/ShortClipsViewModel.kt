/*
 * Keeps the latest result from a supplied paging flow in a read-only state flow, and starts
 * collecting as soon as the view model is constructed.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

class ShortClipsViewModel(
    val repository: FlowSupplier<PagingData<ShortClip>>,
) : BaseViewModel() {
    val _shortClipsState = MutableStateFlow<ApiResult<PagingData<ShortClip>>>(ApiResult.Empty)
    val shortClipsState: StateFlow<ApiResult<PagingData<ShortClip>>> = this._shortClipsState.asStateFlow()

    init {
        this.loadShortClips()
    }

    fun loadShortClips() {
        this.viewModelScope.launch {
            // Each call launches a new collector. The state is reset to Empty when collection
            // starts, and each emitted value is stored.
            this@ShortClipsViewModel.repository.supply()
                .onStart { this@ShortClipsViewModel._shortClipsState.value = ApiResult.Empty }
                .collectLatest { shortClips -> this@ShortClipsViewModel._shortClipsState.value = shortClips }
        }
    }
}
