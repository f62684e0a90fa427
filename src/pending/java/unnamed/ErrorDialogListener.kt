/*
 * Dismissing the error dialog launches ResetErrorStateCoroutine in the view model's scope, then
 * calls dismissError.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal class ErrorDialogListener(private val viewModel: LiveTVViewModel) :
    ErrorDialogFragment.Listener {
    override fun onPlaySport(id: Int) {
    }

    override fun onErrorDialogDismiss() {
        viewModel.viewModelScope.launch(block = ResetErrorStateCoroutine(viewModel, null))
        viewModel.dismissError()
    }
}
