/*
 * Collects the repository's profile flow in the view model scope and stores each result in state
 * exposed as profileData.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart

class ProfileViewModel2(
    private val profileRepository: ProfileRepository
) : BaseViewModel() {

    private val _profileData = MutableEmergencyState<ApiResult<CustomerProfile>>()
    val profileData: MutableReminderState<ApiResult<CustomerProfile>> = _profileData

    fun getProfile(fetchRemote: Boolean = false) {
        viewModelScope.launch {
            // Empty is set when collection starts, so each call replaces the previous result
            // before new values arrive.
            profileRepository.fetchProfile(fetchRemote)
                .onStart { _profileData.setValue(ApiResult.Empty) }
                .collect { _profileData.setValue(it) }
        }
    }

}
