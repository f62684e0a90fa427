package unnamed

import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState

/**
 * Runs one API call for the player module and hands back its answer, or the parsed failure, as an
 * [ApiResult]; the error handling is [ApiCallHandling]'s.
 */
class ApiCallHandler {

    suspend fun <T> execute(call: suspend () -> T): ApiResult<T> =
        when (val result = ApiCallHandling().execute(call)) {
            is ResultState.Success -> ApiResult.Success(result.response)
            is ResultState.Failed -> ApiResult.Error(result.errorModel)
            ResultState.Loading -> ApiResult.Empty
        }
}
