/*
 * Handles each search-options result for TVSearchViewModel. On success it builds the category
 * list, derives filters from it, stores both in state and then fetches products. On error or empty
 * it records only that status in state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class TvSearchOptionsCollector(val viewModel: TVSearchViewModel) :
    FlowCollector<ApiResult<*>> {

    override suspend fun emit(value: ApiResult<*>) {
        when (value) {
            is ApiResult.Success -> {
                // A null response or null categories give an empty list. Categories or genres
                // without an id are dropped, missing names become "" and a missing selected flag
                // becomes false.
                val categoryList = (value.response as SearchOptionsResponse?)
                    ?.categories
                    ?.mapNotNull {
                        SearchOptionCategory(
                            genreList = it.genres?.mapNotNull { genre ->
                                SearchOptionGenre(
                                    id = genre.id ?: return@mapNotNull null,
                                    name = genre.name ?: "",
                                    isSelected = genre.selected ?: false
                                )
                            } ?: emptyList(),
                            id = it.id ?: return@mapNotNull null,
                            name = it.name ?: ""
                        )
                    } ?: emptyList()

                // Filters come from the freshly built list, so the state update and the fetch
                // below use the same parsed values.
                val parsed = viewModel.parseFilters(categoryList)

                viewModel.state.update {
                    it.copy(
                        loadingCategory = ApiResult.Success(categoryList),
                        type = parsed.type,
                        type2nd = parsed.type2nd,
                        sortBy = parsed.sortBy,
                        sortType = parsed.sortType
                    )
                }

                // This runs after the state update, so state already holds the filters; sortType
                // is stored but not passed here.
                viewModel.fetchProducts(
                    type = parsed.type,
                    type2nd = parsed.type2nd,
                    sortBy = parsed.sortBy
                )
            }

            is ApiResult.Error -> {
                // Clears loadMoreTvShowResult along with the error; other fields keep their
                // values.
                viewModel.state.update {
                    it.copy(
                        loadingCategory = ApiResult.Error(value.errorModel),
                        loadMoreTvShowResult = null
                    )
                }
            }

            is ApiResult.Empty -> {
                viewModel.state.update {
                    it.copy(
                        loadingCategory = ApiResult.Empty
                    )
                }
            }
        }
    }
}
