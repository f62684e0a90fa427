package unnamed

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.misazo.activity.UserSession
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.BottomNavMenuResponse
import com.misazo.data.network.model.ResultState as ApiResult
import com.misazo.data.network.model.ErrorModel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

/**
 * The phone splash's gates: the emergency (outage) status, the navigation menu and the consents
 * still pending. Each result lands in its LiveData for the splash to act on.
 */
class SplashViewModel(
    private val application: Application,
    private val emergencyRepository: EmergencyRepository,
    private val consentRepository: ConsentRepository,
) : ViewModel() {

    private val _emergencyStatusState = MutableLiveData<ApiResult<RemoteConfig>>()
    val emergencyStatusState: LiveData<ApiResult<RemoteConfig>> = _emergencyStatusState

    private val _navMenuState = MutableLiveData<ApiResult<BottomNavMenuResponse?>>()
    val navMenuState: LiveData<ApiResult<BottomNavMenuResponse?>> = _navMenuState

    private val _consentPendingState = MutableLiveData<ApiResult<ConsentPendingResponse?>>()
    val consentPendingState: LiveData<ApiResult<ConsentPendingResponse?>> = _consentPendingState

    fun getEmergencyStatus() {
        viewModelScope.launch {
            _emergencyStatusState.value = try {
                emergencyRepository.getEmergencyStatus().first()
            } catch (e: Exception) {
                ApiResult.Error(ErrorModel(e))
            }
        }
    }

    /** Loads the menu the main screen shows and keeps it in the session for that screen. */
    fun loadNavigationMenu() {
        _navMenuState.postValue(ApiResult.Empty)
        MonoMaxAPI.getNavigationBar(
            application,
            { menu ->
                val session = UserSession.getInstance(application)
                if (menu?.data != null) {
                    session.setNavItemData(Gson().toJson(menu.data))
                    session.savePersistence()
                }
                _navMenuState.postValue(ApiResult.Success(menu))
            },
            { code, message ->
                _navMenuState.postValue(ApiResult.Error(ErrorModel(Exception("$code $message"))))
            }
        )
    }

    fun loadConsentPending() {
        viewModelScope.launch {
            consentRepository.getPending()
                .onStart { emit(ApiResult.Empty) }
                .collect { _consentPendingState.value = it }
        }
    }

    /**
     * The signed-in member's tier. The profile store that keeps it (unnamed/SharedPrefsProfileStore) waits in
     * src/pending, so no tier is known yet.
     */
    fun getMemberTier(): String? = null
}
