/*
 * Passes the analytics status to vnc.g with a callback that stores a received status in vodItems.
 */
package unnamed

class VodListLoader(private val viewModel: TvSportVodListViewModel) {
    suspend fun load() {
        vnc.g(
            viewModel.analyticsService.getStatus()
        ) { newStatus ->
            viewModel.vodItems.setValue(newStatus)
        }
    }
}
