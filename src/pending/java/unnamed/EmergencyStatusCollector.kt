/*
 * Loads the emergency status once into the view model's state, recording the load time before the
 * fetch starts.
 */
package unnamed

import kotlinx.coroutines.flow.firstOrNull

private suspend fun TVSportHomeViewModel.collectEmergencyStatus() {
    try {
        lastLoadTime = System.currentTimeMillis()
        resourceProvider.fetchEmergencyStatus().firstOrNull()?.let { data ->
            emergencyStatus.value = data
        } ?: run {
            emergencyStatus.value = NetworkResponse.Failure(ErrorModel())
        }
    } catch (e: Exception) {
        emergencyStatus.value = NetworkResponse.Failure(ErrorModel())
    }
}
