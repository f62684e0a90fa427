/*
 * Loads match, VOD, stream, profile, game point and one-time-token data for a screen, and
 * publishes each result through its own read-only LiveData backed by a private mutable one. Each
 * loader launches a coroutine in viewModelScope and collects a flow of ApiResult from a use case
 * or repository. As items pass, it toggles the shared BannerStore progress indicator and writes
 * every collected item to its LiveData. The live stream and VOD playback loaders share one
 * LiveData, so whichever emits last is what observers hold. Event tracking goes straight to the
 * tracker, and logout writes null before each result it publishes.
 */
package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.domain.usecase.sport.GetMatchLiveStreamUseCase
import com.misazo.player.domain.usecase.sport.GetVODPlaybackUseCase
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.launch

/**
 * The constructor dependencies are only read. The class's only state is the mutable LiveData
 * fields below, which are written on the main thread because viewModelScope dispatches there.
 */
class MBMainViewModel(private val getMatchLiveStreamUseCase: GetMatchLiveStreamUseCase, private val getMatchDetailUseCase: GetMatchDetailUseCase, private val getVODDetailUseCase: GetVODDetailUseCase, private val getVODPlaybackUseCase: GetVODPlaybackUseCase, private val gameRepository: GameRepository, private val profileRepository: ProfileRepository, private val authRepository: AuthRepository, private val eventTracker: EventTracker) : BaseViewModel() {
    /**
     * Written by both getLiveStream and getVODPlayback, so a late emission from one replaces the
     * other's result.
     */
    private val _streamResult = MutableLiveData<ApiResult<PlayerModel?>?>()
    val streamResult: LiveData<ApiResult<PlayerModel?>?> = _streamResult

    private val _matchDetailResult = MutableLiveData<ApiResult<MatchDetail?>?>()
    val matchDetailResult: LiveData<ApiResult<MatchDetail?>?> = _matchDetailResult

    private val _vodDetailResult = MutableLiveData<ApiResult<ReadingEntry?>?>()
    val vodDetailResult: LiveData<ApiResult<ReadingEntry?>?> = _vodDetailResult

    private val _callOneTimeTokenState = MutableLiveData<ApiResult<OneTimeTokenResponse?>?>()
    val callOneTimeTokenState: LiveData<ApiResult<OneTimeTokenResponse?>?> = _callOneTimeTokenState

    private val _pointDataState = MutableLiveData<ApiResult<GamePointResponse?>?>()
    val pointDataState: LiveData<ApiResult<GamePointResponse?>?> = _pointDataState

    private val _profileData = MutableLiveData<ApiResult<Profile?>?>()
    val profileData: LiveData<ApiResult<Profile?>?> = _profileData

    private val _logoutState = MutableLiveData<ApiResult<Any?>?>()
    val logoutState: LiveData<ApiResult<Any?>?> = _logoutState

    /**
     * The only work is launching clearPendingEvents in viewModelScope, so the call is cancelled if
     * the view model is cleared before it finishes.
     */
    fun sendEventLog() {
        viewModelScope.launch {
            eventTracker.clearPendingEvents()
        }
    }

    /**
     * Runs synchronously on the caller's thread, with no coroutine launched.
     */
    fun logScreenViewed(screen: MBScreenName) {
        eventTracker.logScreenViewed(screen)
    }

    /**
     * Each call starts an independent collection and never cancels an earlier one, so repeated
     * calls can interleave writes to pointDataState. For every emission, onEach runs first: its
     * loadingAction block shows progress, and an Error dismisses it. collectLatest then runs the
     * resultAction block and assigns the item. Its body never suspends, so the latest-only
     * cancellation drops no emission.
     */
    fun getGamePoint() {
        viewModelScope.launch {
            gameRepository.getGamePoint().onEach {
                it.loadingAction {
                    BannerStore.showProgress()
                }
                // This runs before the same item reaches the collector, so the indicator is
                // dismissed before observers receive the error.
                if (it is ApiResult.Error)
                    BannerStore.dismissProgress()
            }.collectLatest {
                it.resultAction {
                    BannerStore.dismissProgress()
                }
                _pointDataState.value = it
            }
        }
    }

    /**
     * Same loading pattern as getGamePoint, publishing to the stream LiveData that getVODPlayback
     * also writes.
     */
    fun getLiveStream(matchId: Int) {
        viewModelScope.launch {
            getMatchLiveStreamUseCase(matchId).onEach {
                it.loadingAction {
                    BannerStore.showProgress()
                }
                if (it is ApiResult.Error)
                    BannerStore.dismissProgress()
            }.collectLatest {
                it.resultAction {
                    BannerStore.dismissProgress()
                }
                _streamResult.value = it
            }
        }
    }

    /**
     * Same pattern, with the match detail published to matchDetailResult.
     */
    fun getMatchDetail(matchId: Int) {
        viewModelScope.launch {
            getMatchDetailUseCase(matchId).onEach {
                it.loadingAction {
                    BannerStore.showProgress()
                }
                if (it is ApiResult.Error)
                    BannerStore.dismissProgress()
            }.collectLatest {
                it.resultAction {
                    BannerStore.dismissProgress()
                }
                _matchDetailResult.value = it
            }
        }
    }

    /**
     * Same pattern; each call starts a fresh request and publishes the token result to
     * callOneTimeTokenState.
     */
    fun getOnetimeToken() {
        viewModelScope.launch {
            gameRepository.getOneTimeToken().onEach {
                it.loadingAction {
                    BannerStore.showProgress()
                }
                if (it is ApiResult.Error)
                    BannerStore.dismissProgress()
            }.collectLatest {
                it.resultAction {
                    BannerStore.dismissProgress()
                }
                _callOneTimeTokenState.value = it
            }
        }
    }

    /**
     * Same pattern, with forceRefresh fixed to true so callers have no way to pass false.
     */
    fun getProfile() {
        viewModelScope.launch {
            profileRepository.getProfile(forceRefresh = true).onEach {
                it.loadingAction {
                    BannerStore.showProgress()
                }
                if (it is ApiResult.Error)
                    BannerStore.dismissProgress()
            }.collectLatest {
                it.resultAction {
                    BannerStore.dismissProgress()
                }
                _profileData.value = it
            }
        }
    }

    /**
     * resumeTime is handed to the use case unchanged. The result lands in streamResult, replacing
     * any live stream result already held there.
     */
    fun getVODPlayback(matchId: Int, resumeTime: Long) {
        viewModelScope.launch {
            getVODPlaybackUseCase(matchId, resumeTime).onEach {
                it.loadingAction {
                    BannerStore.showProgress()
                }
                if (it is ApiResult.Error)
                    BannerStore.dismissProgress()
            }.collectLatest {
                it.resultAction {
                    BannerStore.dismissProgress()
                }
                _streamResult.value = it
            }
        }
    }

    /**
     * Same pattern, publishing the VOD detail to vodDetailResult.
     */
    fun getVodDetail(vodId: Int) {
        viewModelScope.launch {
            getVODDetailUseCase(vodId).onEach {
                it.loadingAction {
                    BannerStore.showProgress()
                }
                if (it is ApiResult.Error)
                    BannerStore.dismissProgress()
            }.collectLatest {
                it.resultAction {
                    BannerStore.dismissProgress()
                }
                _vodDetailResult.value = it
            }
        }
    }

    fun logout() {
        viewModelScope.launch {
            authRepository.logout().onEach {
                it.loadingAction {
                    BannerStore.showProgress()
                }
                if (it is ApiResult.Error)
                    BannerStore.dismissProgress()
            }.collectLatest {
                it.resultAction {
                    // Both assignments run synchronously on the main thread, so active observers
                    // get null and then the item. An observer that subscribes later sees only the
                    // item.
                    _logoutState.value = null
                    BannerStore.dismissProgress()
                }
                _logoutState.value = it
            }
        }
    }
}
