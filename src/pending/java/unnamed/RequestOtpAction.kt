/*
 * Runs one OTP request for the TV registration screen and writes its progress and outcome into the
 * view model's state. It marks the state as submitting and then collects the use case's result
 * flow. On success it stores the request id, moves to the verify step and restarts the resend
 * countdown. On error it records a ViewError.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import com.misazo.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class RequestOtpAction(
    private val viewModel: TvRegisterViewModel,
    private val request: OtpRequest,
) {
    suspend operator fun invoke() {

        viewModel.state.update {
            it.copy(
                isSubmitting = true,
                error = null
            )
        }

        val result = viewModel.requestOtpUseCase.invoke(request)

        // With collectLatest, a new emission cancels the handling of the previous one if that
        // handling is still suspended.
        result.collectLatest {
            when (it) {
                is ApiResult.Success -> {
                    viewModel.requestId = it.response as Int?

                    viewModel.state.update {
                        it.copy(
                            step = TvRegisterStep.VERIFY,
                            isResendEnabled = request is OtpRequest.Resend,
                            otp = "",
                            isSubmitting = false
                        )
                    }

                    // Cancelling the previous job first keeps only one countdown running.
                    viewModel.job?.cancel()
                    viewModel.job = viewModel.viewModelScope.launch {
                        viewModel.startResendCountdown1()
                    }
                }

                is ApiResult.Error -> {

                    viewModel.state.update { state ->
                        val code = (it.errorModel.exception as? HttpStatusException)?.code

                        // Status 422 or 462 sets isMobileValid to true; any other code, or an
                        // exception that is not an HttpStatusException, gives false.
                        val userNotFound = code == 422 || code == 462

                        state.copy(
                            isSubmitting = false,
                            error = ViewError(
                                errorMessage = it.extractErrorMessage(),
                                isMobileValid = userNotFound,
                                toastMsg = R.string.username_incorrect
                            )
                        )
                    }


                }

                else -> {

                }
            }
        }
    }
}
