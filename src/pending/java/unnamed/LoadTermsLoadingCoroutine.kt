/*
 * Sets the view model's shared terms state to Resource.Loading.
 */
package unnamed

class LoadTermsLoadingCoroutine(private val viewModel: TVConsentSettingViewModel) {

    suspend fun execute() {
        viewModel.termsState.value = Resource.Loading
    }
}
