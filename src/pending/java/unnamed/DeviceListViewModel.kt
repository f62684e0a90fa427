/*
 * Loads the device list from the repository and exposes it as read-only flows. Construction starts
 * the first load, and each result replaces the loading state. The device list changes only on
 * success.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class DeviceListViewModel(
    private val repository: DeviceRepository,
    private val coordinator: DeviceCoordinator,
) : BaseViewModel() {

    /**
     * Holds the latest result of the load, starting at Empty before any data arrives.
     */
    private val _loadState = MutableStateFlow<ApiResult<List<Device>>>(ApiResult.Empty)
    val loadState = _loadState.asStateFlow()

    /**
     * Stays null until the first successful load, then keeps the last successful list even if
     * later loads fail.
     */
    private val _devices = MutableStateFlow<List<Device>?>(null)
    val devices = _devices.asStateFlow()

    private val _events = MutableSharedFlow<UiEvent>()
    val events = _events.asSharedFlow()

    /**
     * Runs the first load as soon as the view model is created.
     */
    init {
        loadDevices()
    }

    fun loadDevices() {
        viewModelScope.launch {
            repository.getDevices()
                .onStart { 
                    _loadState.value = ApiResult.Empty 
                }
                .collect { result ->
                    _loadState.value = result
                    if (result is ApiResult.Success) _devices.value = result.response
                }
        }
    }
}
