package unnamed

interface AccountApi {

    @Endpoint("account/logout")
    suspend fun execute(): Any?

}
