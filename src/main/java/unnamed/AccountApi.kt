/*
 * Retrofit call that POSTs to account/logout and returns the untyped body.
 */
package unnamed

import retrofit2.http.POST

interface AccountApi {

    @POST("account/logout")
    suspend fun execute(): Any?

}
