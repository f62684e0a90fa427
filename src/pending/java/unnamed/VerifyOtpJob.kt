/*
 * Sends the email and OTP code through the repository and moves the view model's login state on
 * the result. The job first disables login and clears the error, then collects the repository flow
 * with collectLatest, so a newer emission cancels the handling of an older one still running. In
 * this class only the Success branch sets loginDisabled back to false.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class VerifyOtpJob(
        private val viewModel: ForgotPasswordViewModel,
        private val email: String,
        private val otpCode: String
) {

    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.loginState.update { it.copy(loginDisabled = true, error = null) }
        viewModel.productRepository
                .loadProductPage(email, otpCode)
                .collectLatest { VerifyOtpResultHandler(viewModel).emit(it) }
    }

    private class VerifyOtpResultHandler(
            private val viewModel: ForgotPasswordViewModel
    ) : FlowCollector<Resource<ItemList3>> {

        override suspend fun emit(value: Resource<ItemList3>) {
            when (value) {
                is Resource.Success -> {
                    // A missing response gives an empty list, which leads to SELECT_ACCOUNT with a
                    // null selectedAccount; SET_PASSWORD needs exactly one account.
                    val accounts = value.response?.accounts ?: emptyList()
                    viewModel.token = value.response?.token
                    viewModel.job?.cancel()
                    viewModel.loginState.update {
                        it.copy(
                                loginDisabled = false,
                                step = if (accounts.size == 1) {
                                    OtpState.Step.SET_PASSWORD
                                } else {
                                    OtpState.Step.SELECT_ACCOUNT
                                },
                                accounts = accounts,
                                selectedAccount = accounts.firstOrNull()?.id
                        )
                    }
                }
                is Resource.Error -> viewModel.onError(value)
                else -> Unit
            }
        }
    }
}
