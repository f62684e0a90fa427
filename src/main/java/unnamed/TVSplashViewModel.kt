package unnamed

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.network.model.ErrorModel
import com.misazo.data.network.model.ResultState as ApiResult
import com.misazo.data.profile.data.model.ProfileElement
import com.misazo.data.profile.data.repository.ProfileRepository
import unnamed.ConsentPendingResponse
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

/**
 * Holds three independent results for the TV splash screen: pending consent, profile and emergency
 * status. Each starts from its own load call, and nothing here orders those calls.
 */
class TVSplashViewModel(
    private val consentRepository: ConsentRepository,
    private val profileRepository: ProfileRepository,
    private val emergencyRepository: EmergencyRepository
) : ViewModel() {

    /**
     * Starts as Empty until loadPending runs; StateFlow drops an emission equal to the current
     * value, so observers see only changes.
     */
    private val _pendingState =
        MutableStateFlow<ApiResult<ConsentPendingResponse?>>(ApiResult.Empty)
    val pendingState: StateFlow<ApiResult<ConsentPendingResponse?>> =
        _pendingState.asStateFlow()

    private val _profileData =
        MutableStateFlow<ApiResult<ProfileElement>>(ApiResult.Empty)
    val profileData: StateFlow<ApiResult<ProfileElement>> =
        _profileData.asStateFlow()

    private val _emergencyStatus =
        MutableLiveData<ApiResult<RemoteConfig>>()
    val emergencyStatus: LiveData<ApiResult<RemoteConfig>> =
        _emergencyStatus

    /**
     * Each call launches a new collector without cancelling earlier ones, so repeated calls can
     * leave several collectors writing to the same state.
     */
    fun loadPending() {
        viewModelScope.launch {
            consentRepository.getPending()
                .catch {
                    // Turns an upstream exception into an Error value; a Throwable that is not an
                    // Exception is wrapped so ErrorModel always receives an Exception.
                    emit(
                        ApiResult.Error(
                            ErrorModel(it as? Exception ?: Exception(it))
                        )
                    )
                }
                .collectLatest {
                    _pendingState.emit(
                        it
                    )
                }
        }
    }

    /**
     * Publishes only the first value of the status flow; later emissions are ignored.
     */
    fun getEmergencyStatus() {
        viewModelScope.launch {
            try {
                val authRestartNotificationIntent =
                    emergencyRepository.getEmergencyStatus()
                // first() suspends until a value arrives and throws if the flow completes empty,
                // which lands in the catch below.
                val fetchResult = authRestartNotificationIntent.first()

                // A null first value is reported as an Error rather than posted as null.
                if (fetchResult != null) {
                    // postValue hands the value to the main thread asynchronously; if two posts
                    // happen before it runs, only the later one reaches observers.
                    _emergencyStatus.postValue(
                        fetchResult
                    )
                } else {
                    _emergencyStatus.postValue(
                        ApiResult.Error(
                            ErrorModel(Exception())
                        )
                    )
                }
            } catch (e: Exception) {
                // Any failure while fetching is reported as an unknown error
                _emergencyStatus.postValue(
                    ApiResult.Error(
                        ErrorModel(Exception())
                    )
                )
            }
        }
    }

    /**
     * Follows the same pattern as loadPending, writing into profileData instead.
     */
    fun getProfile() {

        viewModelScope.launch {

            val profileCreation =
                profileRepository.getProfile()

            profileCreation
                .catch {
                    emit(
                        ApiResult.Error(
                            ErrorModel(it as? Exception ?: Exception(it))
                        )
                    )
                }
                .collectLatest {
                    _profileData.emit(
                        it
                    )
                }
        }
    }
}
