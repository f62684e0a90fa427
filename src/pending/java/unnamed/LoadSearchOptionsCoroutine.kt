/*
 * Loads search option groups into the view model's state and reloads tag products when the chosen
 * filters change. run first marks the result as loading, then collects the repository flow with a
 * collector that writes each emission into the shared mutable state. On success the collector
 * turns response groups into option kinds, picks the kind, genre and sort values, stores them with
 * the groups, and only then asks the view model to load products.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

class LoadSearchOptionsCoroutine(private val viewModel: MBSearchViewModel) {

    suspend fun run() {
        viewModel.mutableState.update { vm ->
            vm.copy(result = Resource.Loading)
        }
        // collect suspends until the repository flow completes, so run returns only after every
        // emission has been applied.
        viewModel.repository.fetchSearchOptions().collect(SearchOptionsCollector(viewModel))
    }

    private class SearchOptionsCollector(private val viewModel: MBSearchViewModel) :
        FlowCollector<Resource<SearchOptionsResponse>> {
        override suspend fun emit(value: Resource<SearchOptionsResponse>) {
            val vm = viewModel.mutableState
            when (value) {
                is Resource.Success -> {
                    val data = value.response?.data

                    // Groups and items without a key are dropped, items are sorted with
                    // SearchOptionItemComparator before mapping, and a null item list becomes
                    // empty.
                    val groups = data?.mapNotNull { responseGroup ->
                        val groupKey = responseGroup.key ?: return@mapNotNull null
                        SearchOptionKind(
                            kind = groupKey,
                            label = responseGroup.label.orEmpty(),
                            items = responseGroup.items?.sortedWith(SearchOptionItemComparator())?.mapNotNull { item ->
                                val itemKey = item.key ?: return@mapNotNull null
                                SearchOptionItem(
                                    value = itemKey,
                                    label = item.value.orEmpty(),
                                    selected = item.default ?: false
                                )
                            }.orEmpty()
                        )
                    }.orEmpty()

                    var kind = "all"
                    var genre = "all"
                    var sort = "popular"
                    // Each group takes its first item flagged default, else its last item; a group
                    // with no items changes nothing, and kinds other than kind, genre and sort are
                    // ignored, so absent groups keep the defaults above.
                    groups.forEach { group ->
                        val selected =
                            group.items.firstOrNull { it.selected } ?: group.items.lastOrNull()
                        val value = selected?.value ?: return@forEach
                        when (group.kind) {
                            "kind" -> kind = value
                            "genre" -> genre = value
                            "sort" -> sort = value
                        }
                    }

                    // Compared with the state before the update below; a stored sort of popular
                    // and a chosen sort of newest sets changed and triggers one product load.
                    val changed =
                        kind != vm.value.kind || genre != vm.value.genre || sort != vm.value.sort

                    vm.update { vm ->
                        vm.copy(
                            result = Resource.Success(groups),
                            kind = kind,
                            genre = genre,
                            sort = sort
                        )
                    }

                    if (changed) {
                        viewModel.loadTagProducts(kind = kind, genre = genre, sort = sort)
                    }
                }
                is Resource.Failure -> {
                    vm.update { vm -> vm.copy(result = Resource.Failure(value.errorModel)) }
                }
                is Resource.Loading -> {
                    vm.update { vm -> vm.copy(result = Resource.Loading) }
                }
            }
        }
    }
}
