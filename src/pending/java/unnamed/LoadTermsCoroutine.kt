/*
 * Feeds the view model's terms state from the repository's terms flow.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

class LoadTermsCoroutine(private val viewModel: TVConsentSettingViewModel) {
    suspend fun execute() {
        viewModel.termsRepository.fetchTerms()
            .onStart {
                // onStart runs before the upstream flow is collected, so Loading is published
                // before any result.
                LoadTermsLoadingCoroutine(viewModel).execute()
            }.collectLatest { pendingValue ->
                LoadTermsResultCoroutine(viewModel).execute(pendingValue)
            }
    }
}
