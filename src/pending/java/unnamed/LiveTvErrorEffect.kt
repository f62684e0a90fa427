/*
 * Shows the stream error dialog for an activity and connects its callbacks to the live TV view
 * model. Dismissing the dialog starts collecting channel results in the view-model scope and
 * resumes the stream.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

object LiveTvErrorEffect {

    fun OfflineDownloadActivity.showErrorDialog(viewModel: LiveTVHomeViewModel, errorModel: ApiNotice) {
        // Same liveness and saved-state guard as showStreamError, so an error that arrives late
        // shows no dialog.
        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
            StreamErrorDialog(
                errorModel,
                ErrorDialogCallback(viewModel),
            )
                .show(supportFragmentManager, StreamErrorDialog.TAG)
        }
    }

    /**
     * Receives errors sent down the toast path and drops them.
     */
    fun ignoreErrorState(error: ErrorModel) { }

    private class ErrorDialogCallback(
        private val viewModel: LiveTVHomeViewModel
    ): StreamErrorDialog.Listener {

        override fun onErrorDialogDismiss() {
            // launch returns at once, so resumeStream below runs without waiting for this
            // collection, which lasts as long as the view-model scope.
            viewModel.viewModelScope.launch {
                viewModel.uiStateFlow.collect { result ->
                    when (result) {
                        is Result.Empty -> { }
                        is Result.Failure -> { }
                        is Result.Success -> {
                            result.response.orEmpty().firstOrNull { it.isAllow }?.let { }
                        }
                    }
                }
            }
            viewModel.resumeStream()
        }

        override fun onPlaySport(id: Int) {
            // do nothing
        }
    }

}
