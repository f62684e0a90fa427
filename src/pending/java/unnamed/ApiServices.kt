/*
 * Retrofit service that declares suspend GET calls for signup country codes and the inbox unread
 * count.
 */
package unnamed

import retrofit2.http.GET

interface ApiServices {
    // ── Country Codes ────────────────────────────────────────────────────────

    @GET("signup/countries")
    suspend fun getCountryCodes(): WrappedData

    @GET("inbox/unreadcount")
    suspend fun getInboxUnreadCount(): DataWrapper
}
