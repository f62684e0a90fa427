/*
 * Streams terms from the repository into the view model's state, resetting it to Empty on start.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class TermsLoadCoroutine(
    private val viewModel: TVConsentSettingViewModel,
) {
    suspend fun load() {
        // collectLatest cancels the handling of an older value when a newer one arrives, so state
        // ends on the latest emission.
        viewModel.termsRepository.terms().onStart { viewModel.state.value = ApiResult.Empty }.collectLatest {
            viewModel.state.value = it
        }
    }
}
