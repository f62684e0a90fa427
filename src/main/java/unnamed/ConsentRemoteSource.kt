package unnamed



import com.misazo.data.network.model.ApiCallHandling as ApiCallHandler
import com.misazo.data.network.model.ResultState as ApiResult
/** Calls the consents endpoints and hands back each answer, or its parsed failure, as an [ApiResult]. */
class ConsentRemoteSource internal constructor(private val api: ConsentApi) {

    suspend fun getTerms(): ApiResult<ConsentTermsResponse> =
        ApiCallHandler().execute { api.getConsentTerms() }

    suspend fun postConsent(request: ConsentRequest): ApiResult<ConsentRespondResponse> =
        ApiCallHandler().execute { api.respondConsents(request) }

    suspend fun getPending(): ApiResult<ConsentPendingResponse?> =
        ApiCallHandler().execute { api.getPendingConsents() }
}
