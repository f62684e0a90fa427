/*
 * Feeds every profile result collected from a flow into the view model's profile state.
 */
package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.FlowCollector
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class AuthViewModel : ViewModel() {
    // Pushes every profile result into the profile state.
    inner class GetProfileCollector : FlowCollector<ApiResult<CustomerProfile>> {
        override suspend fun emit(value: ApiResult<CustomerProfile>) {
            // No result kind is filtered out here.
            _profileData.update(value)
        }
    }
        private val _errorMessage = MutableStateFlow("")
        val errorMessage = _errorMessage.asStateFlow()
        private val _allowedCountryCodeList = MutableStateFlow(CountryCode.defaultList())
        val allowedCountryCodeList = _allowedCountryCodeList.asStateFlow()
        private val _forgotPasswordMode: MutableStateFlow<FieldType?> = MutableStateFlow(null)
        val forgotPasswordMode = _forgotPasswordMode.asStateFlow()
        private val _profileData = MutableEmergencyState<ApiResult<CustomerProfile>>()
        private val profileData = _profileData
        private var userSubmit = ""

        init {
                getAllowedCountryList()
        }

        private fun getAllowedCountryList() {
                viewModelScope.launch { getCountryCodeUseCase().collectLatest { _allowedCountryCodeList.value = it } }
        }

        fun getProfile(fetchRemote: Boolean = true) {
                viewModelScope.launch {
                        profileRepository.getProfile(fetchRemote)
                                .catch { _errorMessage.value = it.message.orEmpty() }
                                .collectLatest { _profileData.value = it }
                }
        }

        fun getProfileData(): EmergencyState<ApiResult<CustomerProfile>> {
                return profileData
        }

        fun getUsername(): String {
                return userSubmit
        }

        // Leaves forgot-password mode if active; returns true when no mode was set
        fun resetMode(): Boolean {
                val mode = _forgotPasswordMode.value
                _errorMessage.value = ""
                return if (mode != null) {
                        _forgotPasswordMode.value = null
                        false
                } else {
                        true
                }
        }

        fun setErrorMessage(msg: String) {
                viewModelScope.launch { _errorMessage.emit(msg) }
        }

        fun setForgotPasswordMode(mode: FieldType) {
                _errorMessage.value = ""
                viewModelScope.launch { _forgotPasswordMode.emit(mode) }
        }

        fun setUsernameSubmit(data: String) {
                userSubmit = data
        }
}
