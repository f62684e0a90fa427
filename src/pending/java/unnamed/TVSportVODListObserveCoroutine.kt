/*
 * Connects the TV VOD list activity to its view model and paging differ by launching four
 * coroutines in one scope, each collecting one flow. Paged data goes into the differ. A refresh
 * error from the differ's load states switches the activity to its error view. Refresh and reload
 * signals both call refreshVodList, and reload clears isEmpty first. Because collectLatest is
 * used, a handler still running is cancelled when a newer value arrives.
 */
package unnamed

import android.view.View
import androidx.paging.LoadState
import com.misazo.player.R
import com.misazo.sport.presentation.tv.vod.list.TVSportVODListActivity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TVSportVODListObserveCoroutine(private val activity: TVSportVODListActivity) {
    suspend fun run() {
        // Runs the observers in a scope bound to the activity's lifecycle
        LifecycleRunner.runWithLifecycle(activity) { scope ->
            observe(scope)
        }
    }

    private fun observe(scope: CoroutineScope) {
        scope.launch {
            // pagingDataJob
            activity.viewModel.pagingFlow.collectLatest { event ->
            activity.pagingDiffer.submitData(event)
        }
        }

        scope.launch {
            // loadStateJob
            activity.pagingDiffer.loadStateFlow.collectLatest { loadStates ->
            (loadStates.refresh as? LoadState.Error)?.let {
                // Only refresh errors are handled, because append and prepend states fail the
                // cast. The raw message goes to searchQuery and the localized one to errorMessage,
                // and each falls back to its own string resource when null.
                val message: String = it.error.message ?: activity.getString(R.string.api_status_unkown_error)
                val localizeMessage = it.error.localizedMessage ?: activity.getString(R.string.api_status_fetch_data_failed)
                // Loading stops, interaction is re-enabled and content is hidden, so the error
                // view made visible below takes the list's place.
                activity.isLoading.value = false
                activity.setInteractionEnabled(true)
                activity.isContentVisible.value = false
                activity.searchQuery.value = message
                activity.errorMessage.value = localizeMessage
                activity.binding.errorView.visibility = View.VISIBLE
            }
        }
        }

        scope.launch {
            // refreshJob
            activity.viewModel.refreshFlow.collectLatest {
            activity.refreshVodList()
        }
        }

        scope.launch {
            // refreshJob
            activity.viewModel.reloadFlow.collectLatest {
            // Clearing isEmpty is the only thing a reload does beyond a refresh.
            activity.isEmpty = false
            activity.refreshVodList()
        }
        }
    }
}
