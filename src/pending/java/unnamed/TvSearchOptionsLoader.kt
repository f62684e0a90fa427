/*
 * Resets category loading to Empty, then collects the repository's options flow into
 * TvSearchOptionsCollector, which updates state.
 */
package unnamed

import kotlinx.coroutines.flow.update

class TvSearchOptionsLoader(val viewModel: TVSearchViewModel) {

    suspend fun invoke() {
        viewModel.state.update {
            it.copy(
                loadingCategory = ApiResult.Empty
            )
        }

        viewModel.mRepository.loadOptions().collect(TvSearchOptionsCollector(viewModel))
    }
}
