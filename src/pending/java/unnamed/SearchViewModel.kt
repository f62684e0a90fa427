/*
 * Loads search filter options from the repository into one state flow and keeps the kind, genre
 * and sort selections in step with them. Empty and error results replace only the result field. A
 * success builds display groups, derives a selection per group, and stores both in one update. Tag
 * products are reloaded only after that update, and only when the derived selection differs from
 * the one held before it.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

class SearchViewModel(
        private val repository: SearchRepository) {

    private val uiState = MutableStateFlow(SearchState())

    private suspend fun loadSearchOptions() {
        // Resets the result before collecting, so earlier options are cleared before the first
        // emission arrives.
        uiState.update { it.copy(result = ApiResult.Empty) }

        repository.loadSearchOptions().collect { result ->
            when (result) {
                is ApiResult.Empty -> {
                    uiState.update { it.copy(result = ApiResult.Empty) }
                }

                is ApiResult.Success -> {
                    val response = result.response
                    // Groups without a key and options without a value are dropped, missing titles
                    // and labels become empty strings, and a null response yields no groups.
                    val groups = response?.groups?.mapNotNull { group ->
                        val key = group.key ?: return@mapNotNull null
                        val options = group.options
                            ?.sortedWith(OptionComparator.asc)
                            ?.mapNotNull { option ->
                                SearchOptionItem(
                                    value = option.value ?: return@mapNotNull null,
                                    label = option.label ?: "",
                                    selected = option.selected == true
                                )
                            }
                            ?: emptyList()
                        SearchOptionGroup(key = key, title = group.title ?: "", options = options)
                    } ?: emptyList()

                    // Each group contributes its selected option, or its first one when none is selected
                    var selectedKind = "all"
                    var selectedGenre = "all"
                    var selectedSort = "popular"
                    // Keys other than kind, genre and sort are ignored, and a missing or empty
                    // group keeps its default. For example, with no sort group, sort stays
                    // popular.
                    groups.forEach { option ->
                        val value = option.options.firstOrNull { it.selected }?.value
                                ?: option.options.firstOrNull()?.value
                                ?: return@forEach
                        when (option.key) {
                            "kind" -> selectedKind = value
                            "genre" -> selectedGenre = value
                            "sort" -> selectedSort = value
                        }
                    }

                    // Read before the update below, so the comparison is against the previous
                    // selection.
                    val current = uiState.value
                    val selectionChanged = selectedKind != current.kind ||
                            selectedGenre != current.genre ||
                            selectedSort != current.sort

                    uiState.update {
                        it.copy(
                            result = ApiResult.Success(groups),
                            kind = selectedKind,
                            genre = selectedGenre,
                            sort = selectedSort
                        )
                    }

                    if (selectionChanged) {
                        loadTagProducts(selectedKind, selectedGenre, selectedSort)
                    }
                }

                is ApiResult.Error -> {
                    uiState.update { it.copy(result = ApiResult.Error(result.errorModel)) }
                }
            }
        }
    }}
