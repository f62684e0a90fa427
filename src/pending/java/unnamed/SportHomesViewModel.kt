/*
 * Holds the state for a sport home screen. On creation it starts collectors on the search query
 * and form visibility flows, then loads the home model from sportRepository with the current query
 * and sports list. Each load result goes into homeState, and successful results also replace
 * matchesList. A success whose non-empty sport list lacks the current query is not published.
 * Instead it starts a SelectSportTypeContinuation.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import androidx.lifecycle.MutableLiveData as LiveValue

class SportHomesViewModel(
    private val sportRepository: SportRepository,
    private val vodPlaybackUseCase: GetVODPlaybackUseCase,
    private val matchLiveStreamUseCase: GetMatchLiveStreamUseCase,
    private val homeRepository: GetMatchDetailUseCase,
    private val watchlistUseCase: AnalyticsService,
    private val favoritesUseCase: ProfileRepository,
    private val analyticsTracker: ThemeSchemes,
    private val navigationHandler: Event2Tracker
) : BaseViewModel2() {
    /**
     * Starts as Loading and is overwritten by each result the home load publishes; the UI reads it
     * through homeStateFlow.
     */
    private val homeState = MutableStateHolder<Resource<SportHomeUiData>>(Resource.Loading)
    val homeStateFlow = homeState.asStateFlow()

    private val homeStateEvents = LiveValue<Resource<PlayerModel>>()
    val homeStateEventsPublic = homeStateEvents
    private val homeResultEvents = LiveValue<Resource<MatchDetail>>()
    val homeResultEventsPublic = homeResultEvents
    private val sportsList = MutableStateHolder<List<SportTypeItem>>(emptyList())
    private val sportsListFlow = sportsList.asStateFlow()
    /**
     * Replaced by the sport list of every successful home response, even one whose selection check
     * then fails.
     */
    private val matchesList = MutableStateHolder<List<SportTypeItem>>(emptyList())
    val matchesListFlow = matchesList.asStateFlow()

    private val bannerState = MutableStateHolder<Resource<List<BannerModel>>>(Resource.Loading)
    private val bannerStateFlow = bannerState.asStateFlow()
    private val formVisibilityState = MutableStateHolder(false)
    val formVisibilityFlow = formVisibilityState.asStateFlow()
    private val formSubmissionEvents = LiveValue<Resource<FormUserResult>>()
    val formSubmissionEventsPublic = formSubmissionEvents
    private val youtubeAuthEvents = LiveValue<Resource<OneTimeTokenResponse>>()
    val youtubeAuthEventsPublic = youtubeAuthEvents
    private val searchQueryState = MutableStateHolder<String?>(null)
    private val searchQueryFlow = searchQueryState.asStateFlow()
    var isSearchVisible = false
    var isFormVisible = false

    /**
     * Initialization block - loads home page content for sport view
     */
    init {
        // Each collector runs in the view model scope and suspends for its lifetime, since
        // collecting a state flow does not complete on its own; loadSportHome is called only after
        // both are launched.
        launchCoroutine(scope = ScopeProvider.viewModelScope(this)) {
            this@SportHomesViewModel.observeHomeContent(this)
        }

        launchCoroutine(scope = ScopeProvider.viewModelScope(this)) {
            this@SportHomesViewModel.observeFormVisibility(this)
        }

        // Begin the home page load process
        loadSportHome()
    }

    /**
     * Observes the selected sport query
     */
    private suspend fun observeHomeContent(scope: CoroutineScope) {
        searchQueryFlow
            .collect { }
    }

    /**
     * Observes form visibility changes
     */
    private suspend fun observeFormVisibility(scope: CoroutineScope) {
        formVisibilityFlow
            .collect { }
    }

    /**
     * Changes form visibility state
     */
    fun changeFormVisibility(newVisibility: Boolean) {
        // The value is set inside a launched coroutine, so it may not have changed yet when this
        // method returns.
        launchCoroutine(scope = ScopeProvider.viewModelScope(this)) {
            formVisibilityState.value = newVisibility
        }
    }

    /**
     * Initiates the home page load process
     */
    private fun loadSportHome() {
        launchCoroutine(scope = ScopeProvider.viewModelScope(this)) {
            // Captured once at load start, so the selection check below compares against this
            // value even if the query changes while the flow is still emitting.
            val currentQuery = searchQueryState.value
            val currentSportsList = sportsList.value
            sportRepository.getSportHomeModel(
                searchQueryState.value,
                currentSportsList
            )
                .onStart { homeState.value = Resource.Loading }
                .collectLatest { result ->
                    when (result) {
                        is Resource.Success -> {
                            val uiData = result.response
                            // A null response yields an empty list, which reaches the branch that
                            // publishes the result unchanged.
                            val fetchedSportsList = uiData?.sportTypeList ?: emptyList()

                            // Update matches list from response
                            matchesList.value = fetchedSportsList

                            if (fetchedSportsList.isNotEmpty()) {
                                // Check if current sport selection is valid
                                val isValidSelection = fetchedSportsList.any { sport ->
                                    sport.id == currentQuery
                                }

                                // Example: fetched ids a and b with a query of b publishes the
                                // result; with a query of c nothing is published here, so
                                // homeState keeps the Loading value set in onStart.
                                if (isValidSelection) {
                                    homeState.value = result
                                } else {
                                    // Selected sport is not in the fetched list
                                    launchCoroutine(scope = ScopeProvider.viewModelScope(this@SportHomesViewModel)) {
                                        // Built in its own coroutine with this view model and
                                        // null; this branch writes nothing to homeState.
                                        SelectSportTypeContinuation(
                                            this@SportHomesViewModel,
                                            null
                                        )
                                    }
                                }
                            } else {
                                homeState.value = result
                            }
                        }

                        else -> homeState.value = result
                    }
                }
        }
    }

    /**
     * Tracks an analytics event
     */
    fun trackScreenEvent(event: AnalyticsEvent?) {
        // A null event is still forwarded, as an empty event name with null params.
        val eventName = event?.event ?: ""
        val params = event?.params
        navigationHandler.trackEvent(eventName, params)
    }
}
