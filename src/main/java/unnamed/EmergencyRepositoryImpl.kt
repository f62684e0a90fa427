package unnamed



import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState as ApiResult
import android.os.SystemClock
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

/**
 * Serves the last status while its retry interval runs; otherwise fetches outage.json, stamps the
 * answer with the time it was checked and keeps it. A failed fetch falls back to the kept status.
 */
class EmergencyRepositoryImpl(private val outageApi: OutageApi) : EmergencyRepository {

    private var statusCache: RemoteConfig? = null

    override fun getEmergencyStatus(): Flow<ApiResult<RemoteConfig>> = flow {
        val cached = statusCache
        val checkedAt = cached?.lastCheckedTimestamp
        val retrySeconds = cached?.retryIntervalSeconds
        if (cached != null && checkedAt != null && retrySeconds != null &&
            SystemClock.elapsedRealtime() - checkedAt < retrySeconds * 1000L
        ) {
            emit(ApiResult.Success(cached))
            return@flow
        }
        when (val result = ApiCallHandling().execute { outageApi.fetchOutage() }) {
            is ApiResult.Success -> {
                val stamped = RemoteConfig.copyWithLastChecked(result.response!!, SystemClock.elapsedRealtime())
                statusCache = stamped
                emit(ApiResult.Success(stamped))
            }
            else -> emit(if (cached != null) ApiResult.Success(cached) else result)
        }
    }.flowOn(Dispatchers.IO)
}
