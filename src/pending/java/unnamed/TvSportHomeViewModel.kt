/*
 * Holds a TV sport home screen's state as state flows and reloads home content from repository
 * when a sport type is picked or the filter's userId changes. selectSportType toggles the chosen
 * type, clears the filter's tags, passes the type as the filter's user id and starts a load.
 * initSportFilterObserver runs its own load for each distinct userId, so both paths write
 * _sportHome. loadJob lets only one explicit load run at a time. initObserver sends page-view
 * analytics on userId and tag changes.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class TvSportHomeViewModel(
    private val repository: RequestHandler2,
    private val configStore: ConfigStore,
    private val analytics: ProfileRepository,
    private val sportFilter: AnalyticsService,
    private val resourceProvider: EmergencyRepository,
    private val logger: Event2Tracker
) : BaseViewModel() {

    val homeEvents = MutableStateFlow<Resource<RemoteConfig>>(Resource.Empty)
    private val _sportHome = MutableStateFlow<Resource<SportHome>>(Resource.Empty)
    val sportHome = _sportHome.asStateFlow()
    private val _selectedSport = MutableStateFlow<Sport?>(null)
    val selectedSport = _selectedSport.asStateFlow()
    private val _refreshing = MutableStateFlow<Resource<Unit>>(Resource.Empty)
    val refreshing = _refreshing.asStateFlow()
    private val _homeAction = SingleLiveEvent<HomeAction>()
    private var lastLoadTime = 0L
    private val timeoutMs = 60_000L
    private val _events = SingleLiveEvent<Resource<CustomerProfile>>()
    val events = _events


    private val _selectedSportType = MutableStateFlow<String?>(null)
    val selectedSportType = _selectedSportType.asStateFlow()
    private val _sportTypes = MutableStateFlow<List<String>>(emptyList())
    val sportTypes = _sportTypes.asStateFlow()
    var currentTab: CurrentTab = CurrentTab.NONE
    private var loadJob: Job? = null

    init {
        initObserver()
        initSportFilterObserver()
    }


    fun loadSportHome(userId: String?, sportTypes: List<String>) {
        // Cancelling the previous load first stops an older, slower result from overwriting
        // _sportHome after a newer request.
        loadJob?.cancel()
        loadJob = viewModelScope.launch {
            repository.handle(
                userId = userId,
                sportTypes = sportTypes
            ).collectLatest {
                _sportHome.value = it
            }
        }
    }

    fun selectSportType(type: String) {
        viewModelScope.launch {
            currentTab = CurrentTab.SPORT_TYPE
            // Picking the selected type again, or an empty one, clears the selection: selecting
            // the same type twice sets it, then resets it to null.
            val newType = if (_selectedSportType.value == type || type.isEmpty()) null else type
            _selectedSportType.value = newType
            sportFilter.updateTags(emptyList())
            sportFilter.setUserId(newType)
            // newType may be null here, which is passed on as the userId.
            loadSportHome(newType, emptyList())
        }
    }

    private fun initObserver() {
        viewModelScope.launch {
            // coroutineScope runs both collectors side by side; a failure in either cancels the
            // other.
            coroutineScope {
                launch {
                    sportFilter.filterState
                        .map { it.userId }
                        .distinctUntilChanged()
                        .collectLatest { userId: String? ->
                            val selectedSportTypeName = analytics.getEvent("selectedSportTypeName")
                            val sportTypeTitle = analytics.getEvent("sportTypeTitle")
                            if (currentTab == CurrentTab.SPORT_TYPE) {
                                logger.sendTvHomePageView(
                                    selectedSportTypeName = selectedSportTypeName,
                                    sportTypeTitle = sportTypeTitle
                                )
                            }
                        }
                }
                launch {
                    // Without distinctUntilChanged, this re-checks tags on every filterState
                    // emission, even when only userId changed.
                    sportFilter.filterState
                        .map { it.sportTags }
                        .collectLatest { tags ->
                            val selectedSportTagName = analytics.getEvent("selectedSportTagName")
                            val sportTagName = analytics.getEvent("sportTagName")
                            // A match view is sent when either value is non-empty.
                            if (selectedSportTagName != "" || sportTagName != "") {
                                logger.sendTvMatchPageView(
                                    selectedSportTagName = selectedSportTagName,
                                    sportTagName = sportTagName
                                )
                            }
                        }
                }
            }
        }
    }

    private fun initSportFilterObserver() {
        viewModelScope.launch {
            sportFilter.filterState
                .map { it.userId }
                .distinctUntilChanged()
                .collectLatest { userId: String? ->
                    loadJob?.cancel()
                    repository.handle(
                        userId = userId.orAll(),
                        sportTypes = emptyList(),
                    ).collectLatest {
                        _sportHome.value = it
                    }
                }
        }
    }
}
