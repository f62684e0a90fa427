/*
 * Loads one product's detail and splits it into observable flows for a screen. loadProductDetail
 * resets the detail state, then collects the repository's flow; each emission goes to detailFlow.
 * Only on a success are the genres copied into relatedItemsFlow and one progress value chosen for
 * seriesFlow. Each call launches its own coroutine in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class TvProductDetailViewModel(
    private val repository: Api,
    private val productRequest: ProfileRepository,
    private val analytics: AnalyticsService,
) : BaseViewModel() {
    private val _detailState = MutableStateFlow<Result2>(Result2.Empty)
    val detailFlow: StateFlow<Result2> = _detailState.asStateFlow()

    private var loaded = false

    private val _relatedItemsFlow: MutableStateFlow<List<Genre>?> = MutableStateFlow(null)
    val relatedItemsFlow: StateFlow<List<Genre>?> = _relatedItemsFlow.asStateFlow()

    private val _seriesFlow: MutableStateFlow<PriceDto?> =
        MutableStateFlow(null)
    val seriesFlow: StateFlow<PriceDto?> = _seriesFlow.asStateFlow()

    private val _selectedItemFlow = MutableStateFlow<EpisodeElement?>(null)
    val selectedItemFlow: StateFlow<EpisodeElement?> = _selectedItemFlow.asStateFlow()

    private val _loadingFlow = MutableStateFlow<Result2>(Result2.Empty)
    val loadingFlow: StateFlow<Result2> = _loadingFlow.asStateFlow()

    fun loadProductDetail(productId: Int) {
        viewModelScope.launch {
            _detailState.value = Result2.Empty
            // collectLatest cancels the handling of an emission still running when a newer one
            // arrives, so the flows follow the latest response.
            repository.getProductDetail(productId).collectLatest { response ->
                _detailState.value = response

                if (response is Result2.Success) {
                    val item = response.response as ProductDetailResponse?
                    val productItem = item?.data

                    val relatedItems = productItem?.genresList?.map { genre ->
                        Genre(id = genre.id, name = genre.name)
                    }

                    // A null response or missing genre list sets this to null, clearing earlier
                    // related items.
                    _relatedItemsFlow.value = relatedItems

                    productItem?.let { data ->
                        if (data.kind.equals("series", ignoreCase = true)) {
                            // Progress of the available episode whose progress value sorts last
                            val nextEpisode = data.episodes?.filter {
                                it.progress != null && it.availability?.status == true
                            }?.maxByOrNull { it.progress?.updatedAt ?: "" }

                            _seriesFlow.value = nextEpisode?.progress
                        } else {
                            _seriesFlow.value = data.progress
                        }
                    }
                }
            }
        }
    }
}
