/*
 * Exposes the customer profile as a read-only StateFlow that starts at Loading and is fed by the
 * repository flow collected in viewModelScope.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class MainTabsProfileViewModel (
    val getSettingProfileUseCase: ProfileRepository,
): BaseViewModel2() {

    /**
     * Only this class writes here; observers read it through profileState.
     */
    private val _profileState = MutableStateFlow<Resource<CustomerProfile>>(Resource.Loading)
    val profileState: StateFlow<Resource<CustomerProfile>> = _profileState.asStateFlow()

    // Publishes Loading when collection starts, then every result of the use case
    fun loadProfile() {
        // Each call starts another collector, so repeated calls run side by side.
        viewModelScope.launch {
            (getSettingProfileUseCase.getProfile(false)
                .onStart { _profileState.emit(Resource.Loading) }
                .collectLatest { _profileState.emit(it) })
        }
    }
}
