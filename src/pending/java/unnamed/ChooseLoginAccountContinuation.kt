/*
 * Sends the stored mobile number and OTP code through the auth API's chooseOtpLogin call and
 * returns its result.
 */
package unnamed

class ChooseLoginAccountContinuation(private val dataSource: OtpLoginRemoteDataSourceImpl, private val mobile: String, private val otpCode: String) {
    suspend fun chooseLoginAccount(): Any? {
        return dataSource.authApi.chooseOtpLogin(ChooseOtpLogin(mobile, otpCode))
    }
}
