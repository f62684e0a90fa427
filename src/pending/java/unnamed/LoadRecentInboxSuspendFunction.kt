package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * Loads the recent inbox items of [TVInboxViewModel].
 * On success, seeds [TVInboxViewModel.items] if it is still empty
 * and triggers read marking when any item is new.
 */
class LoadRecentInboxSuspendFunction(private val viewModel: TVInboxViewModel) {

    suspend operator fun invoke() {
        viewModel.repository
            .fetchRecent()
            .onStart { viewModel.state.emit(ApiResult.Empty) }
            .collectLatest { result ->
                if (result is ApiResult.Success) {
                    val items = result.response ?: emptyList()
                    if (viewModel.items.value == null) {
                        viewModel.items.value = ze2.M(items)
                    }
                    if (items.any { it.isNew }) viewModel.viewModelScope.launch {
                        itemsMarkAsRead(viewModel)
                    }
                }
                viewModel.state.emit(result)
            }
    }
}
