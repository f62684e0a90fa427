/*
 * Holds the state of a TV product search screen in a single StateFlow, which coroutines in the
 * view model scope update. On creation it records a screen view and starts loading filters and
 * products concurrently. Typed queries are debounced before being searched through the repository.
 * Tag product pages are fetched for the genre held in activeGenre and merged into the existing
 * list. searchJob and fetchJob each track at most one running request, and starting a new one
 * cancels the previous one, so fetchProducts and fetchTagProductsPage also cancel each other.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlin.time.Duration.Companion.milliseconds

class TVSearchViewModel(val repository: TvSearchRepository, val analytics: EventTracker) : BaseViewModel() {

    val state = MutableStateFlow(UiState())
    val uiState = state.asStateFlow()

    var searchJob: Job? = null
    var fetchJob: Job? = null
    var activeGenre: StyledRange<String, String, String>? = null

    init {
        analytics.trackScreen("tv_search")
        viewModelScope.launch { loadFilters() }
        viewModelScope.launch { loadProducts() }
    }

    fun fetchTagProductsPage(page: Int) {
        // Nothing is fetched until activeGenre has been set.
        val activeGenre = this.activeGenre ?: return
        val kind   = activeGenre.kind
        val genre  = activeGenre.genre
        val sort   = activeGenre.sort
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch {
            state.update { it.copy(isTagLoading = true, tagHasError = false) }
            // Items with no id are dropped and a missing name becomes empty. An Empty result
            // leaves isTagLoading as it was.
            repository.loadTagProducts(kind, genre, sort, page).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        // An empty label falls back to the alternative label
                        val newItems = result.response?.data
                            ?.mapNotNull { item -> item.id?.let { ProductItem(id = it, name = item.name ?: "", label = item.label?.takeIf { label -> label.isNotEmpty() } ?: item.altLabel ?: "") } }
                            ?: emptyList()
                        // A full page of 100 items means more pages may follow
                        val hasMore  = (result.response?.data?.size ?: 0) >= 100
                        state.update { current ->
                            val existing = (current.tagProducts as? ApiResult.Success)?.response ?: emptyList()
                            current.copy(
                                tagProducts = ApiResult.Success((existing + newItems).distinctBy { c -> c.id }),
                                tagPage = page,
                                tagHasMore = hasMore,
                                isTagLoading = false,
                                tagHasError = false
                            )
                        }
                    }
                    is ApiResult.Error -> state.update { it.copy(isTagLoading = false, tagHasError = true) }
                    is ApiResult.Empty -> {}
                }
            }
        }
    }

    fun fetchProducts(kind: String, genre: String, sort: String) {
        fetchJob?.cancel()
        fetchJob = viewModelScope.launch { loadProducts(kind, genre, sort) }
    }

    fun onSearchQueryChanged(query: String) {
        searchJob?.cancel()
        state.update { it.copy(query = query) }

        // Queries shorter than three characters after trimming reset results to null, which
        // differs from the ApiResult.Empty set below while a search is pending. For example, " ab
        // " trims to two characters and clears the results.
        if (query.trim().length < 3) {
            state.update { it.copy(results = null) }
            return
        }
        state.update { it.copy(results = ApiResult.Empty) }
        searchJob = viewModelScope.launch {
            // This three-second wait debounces typing: each keystroke cancels the previous job
            // during the delay, so only the last query reaches the repository.
            delay(3000.milliseconds)
            repository.searchProducts(query).collect { result ->
                when (result) {
                    is ApiResult.Success -> {
                        val items = result.response?.data
                            ?.mapNotNull { item -> item.id?.let { ProductItem(id = it, name = item.name ?: "", label = item.label ?: "") } }
                            ?: emptyList()
                        state.update { it.copy(results = ApiResult.Success(items)) }
                        // Only successful searches are tracked.
                        analytics.trackSearch(query)
                    }
                    is ApiResult.Error -> state.update { it.copy(results = ApiResult.Error(result.errorModel)) }
                    is ApiResult.Empty -> state.update { it.copy(results = ApiResult.Empty) }
                }
            }
        }
    }

    class FilterParams(val kind: String, val genre: String, val sort: String, val order: String)

    companion object {
        /**
         * Reduces the filter groups to a single parameter set. Later groups with the same key
         * overwrite earlier ones, and kind stays "all" when no kind group exists.
         */
        @JvmStatic
        fun parseFilters(filters: List<FilterGroup>): FilterParams {
            var kind = "all"
            var genre = ""
            var sort = ""
            var order = ""
            filters.forEach { group ->
                val chosen = group.options.find { it.selected }
                // If no option is selected, the first option is used instead, and an empty group
                // yields an empty string.
                val selected = chosen ?: group.options.firstOrNull()
                val value = selected?.value ?: ""
                when (group.key) {
                    "kind" -> kind = value
                    // Genre only counts an explicitly selected option
                    "genre" -> genre = chosen?.value ?: ""
                    "sort" -> {
                        sort = value
                        // Order comes from the same option as sort, including the first-option
                        // fallback.
                        order = selected?.order ?: ""
                    }
                }
            }
            return FilterParams(kind, genre, sort, order)
        }
    }
}
