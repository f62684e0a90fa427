package unnamed

import unnamed.ConsentPendingResponse as PendingConsents
import unnamed.ConsentRequest as ConsentRespondRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface ConsentApi {
    @GET("consents/pending")
    suspend fun getPendingConsents(): PendingConsents?

    @POST("consents/respond")
    suspend fun respondConsents(@Body request: ConsentRespondRequest): ConsentRespondResponse

    @GET("consents/terms")
    suspend fun getConsentTerms(): ConsentTermsResponse
}
