package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TVSplashViewModel(
    private val consentRepository: ConsentRepository,
    private val profileRepository: ProfileRepository,
    private val emergencyRepository: EmergencyRepository
) : BaseViewModel() {

    private val _pendingState =
        MutableStateFlow<ApiResult<ConsentState>>(ApiResult.Empty)
    val pendingState: StateFlow<ApiResult<ConsentState>> =
        _pendingState.asStateFlow()

    private val _profileData =
        MutableStateFlow<ApiResult<CustomerProfile>>(ApiResult.Empty)
    val profileData: StateFlow<ApiResult<CustomerProfile>> =
        _profileData.asStateFlow()

    private val _emergencyStatus =
        MutableEmergencyState<ApiResult<RemoteConfig>>()
    val emergencyStatus: MutableReminderState<ApiResult<RemoteConfig>> =
        _emergencyStatus

    fun loadPending() {
        viewModelScope.launch {
            consentRepository.getPendingConsent()
                .catch {
                    emit(
                        ApiResult.Error(
                            it.asFailure()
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

    fun getEmergencyStatus() {
        viewModelScope.launch {
            try {
                val authRestartNotificationIntent =
                    emergencyRepository.getEmergencyStatus()
                val fetchResult = authRestartNotificationIntent.first()

                if (fetchResult != null) {
                    _emergencyStatus.postValue(
                        fetchResult
                    )
                } else {
                    _emergencyStatus.postValue(
                        ApiResult.Error(
                            WrappedFailure.Unknown()
                        )
                    )
                }
            } catch (e: Exception) {
                // Any failure while fetching is reported as an unknown error
                _emergencyStatus.postValue(
                    ApiResult.Error(
                        WrappedFailure.Unknown()
                    )
                )
            }
        }
    }

    fun getProfile() {

        viewModelScope.launch {

            val profileCreation =
                profileRepository.getProfile(
                    true
                )

            profileCreation
                .catch {
                    emit(
                        ApiResult.Error(
                            it.asFailure()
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
