/*
 * Invoking it sends the stored request via authApi.otpLogin.
 */
package unnamed

class OtpLoginRequestCoroutine(
    private val dataSource: OtpLoginRemoteDataSourceImpl,
    private val request: OtpLoginRequest
) {
    suspend operator fun invoke() = dataSource.authApi.otpLogin(request)
}
