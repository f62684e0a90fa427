package unnamed

class AuthTokenSource(@JvmField val tokenFactory: TokenFactory) : FobRepository {

    override suspend fun resolve() = TokenResult(tokenFactory.createToken())
}
