package unnamed

import kotlinx.coroutines.flow.Flow

/** The service's emergency (outage) status. */
interface EmergencyRepository {
    fun getEmergencyStatus(): Flow<ApiResult<RemoteConfig>>
}
