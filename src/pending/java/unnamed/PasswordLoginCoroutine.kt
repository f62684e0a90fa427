/*
 * Runs a password login for the TV login view model. run first marks the UI state as checking and
 * clears any error, then collects the repository's login flow with collectLatest.
 * LoginResultCollector turns each result into a state change: Success clears the checking flag and
 * signals email-check success, and Error clears it and stores an extracted message. Any other
 * ApiResult leaves the state unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

class PasswordLoginCoroutine(
    private val viewModel: TVPasswordLoginViewModel,
    private val credentials: TVPasswordLoginUiState
) {
    suspend fun run() {
        // A compare-and-set loop rereads and retries whenever another writer changed the state
        // between the read and the write, so that update is never lost.
        while (true) {
            val current = viewModel._uiState.value
            if (viewModel._uiState.compareAndSet(
                    current,
                    current.copy(isCheckingEmail = true, error = null)
                )
            ) {
                break
            }
        }

        viewModel.authRepository.login(credentials.email, credentials.password)
            .collectLatest(LoginResultCollector(viewModel))
    }

    class LoginResultCollector(
        private val viewModel: TVPasswordLoginViewModel
    ) : suspend (ApiResult<*>) -> Unit {
        override suspend fun invoke(payload: ApiResult<*>) {
            if (payload is ApiResult.Success) {
                while (true) {
                    val current = viewModel._uiState.value
                    if (viewModel._uiState.compareAndSet(
                            current,
                            current.copy(isCheckingEmail = false)
                        )
                    ) {
                        break
                    }
                }
                // The signal is emitted only after the state shows checking as finished.
                viewModel._emailCheckSuccess.emit(Unit)
            } else if (payload is ApiResult.Error) {
                while (true) {
                    val current = viewModel._uiState.value
                    if (viewModel._uiState.compareAndSet(
                            current,
                            current.copy(
                                isCheckingEmail = false,
                                error = UiError(ErrorMessageExtractor.extractErrorMessage(payload))
                            )
                        )
                    ) {
                        break
                    }
                }
            }
        }
    }
}
