/*
 * Calls the OTP verify API with email and otp, then emits its single response to the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector as FlowCollector2

internal suspend fun FlowCollector2<MemberTypeResponse?>.verifyLoginOtp(
    authOtpRepository: OtpLoginRepository,
    email: String,
    otp: String,
) {
    val response = authOtpRepository.api.verify(email, otp)
    emit(response)
}
