/*
 * Sends the phone and OTP as a VerifyOtpRequest through authApi.verifyOtpLogin and returns its
 * result.
 */
package unnamed

suspend fun OtpLoginRemoteDataSourceImpl.verifyLoginOtp(
    phone: String,
    otp: String
) =
    authApi.verifyOtpLogin(
        VerifyOtpRequest(
            phone,
            otp
        )
    )
