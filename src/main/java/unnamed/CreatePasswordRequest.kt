/*
 * Holds a password token and a password; two requests are equal only when both strings match, and
 * the hash combines both.
 */
package unnamed

data class CreatePasswordRequest(
    val password_token: String,
    val password: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CreatePasswordRequest) return false

        if (password_token != other.password_token) return false
        if (password != other.password) return false

        return true
    }

    /**
     * Both fields feed the hash, so requests that are equal always get equal hashes.
     */
    override fun hashCode(): Int {
        var result = password_token.hashCode()
        result = 31 * result + password.hashCode()
        return result
    }
}
