/*
 * Loads movie and series carousel lists and the detail of one product, publishing each through
 * state flows for the UI. loadMovies and loadSeries skip the network when they already hold a
 * non-empty list loaded less than five minutes ago, unless a refresh is forced. On success each
 * list load stores the list and its load time, then requests detail for the first item of its
 * first carousel. loadProductDetail serves from an in-memory map keyed by product id and otherwise
 * fetches and caches. Both list loads share that map and the single productDetailState, which
 * shows whichever detail was written last.
 */
package unnamed

import kotlinx.coroutines.flow.onStart

internal class MovieSeriesViewModel(
    private val movieSource: MovieSource,
    private val seriesSource: SeriesSource,
    private val productDetailSource: ProductDetailSource
) : BaseViewModel2() {

    /**
     * These hold the last loaded lists apart from the load states, so the cache check and onStart
     * can tell whether data is already on screen.
     */
    private val movieListState = MutableStateHolder<List<DetailData>>(emptyList())
    private val seriesListState = MutableStateHolder<List<DetailData>>(emptyList())
    
    private val movieLoadState = MutableStateHolder<Resource<List<DetailData>>>(Resource.Loading)
    val movieLoadStateFlow = movieLoadState.b()
    
    private val seriesLoadState = MutableStateHolder<Resource<List<DetailData>>>(Resource.Loading)
    val seriesLoadStateFlow = seriesLoadState.b()
    
    private val productDetailState = MutableStateHolder<Product?>(null)
    val productDetailStateFlow = productDetailState.b()

    private val initialLoadingState = MutableStateHolder(true)
    val initialLoadingStateFlow = initialLoadingState.b()

    // Cache duration: 5 minutes
    private val cacheDurationMillis = 5 * 60 * 1000L
    private val productDetailCache = mutableMapOf<Int, Product>()
    /**
     * Zero means never loaded; the non-empty list check already forces a fetch in that case.
     */
    private var lastMovieLoadTime = 0L
    private var lastSeriesLoadTime = 0L

    fun loadMovies(isRefresh: Boolean) {
        val currentTime = System.currentTimeMillis()
        
        // Check if data is already loaded and not forcing a refresh
        if (!isRefresh && movieListState.value.isNotEmpty() && currentTime - lastMovieLoadTime < cacheDurationMillis) {
            // Example: a list loaded at 1,000,000 ms and asked for again at 1,200,000 ms is
            // 200,000 ms old, under 300,000, so this returns; at 1,400,000 ms it is 400,000 ms old
            // and refetches.
            return
        }
        
        CoroutineLauncher.c(ScopeProvider.a(this)) {
            movieSource.fetch()
                .onStart {
                    // Loading is set here only when nothing is shown yet; states emitted by the
                    // fetch itself are still copied into movieLoadState below, whatever their
                    // type.
                    if (movieListState.value.isEmpty()) {
                        movieLoadState.value = Resource.Loading
                    }
                }
                .g { state ->
                    when (state) {
                        is Resource.Success -> {
                            // A Success with a null response is stored as an empty list, so the
                            // next non-refresh call fetches again because the cache check needs a
                            // non-empty list.
                            val data = state.response ?: emptyList()
                            movieListState.value = data
                            lastMovieLoadTime = System.currentTimeMillis()
                            val firstCarousel = data.firstOrNull()
                            val firstItem = firstCarousel?.b()?.firstOrNull()
                            if (firstItem != null) {
                                // A missing id becomes -1, which is then used both as the request
                                // id and as the cache key.
                                loadProductDetail(firstItem.m() ?: -1, firstItem.i())
                            }
                        }
                        else -> Unit
                    }
                    movieLoadState.value = state
                }
        }
    }

    fun loadSeries(isRefresh: Boolean) {
        val currentTime = System.currentTimeMillis()
        
        // Check if data is already loaded and not forcing a refresh
        if (!isRefresh && seriesListState.value.isNotEmpty() && currentTime - lastSeriesLoadTime < cacheDurationMillis) {
            return
        }
        
        // Same flow as loadMovies, but with the series list, load state and timestamp.
        CoroutineLauncher.c(ScopeProvider.a(this)) {
            seriesSource.fetch()
                .onStart {
                    if (seriesListState.value.isEmpty()) {
                        seriesLoadState.value = Resource.Loading
                    }
                }
                .g { state ->
                    when (state) {
                        is Resource.Success -> {
                            val data = state.response ?: emptyList()
                            seriesListState.value = data
                            lastSeriesLoadTime = System.currentTimeMillis()
                            val firstCarousel = data.firstOrNull()
                            val firstItem = firstCarousel?.b()?.firstOrNull()
                            if (firstItem != null) {
                                // This also writes the shared productDetailState, replacing any
                                // detail shown from the movie list.
                                loadProductDetail(firstItem.m() ?: -1, firstItem.i())
                            }
                        }
                        else -> Unit
                    }
                    seriesLoadState.value = state
                }
        }
    }

    fun loadProductDetail(productId: Int, productName: String) {
        // Check cache first
        productDetailCache[productId]?.let { cachedProduct ->
            productDetailState.value = cachedProduct
            // Cached details have no expiry and the map is never cleared; the five-minute window
            // applies only to the lists.
            return
        }
        
        CoroutineLauncher.c(ScopeProvider.a(this)) {
            productDetailSource.fetch(productId, productName)
                .g { state ->
                    when (state) {
                        is Resource.Success -> {
                            // A null response leaves both cache and state unchanged. Two requests
                            // for the same id made before either succeeds will both fetch.
                            state.response?.let { product ->
                                productDetailCache[productId] = product
                                productDetailState.value = product
                            }
                        }
                        else -> Unit
                    }
                }
        }
    }
}
