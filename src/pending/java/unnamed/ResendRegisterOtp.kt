/*
 * Asks apiService to resend the signup OTP for the given type and returns its result.
 */
package unnamed

suspend fun RegisterRemoteDataSourceImpl.reAskOtp(type: Int) =
    apiService.resendSignupOtp(ResendOtpRequest(type))
