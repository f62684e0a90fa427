/*
 * Declares a token source whose getToken defaults to null, plus a companion helper that extracts a
 * value from the current token. resolveToken reads only getToken and never calls requestToken or
 * refreshToken.
 */
package unnamed

interface TokenProvider {
    fun getToken(): String? = null

    suspend fun requestToken(): String

    suspend fun refreshToken(): String?

    companion object {
        val begin: Boolean = run {
            // Forces initialisation of the holder class
            RegistryHolder.regex
            true
        }

        suspend fun resolveToken(provider: TokenProvider): String? {
            val token = provider.getToken()
            if (token != null) {
                val match = RegistryHolder.regex.find(token)
                if (match != null) {
                    // Returns the first capture group, so the pattern must define at least one
                    // group. A null token or no match falls through to null.
                    return match.groupValues[1]
                }
            }
            return null
        }
    }
}
