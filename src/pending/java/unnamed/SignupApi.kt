package unnamed

import retrofit2.http.GET

/** Retrofit interface for the `signup/countries` and `inbox/unreadcount` endpoints. */
interface SignupApi {
    /**
     * Fetches the unread inbox count.
     */
    @GET("inbox/unreadcount")
    suspend fun getInboxUnreadCount(): PayloadHolder

    @GET("signup/countries")
    suspend fun getCountryCodes(): DataHolder
}
