/*
 * Loads the home screen's sections, a series tab, a movies tab, a live stream and match details
 * from use-case flows, and exposes each as observable state. Each loader runs in viewModelScope
 * and sets Loading when its flow starts. It rebuilds an Error from the emitted message and code,
 * ignores Loading values the flow itself emits, and stores Success as is. Section results are
 * merged into homeDataList by position through updateSection, so getSection only changes anything
 * after getHome has filled that list. Construction starts the home and both tab loads; tab
 * selection and click tracking stand apart.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class HomeViewModel2(
    private val getHomeUseCase: GetHomeUseCase,
    private val getHomeSectionDataUseCase: GetHomeSectionDataUseCase,
    private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase,
    private val getMatchDetailUseCase: GetMatchDetailUseCase,
    private val getHomeProductsTabUseCase: GetHomeProductsTabUseCase,
    private val eventTracker: EventTracker,
) : BaseViewModel() {

    /**
     * Entries are nullable because updateSection sets an entry to null when a section succeeds
     * without a response. A null entry then stays null through later updates.
     */
    private val _homeDataList = MutableStateFlow<List<HomeSection?>>(emptyList())
    val homeDataList: StateFlow<List<HomeSection?>> = _homeDataList.asStateFlow()

    /**
     * Null means no home request has started yet. It differs from Loading, which is set when the
     * flow begins collecting.
     */
    private val _homeState: MutableStateFlow<ApiResult<List<HomeSection>>?> = MutableStateFlow(null)
    val homeState: StateFlow<ApiResult<List<HomeSection>>?> = _homeState.asStateFlow()

    // **************** Home ****************
    fun getHome() {
        viewModelScope.launch {
            // Every call launches its own collector. Calling getHome twice runs two collections
            // that both write the same state, and the last emission to arrive wins.
            getHomeUseCase()
                .onStart { _homeState.value = ApiResult.Loading() }
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Error -> {
                            _homeState.value = ApiResult.Error(
                                message = result.message,
                                errorCode = result.errorCode
                            )
                        }

                        is ApiResult.Loading -> {}

                        is ApiResult.Success -> {
                            // A Success with a null response yields an empty list. This overwrites
                            // any section data merged earlier. The list is set before homeState,
                            // so observers reacting to Success already see the new list.
                            _homeDataList.value = result.response.orEmpty()
                            _homeState.value = result
                        }
                    }
                }
        }
    }

    /**
     * The change is applied later inside a coroutine, not before this call returns.
     * MutableStateFlow.update retries its lambda if another writer changes the list in between. An
     * index outside the list matches no position, so the list stays unchanged. For example, index
     * 5 on a three-entry list changes nothing.
     */
    fun updateSection(index: Int, sectionResult: ApiResult<SectionResponse>) {
        viewModelScope.launch {
            _homeDataList.update { current ->
                current.mapIndexed { i, it ->
                    when (i) {
                        index -> {
                            when (sectionResult) {
                                is ApiResult.Success -> {
                                    val sectionResponse = sectionResult.response
                                    // A missing response drops the section entry
                                    if (sectionResponse != null && it != null) {
                                        // Only data and items are replaced from the response.
                                        // Every other field of the section keeps its value from
                                        // the home load.
                                        it.copy(
                                            data = sectionResponse.data,
                                            items = sectionResponse.items
                                        )
                                    } else {
                                        // Reached when either the response or the existing entry
                                        // is null, and in both cases the entry at this index
                                        // becomes null.
                                        null
                                    }
                                }

                                is ApiResult.Error -> {
                                    // The Error result is stored in the entry's items, so the
                                    // entry carries its own failure state. A null entry stays
                                    // null.
                                    it?.copy(items = sectionResult)
                                }

                                is ApiResult.Loading -> {
                                    it?.copy(items = sectionResult)
                                }
                            }
                        }

                        else -> {
                            it
                        }
                    }
                }
            }
        }
    }

    // **************** Series Tab ****************
    private val _seriesTabState: MutableStateFlow<ApiResult<List<ItemEntity>>?> =
        MutableStateFlow(null)
    val seriesTabState: StateFlow<ApiResult<List<ItemEntity>>?> = _seriesTabState.asStateFlow()

    fun getSeriesTab() {
        viewModelScope.launch {
            // The series tab passes false to the shared products use case, while the movies tab
            // passes true. Both follow the same state handling.
            getHomeProductsTabUseCase(false)
                .onStart { _seriesTabState.value = ApiResult.Loading() }
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Error -> {
                            _seriesTabState.value = ApiResult.Error(
                                message = result.message,
                                errorCode = result.errorCode
                            )
                        }

                        is ApiResult.Loading -> {}

                        is ApiResult.Success -> {
                            _seriesTabState.value = result
                        }
                    }
                }
        }
    }

    // **************** Movies Tab ****************
    private val _moviesTabState: MutableStateFlow<ApiResult<List<ItemEntity>>?> =
        MutableStateFlow(null)
    /**
     * Null until getMoviesTab starts, which happens in init.
     */
    val moviesTabState: StateFlow<ApiResult<List<ItemEntity>>?> = _moviesTabState.asStateFlow()

    fun getMoviesTab() {
        viewModelScope.launch {
            getHomeProductsTabUseCase(true)
                .onStart { _moviesTabState.value = ApiResult.Loading() }
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Error -> {
                            _moviesTabState.value = ApiResult.Error(
                                message = result.message,
                                errorCode = result.errorCode
                            )
                        }

                        is ApiResult.Loading -> {}

                        is ApiResult.Success -> {
                            _moviesTabState.value = result
                        }
                    }
                }
        }
    }

    // **************** Section ****************
    fun getSection(index: Int, url: String) {
        viewModelScope.launch {
            // let only passes url straight to the use case, with no filtering or mapping.
            url
                .let {
                    getHomeSectionDataUseCase(it)
                        .onStart { updateSection(index, ApiResult.Loading()) }
                        .collectLatest { result ->
                            when (result) {
                                is ApiResult.Error -> {
                                    // The error is rebuilt with only message and errorCode before
                                    // it is merged into the section at index.
                                    updateSection(
                                        index,
                                        ApiResult.Error(
                                            message = result.message,
                                            errorCode = result.errorCode
                                        )
                                    )
                                }

                                is ApiResult.Loading -> {

                                }

                                is ApiResult.Success -> {
                                    updateSection(
                                        index,
                                        result
                                    )
                                }
                            }
                        }
                }
        }
    }

    // **************** Live Stream ****************
    private val _streamResult: MutableEmergencyState<ApiResult<PlayerModel>> =
        MutableEmergencyState<ApiResult<PlayerModel>>()
    /**
     * The mutable holder is exposed through its read-only EmergencyState type, so callers can
     * observe it but cannot assign a value.
     */
    val streamResult: EmergencyState<ApiResult<PlayerModel>> = _streamResult

    fun getLiveStream(matchId: Int) {
        viewModelScope.launch {
            getMatchLiveStreamUseCase(matchId)
                .onStart { _streamResult.value = ApiResult.Loading() }
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Error -> {
                            // This builds the Error positionally, with message first and errorCode
                            // second, matching the named arguments used by the other loaders.
                            _streamResult.value = ApiResult.Error(result.message, result.errorCode)
                        }

                        is ApiResult.Loading -> {

                        }

                        is ApiResult.Success -> {
                            _streamResult.value = result
                        }
                    }
                }
        }
    }

    /**
     * Declared with the same holder type as the stream result, so match detail responses are
     * observed the same way.
     */
    private val _matchDetailResult: MutableEmergencyState<ApiResult<MatchDetail>> =
        MutableEmergencyState()
    val matchDetailResult: EmergencyState<ApiResult<MatchDetail>> =
        _matchDetailResult

    fun getMatchDetail(matchId: Int) {
        viewModelScope.launch {
            getMatchDetailUseCase(matchId)
                .onStart { _matchDetailResult.value = ApiResult.Loading() }
                .collectLatest { result ->
                    when (result) {
                        is ApiResult.Error -> _matchDetailResult.value =
                            ApiResult.Error(result.message, result.errorCode)

                        is ApiResult.Loading -> Unit
                        is ApiResult.Success -> _matchDetailResult.value = result
                    }
                }
        }
    }

    // *************** Tab ***************
    private val _tabState = MutableStateFlow(0)
    val tabState: StateFlow<Int> = _tabState.asStateFlow()

    /**
     * The init block sits after every state field's initializer. That order is needed because
     * Kotlin runs initializers in declaration order, and a launched coroutine can write to these
     * flows right away. An init block placed earlier could touch fields that are not yet
     * initialized.
     */
    init {
        getHome()
        getSeriesTab()
        getMoviesTab()
    }

    /**
     * The value is stored as given, with no range check against the number of tabs.
     */
    fun setTabValue(value: Int) {
        viewModelScope.launch {
            // emit on a MutableStateFlow does not suspend. Setting the value it already holds,
            // such as 2 after 2, produces no new emission for collectors.
            _tabState.emit(value)
        }
    }

    // *************** Tracking ***************
    fun trackHomeItemClicked(trackData: HomeEvents?) {
        // A null trackData sends nothing. When getEvent returns null, orEmpty replaces it with an
        // empty event name, and the event is still tracked with its params.
        if (trackData != null) {
            eventTracker.track(trackData.getEvent().orEmpty(), trackData.getParams())
        }
    }
}
