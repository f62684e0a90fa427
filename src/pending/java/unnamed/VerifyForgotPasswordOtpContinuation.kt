/*
 * Wraps the repository source's OTP check in a cold flow that emits its single result when
 * collected.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

fun verifyForgotPasswordOtpContinuation(
    repository: ForgotPasswordRepositoryImpl,
    email: String,
    otp: String
): Flow<Any> = flow {
    emit(
        repository.source.verifyOtp(
            email,
            otp
        )
    )
}
