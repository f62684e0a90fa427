/*
 * Wraps a flow of API results. A successful choose-account OTP response with a user name becomes a
 * stored login plus a bare success. Errors pass through and any other result becomes Empty. Each
 * collect call goes through a fresh collector that emits one mapped value per upstream value.
 */
package unnamed

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * Choose account flow
 */
class ChooseAccountFlow(
    private val source: Flow<ApiResult<Any>>,
    private val loginOtpUseCase: GetLoginOtpUseCaseImpl
) : Flow<ApiResult<Any>> {
    override suspend fun collect(collector: FlowCollector<ApiResult<Any>>) {
        source.collect(ChooseAccountCollector(collector, loginOtpUseCase))
    }

    private class ChooseAccountCollector(
        private val collector: FlowCollector<ApiResult<Any>>,
        private val loginOtpUseCase: GetLoginOtpUseCaseImpl
    ) : FlowCollector<ApiResult<Any>> {
        override suspend fun emit(value: ApiResult<Any>) {
            val resultWrapper = when (value) {
                is ApiResult.Success -> {
                    // A null response yields null data and so the Error branch, while a response
                    // of another type makes this cast throw ClassCastException.
                    val response = value.response as OtpChooseAccountResponse?
                    val mOtpData = response?.data
                    // The login is only stored when the response carries a non-empty user name.
                    if (mOtpData?.userName.isNullOrEmpty()) {
                        ApiResult.Error(ErrorModel())
                    } else {
                        // A missing expiry time is stored as 0.
                        loginOtpUseCase.loginStore.saveLogin(
                            mOtpData.userName,
                            mOtpData.encryptedPassword,
                            mOtpData.expiryTime ?: 0L,
                            mOtpData.authorization
                        )
                        ApiResult.Success(Unit)
                    }
                }

                is ApiResult.Error -> ApiResult.Error(value.errorModel)
                else -> ApiResult.Empty
            }
            collector.emit(resultWrapper)
        }
    }
}
