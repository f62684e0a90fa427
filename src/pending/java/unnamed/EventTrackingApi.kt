/*
 * Retrofit endpoint posting a tracking event body; the untyped Response<Any> leaves status checks
 * to callers.
 */
package unnamed

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Headers
import retrofit2.http.POST

internal interface EventTrackingApi {
    @Headers("Accept: application/json")
    @POST("track/event2")
    suspend fun trackEvent(
        @Body
        body: TrackEventRequest,
    ): Response<Any>
}
