/*
 * Resets the options state to Empty, then writes each page result the repository emits into it.
 * collectLatest cancels handling of an older emission once a newer one arrives.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

class LoadFastTrackOptionsCoroutine(
    private val viewModel: TVFastTrackViewModel,
    private val page: Int,
    private val pageSize: Int
) {
    suspend operator fun invoke() {
        viewModel.optionsState.value = ApiResult.Empty

        viewModel.repository.load(page, pageSize, "androidtv").collectLatest { response ->
            viewModel.optionsState.value = response
        }
    }
}
