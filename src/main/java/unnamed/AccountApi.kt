package unnamed

import retrofit2.http.POST as Endpoint

interface AccountApi {

    @Endpoint("account/logout")
    suspend fun execute(): Any?

}
