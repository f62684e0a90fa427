/*
 * Runs the create-password request for a view model. It first marks the shared state as loading
 * with no error, then collects the repository's result flow. On success it clears loading and
 * emits a one-shot event, and it hands errors to the view model.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update

class CreatePasswordCoroutine(
    private val viewModel: TVRegisterViewModel,
    private val password: String,
    private val confirmPassword: String
) {
    suspend fun invoke() {
        viewModel._state.update {
            it.copy(isLoading = true, error = null)
        }
        viewModel.repository.createPassword(
            password = password,
            cPassword = confirmPassword
        ).collectLatest {
            when (it) {
                is ApiResult.Success -> {
                    viewModel._state.update {
                        it.copy(isLoading = false)
                    }
                    viewModel._events.emit(Unit)
                }

                is ApiResult.Error -> {
                    viewModel.handleError(it)
                }

                else -> {}
            }

        }
    }
}
