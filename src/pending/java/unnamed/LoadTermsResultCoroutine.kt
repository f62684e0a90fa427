/*
 * Copies one emitted terms Resource into the view model's terms state.
 */
package unnamed

class LoadTermsResultCoroutine(private val viewModel: TVConsentSettingViewModel) {
    suspend fun execute(pendingValue: Resource<ConsentResponse2>) {
        viewModel.termsState.value = pendingValue
    }
}
