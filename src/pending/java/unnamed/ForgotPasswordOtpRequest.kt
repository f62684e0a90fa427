/*
 * Returns a cold flow that calls api.requestOtp with telno on each collection and emits that
 * single result.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow

suspend fun ForgotPasswordRepositoryImpl.requestForgotPasswordOtp(telno: String): Flow<ApiResult<ForgotPasswordResponse>> =
    flow { emit(api.requestOtp(telno = telno)) }
