/*
 * Receives popular-title results from the repository flow and writes each one into the
 * popularTitles slot of the view model's UI state. Success results are first mapped to a list of
 * PopularTitle, while Error and Empty results are passed through as they are. PopularTitlesLoadJob
 * attaches this collector after it resets the slot to Empty.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

internal class PopularTitlesCollector(
    private val viewModel: MBSearchViewModel
) : FlowCollector<ApiResult<PopularTitlesResponse?>> {
    override suspend fun emit(result: ApiResult<PopularTitlesResponse?>) {
        val uiState = viewModel._uiState
        Logger.log("getSearchPopularTitle result: $result")
        when (result) {
            is ApiResult.Success -> {
                val response = result.response
                val items = response?.items
                // A null response or a null item list still yields Success with an empty list, not
                // Empty.
                val popularTitles = if (response != null && items != null) {
                    // Drops every item that has no id. A missing slug becomes an empty string. The
                    // title falls back to originalTitle when it is null or empty: with title ""
                    // and originalTitle "X", the result is "X".
                    items.mapNotNull { item ->
                        val id = item.id ?: return@mapNotNull null
                        val slug = item.slug.orEmpty()
                        val displayTitle = item.title
                            ?.takeIf { it.isNotEmpty() }
                            ?: item.originalTitle.orEmpty()
                        PopularTitle(id = id, slug = slug, title = displayTitle)
                    }
                } else {
                    emptyList()
                }
                Logger.log("popularTitles loaded: ${popularTitles.size} items")

                // update applies the copy atomically to the state flow, so other fields in the UI
                // state written concurrently are kept.
                uiState.update {
                    it.copy(popularTitles = ApiResult.Success(popularTitles))
                }
            }

            is ApiResult.Error -> {
                Logger.log("getSearchPopularTitle failed: ${result.errorModel}")
                uiState.update {
                    it.copy(popularTitles = ApiResult.Error(result.errorModel))
                }
            }

            is ApiResult.Empty -> {
                uiState.update { it.copy(popularTitles = ApiResult.Empty) }
            }
        }
    }
}
