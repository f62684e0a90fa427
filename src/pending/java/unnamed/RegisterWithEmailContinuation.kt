/*
 * Sends a signup request wrapping the given email through the register data source's API.
 */
package unnamed

internal class RegisterWithEmailContinuation(
    private val dataSource: RegisterRemoteDataSourceImpl,
    private val email: String,
) {
    suspend operator fun invoke() = this.dataSource.api.signupEmail(RegisterEmailRequest(email))
}
