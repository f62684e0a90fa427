/*
 * Resets popular titles to Empty, then collects the repository flow through
 * PopularTitlesCollector, which stores each result.
 */
package unnamed

import kotlinx.coroutines.flow.update

internal class PopularTitlesLoadJob(
    private val viewModel: MBSearchViewModel
) {

    suspend operator fun invoke() {
        viewModel._uiState.update { it.copy(popularTitles = ApiResult.Empty) }
        viewModel.repository.getPopularTitles().collect(PopularTitlesCollector(viewModel))
    }
}
