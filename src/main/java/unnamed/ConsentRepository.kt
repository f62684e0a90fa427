package unnamed


import com.misazo.data.network.model.ResultState as ApiResult
import kotlinx.coroutines.flow.Flow

/** The member's consents: the terms, the answers to them and the ones still pending. */
interface ConsentRepository {
    fun getTerms(): Flow<ApiResult<ConsentTermsResponse>>
    fun postConsent(x: ConsentRequest): Flow<ApiResult<ConsentRespondResponse>>
    fun getPending(): Flow<ApiResult<ConsentPendingResponse?>>
}
