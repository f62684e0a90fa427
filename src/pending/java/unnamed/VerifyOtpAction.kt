/*
 * Verifies an OTP code through the view model's repository and, on success, moves registration to
 * the password step.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

internal class VerifyOtpAction(
    private val viewModel: TVRegisterViewModel,
    private val verifyType: Int,
    private val otpCode: String,
) {
    suspend operator fun invoke() {
        // Shows loading and clears any earlier error before the request starts.
        viewModel.state.update { it.copy(isLoading = true, errorMessage = null) }
        // With collectLatest, a new emission cancels the handling of the previous one if it is
        // still running.
        viewModel.repository.verifyOtp(
            verifyType = verifyType,
            otpCode = otpCode,
            reuseLastCredentials = viewModel.state.value.reuseLastCredentials
        ).collectLatest { value ->
            when (value) {
                is Resource.Success -> {
                    // On success the token is stored and the pending OTP job is cancelled before
                    // the state moves to SET_PASSWORD with an empty password and loading turned
                    // off.
                    viewModel.verifyToken = value.response as String?
                    viewModel.otpJob?.cancel()
                    viewModel.state.update { it.copy(step = RegisterStep.SET_PASSWORD, password = "", isLoading = false) }
                }
                is Resource.Error -> viewModel.handleError(value)
                else -> {}
            }
        }
    }
}
