/*
 * Collects the view model's state with collectLatest and passes each value to a new
 * ShortClipsStateHandler.
 */
package unnamed

import com.misazo.product.presentation.tv.shortClips.TVShortClipsListActivity
import kotlinx.coroutines.flow.collectLatest

class ShortClipsStateCollector(
    private val activity: TVShortClipsListActivity,
) {
    suspend fun run() {
        activity.viewModel.state.collectLatest {
            ShortClipsStateHandler(activity = activity).handle(it)
        }
        // Reached only if the state flow completes, which is treated here as an error.
        throw IllegalStateException("SharedFlow never completes, this call should never return.")
    }
}
