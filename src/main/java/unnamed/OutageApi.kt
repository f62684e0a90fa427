/*
 * Retrofit service that fetches outage.json and deserializes it into RemoteConfig.
 */
package unnamed

import retrofit2.http.GET

interface OutageApi {
    @GET("outage.json")
    suspend fun fetchOutage(): RemoteConfig
}
