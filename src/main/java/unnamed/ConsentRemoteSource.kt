package unnamed



import com.misazo.data.network.model.ApiCallHandling
import com.misazo.data.network.model.ResultState as ApiResult
/** Calls the consents endpoints and hands back each answer, or its parsed failure, as an [ApiResult]. */
class ConsentRemoteSource internal constructor(private val api: ConsentApi) {

    suspend fun getTerms(): ApiResult<ConsentTermsResponse> =
        ApiCallHandling().execute { api.getConsentTerms() }

    suspend fun postConsent(request: ConsentRequest): ApiResult<ConsentRespondResponse> =
        ApiCallHandling().execute { api.respondConsents(request) }

    suspend fun getPending(): ApiResult<ConsentPendingResponse?> =
        ApiCallHandling().execute { api.getPendingConsents() }
}
