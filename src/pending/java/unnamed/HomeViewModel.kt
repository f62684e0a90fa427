/*
 * Loads the home screen's data and exposes it to the UI as observable state, driving several use
 * cases that each return a flow of `Result` values. The constructor starts the home, series-tab
 * and movies-tab loads. The home load fills `homeDataList`, and later `getSection` calls patch
 * single entries of that list in place. Live-stream and match-detail lookups are sent through
 * separate event holders. Tab selection and click tracking involve no loading.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel(
    private val getHomeUseCase: GetHomeUseCase,
    private val getHomeSectionDataUseCase: GetHomeSectionDataUseCase,
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase,
    private val getMatchDetailUseCase: GetMatchDetailUseCase,
    private val getHomeProductsTabUseCase: GetHomeProductsTabUseCase,
    private val eventTracker: HomeEventTracker,
) : BaseViewModel() {

    /**
     * Entries are nullable and are replaced by position, so an index given to `getSection` refers
     * to a slot in this list.
     */
    private val _homeDataList = MutableStateFlow<List<SectionItem?>>(emptyList())
    val homeDataList: StateFlow<List<SectionItem?>> = _homeDataList.asStateFlow()

    /**
     * Stays null until the home flow emits its first result.
     */
    private val _homeState = MutableStateFlow<Result<List<SectionItem>>?>(null)
    val homeState: StateFlow<Result<List<SectionItem>>?> = _homeState.asStateFlow()

    private val _moviesTabState = MutableStateFlow<Result<List<ProductItem>>?>(null)
    val moviesTabState: StateFlow<Result<List<ProductItem>>?> = _moviesTabState.asStateFlow()

    private val _seriesTabState = MutableStateFlow<Result<List<ProductItem>>?>(null)
    val seriesTabState: StateFlow<Result<List<ProductItem>>?> = _seriesTabState.asStateFlow()

    private val _streamResult = MutableLiveEvent<Result<PlayerModel>>()
    val streamResult: LiveEvent<Result<PlayerModel>> = _streamResult

    private val _matchDetailResult = MutableLiveEvent<Result<MatchDetail>>()
    val matchDetailResult: LiveEvent<Result<MatchDetail>> = _matchDetailResult

    /**
     * The selected tab starts at 0 and changes only through `setTabValue`.
     */
    private val _tabState = MutableStateFlow(0)
    val tabState: StateFlow<Int> = _tabState.asStateFlow()

    /**
     * Each call launches its own coroutine, so the three loads run concurrently and may finish in
     * any order.
     */
    init {
        getHome()
        getSeriesTab()
        getMoviesTab()
    }

    fun getHome() {
        viewModelScope.launch {
            getHomeUseCase()
                .onStart {
                }
                .collect { response ->
                    if (response is Result.Success) _homeDataList.emit(response.response.orEmpty())
                    _homeState.emit(response)
                }
        }
    }

    fun getSeriesTab() {
        viewModelScope.launch {
            getHomeProductsTabUseCase.provide(isMovie = false)
                .onStart {
                }
                .collect { response ->
                    _seriesTabState.emit(response)
                }
        }
    }

    fun getMoviesTab() {
        viewModelScope.launch {
            getHomeProductsTabUseCase.provide(isMovie = true)
                .onStart {
                }
                .collect { response ->
                    _moviesTabState.emit(response)
                }
        }
    }

    /**
     * If the home list is still empty, or `index` is past its end, no position matches and the
     * list is left unchanged.
     */
    fun getSection(index: Int, url: String) {
        viewModelScope.launch {
            getHomeSectionDataUseCase(url)
                .onStart {
                }
                .collect { response ->
                    updateSection(
                        index = index,
                        result = response
                    )
                }
        }
    }

    // Replaces only the item at [index]; the other items stay as they are.
    private fun updateSection(index: Int, result: Result<HomeSection>) {
        // `update` retries its lambda on contention, so two sections finishing at the same time do
        // not overwrite each other's changes.
        viewModelScope.launch {
            _homeDataList.update { sectionItemList ->
                sectionItemList.mapIndexed { outerIndex, sectionItem ->
                    if (outerIndex == index) {
                        // For example, with list [A, B], index 1 and a `Failure` f, the new list
                        // is [A, B.copy(result = f)]. A success with a null payload turns the slot
                        // into null, and a slot that is already null stays null in every case.
                        when (result) {
                            is Result.Success -> result.response?.let { response ->
                                sectionItem?.copy(
                                    categoryName = response.categoryName,
                                    result = response.result
                                )
                            }

                            is Result.Failure -> sectionItem?.copy(
                                result = result
                            )

                            is Result.Empty -> sectionItem?.copy(
                                result = result
                            )
                        }
                    } else {
                        sectionItem
                    }
                }
            }
        }
    }

    fun getLiveStream(
        matchId: Int,
    ) {
        viewModelScope.launch {
            getMatchLiveStreamUseCase(
                matchId = matchId
            )
                .onStart {
                }
                .collect { response ->
                    _streamResult.emit(
                        value = response
                    )
                }
        }
    }

    fun getMatchDetail(
        matchId: Int,
    ) {
        viewModelScope.launch {
            getMatchDetailUseCase(
                matchId = matchId
            )
                .onStart {
                }
                .collect { response ->
                    _matchDetailResult.emit(
                        value = response
                    )
                }
        }
    }

    /**
     * A null `trackData` sends nothing, and a null event name is sent as an empty string.
     */
    fun trackHomeItemClicked(trackData: AnalyticsEvent?) {
        trackData?.let {
            eventTracker(
                event = it.event.orEmpty(),
                params = it.params
            )
        }
    }

    /**
     * `StateFlow` drops a value equal to the current one, so selecting the same tab again does not
     * notify collectors.
     */
    fun setTabValue(value: Int) {
        viewModelScope.launch {
            _tabState.emit(
                value = value
            )
        }
    }

}
