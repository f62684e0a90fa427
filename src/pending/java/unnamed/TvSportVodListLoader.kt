/*
 * Feeds every state the view model's analytics service emits into the view model's value state.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

class TvSportVodListLoader(viewModel: TvSportVodListViewModel) {
    private val viewModel:TvSportVodListViewModel

    init {
        this.viewModel = viewModel
    }

    /**
     * Suspends until the state flow completes; collectLatest cancels unfinished handling when a
     * newer state arrives.
     */
    suspend fun load(){
        viewModel.analyticsService.getState().collectLatest{ viewModel.valueState.setValue(it) }
    }
}
