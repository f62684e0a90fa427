/*
 * Holds the email, password and accept_version sent for a login.
 */
package unnamed

data class LoginRequest(
    val email: String,
    val password: String,
    val accept_version: Int
)
