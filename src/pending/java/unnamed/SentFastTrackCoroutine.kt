/*
 * Sends a fast-track request for one episode and product through the view model's data source and
 * mirrors every result, errors included, into loadState. Loading is set before the first emission.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal class SentFastTrackCoroutine(
    private val viewModel: ProductMainViewModel,
    private val episodeId: Int,
    private val productId: Int
) {
    suspend fun run() {
        // pendingEpisodeId is read once, when the request is built, so clearing it later does not
        // change this request.
        viewModel.rawDataSource
            .fetchFastTrack(viewModel.pendingEpisodeId, episodeId, productId, "android")
            .onStart { viewModel.loadState.value = Resource.Loading }
            .collectLatest { data ->
                // A successful purchase clears the pending episode
                if (data is Resource.Success) {
                    viewModel.pendingEpisodeId = ""
                }
                viewModel.loadState.value = data
            }
    }
}
