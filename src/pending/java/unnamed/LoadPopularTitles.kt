/*
 * Loads popular titles from the view model's repository and mirrors each result the flow emits
 * into the popularTitles field of the view model's UI state, starting from Loading before
 * collection begins.
 */
package unnamed

import kotlinx.coroutines.flow.update

suspend fun loadPopularTitles(viewModel: SearchViewModel) {
    viewModel.uiState.update { it.copy(popularTitles = Resource.Loading) }

    // Collection suspends until the flow completes, and each emission replaces the previous state.
    viewModel.repository.getPopularTitles().collect { result ->
        Logger2.log("getSearchPopularTitle result: $result")

        when (result) {
            is Resource.Success -> {
                val response = result.response
                // A null response or null data becomes an empty list, published as Success with
                // zero items rather than Failure.
                val popularData = response?.data.orEmpty()

                // Items with a null id are dropped, so three items with one missing id give two
                // entries.
                val popularTitles = popularData.mapNotNull { item ->
                    val id = item.id ?: return@mapNotNull null
                    SearchItem(
                        id = id,
                        title = item.title.orEmpty(),
                        // Prefer 'lposter', fall back to 'poster' when it is missing or empty
                        posterUrl = item.lposter.orEmpty().ifEmpty {
                            item.poster.orEmpty()
                        }
                    )
                }

                Logger2.log("popularTitles loaded: ${popularTitles.size} items")

                viewModel.uiState.update {
                    it.copy(popularTitles = Resource.Success(popularTitles))
                }
            }

            is Resource.Failure -> {
                Logger2.log("getSearchPopularTitle failed: ${result.errorModel}")
                viewModel.uiState.update {
                    it.copy(popularTitles = Resource.Failure(result.errorModel))
                }
            }

            is Resource.Loading -> {
                // A later Loading emission resets the state, even after an earlier Success.
                viewModel.uiState.update {
                    it.copy(popularTitles = Resource.Loading)
                }
            }
        }
    }
}
