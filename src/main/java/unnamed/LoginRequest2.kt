/*
 * Immutable login request holding an email, a password and an integer accept_version.
 */
package unnamed

data class LoginRequest2(
    val email: String,
    val password: String,
    val accept_version: Int
)
