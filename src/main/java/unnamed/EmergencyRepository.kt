package unnamed


import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

/** The service's emergency (outage) status. */
interface EmergencyRepository {
    fun getEmergencyStatus(): Flow<ApiResult<RemoteConfig>>
}
