package unnamed


import com.misazo.data.network.model.ResultState as ApiResult
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * The emergency page's status. It is fetched when the page opens and again after each retry
 * interval the last status names, so the page learns when the service is back.
 */
class EmergencyPageViewModel(private val repository: EmergencyRepository) : ViewModel() {

    private val status = MutableLiveData<RemoteConfig?>()

    val emergencyStatus: LiveData<RemoteConfig?> get() = status

    init {
        viewModelScope.launch {
            do {
                repository.getEmergencyStatus().collect { result ->
                    if (result is ApiResult.Success) status.value = result.response
                }
                val retrySeconds = status.value?.retryIntervalSeconds
                if (retrySeconds != null) delay(retrySeconds * 1000L)
            } while (retrySeconds != null)
        }
    }
}
