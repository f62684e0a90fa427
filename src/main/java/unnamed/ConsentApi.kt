/*
 * Retrofit service for the consent endpoints: fetching pending consents, which may come back null,
 * posting a response, and fetching the terms, each as a suspend call.
 */
package unnamed

import unnamed.ConsentPendingResponse
import unnamed.ConsentRequest

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST

internal interface ConsentApi {
    @GET("consents/pending")
    suspend fun getPendingConsents(): ConsentPendingResponse?

    @POST("consents/respond")
    suspend fun respondConsents(@Body request: ConsentRequest): ConsentRespondResponse

    @GET("consents/terms")
    suspend fun getConsentTerms(): ConsentTermsResponse
}
