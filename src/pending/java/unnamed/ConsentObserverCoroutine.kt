/*
 * Collects a consent resource flow taken from a fragment's UI state and reacts to each emission. A
 * success with a response installs a ConsentTermsAdapter on the fragment's terms list. A failure
 * shows a cancelable ComposeDialogFragment built from the server error or from a fallback
 * ApiError. Loading emissions are ignored. Both handlers first check that the fragment is added
 * and that its activity is neither finishing nor destroyed, so no view or transaction is touched
 * after the screen is gone.
 */
package unnamed

import java.util.Objects
import kotlinx.coroutines.CoroutineScope

/** Observes the consent state of the fragment's view model and shows the terms or an error dialog. */
internal suspend fun CoroutineScope.observeConsent(consentFragment: ConsentFragment) {
    consentFragment.uiState.value.d.flow.collect {
        Logger4.a.a("Consent =====> $it")
        when {
            it is Resource.Success<Consent> -> {
                // A Success whose response is null is skipped, leaving whatever adapter is already
                // on the list in place.
                it.response?.let { consent ->
                    Logger4.a.a("Consent response  =====> $consent")
                    if (consentFragment.isAdded && (consentFragment.activity == null || !consentFragment.activity!!.isFinishing) && (consentFragment.activity == null || !consentFragment.activity!!.isDestroyed)) {
                        consentFragment.mConsentTermsRecyclerView.adapter =
                            ConsentTermsAdapter(
                                Objects.requireNonNull(consentFragment.requireActivity()),
                                consent.b(),
                                ConsentTermsListener(consentFragment)
                            )
                    }
                }
            }

            it is Resource.Failure -> {
                val errorModel = it.errorModel
                if (consentFragment.isAdded && (consentFragment.activity == null || !consentFragment.activity!!.isFinishing) && (consentFragment.activity == null || !consentFragment.activity!!.isDestroyed)) {
                    val errorBody = errorModel.body?.error
                    Logger4.a.a("Consent onLoadFailed errorBody  =====> $errorBody")
                    // When the failure carries no error body, a generic ApiError is built from
                    // string resources, with code 0 and a call-to-action whose back target is the
                    // app's back link.
                    val apiError = errorBody ?: ApiError(
                        code = 0,
                        title = consentFragment.getString(2132017635),
                        message = consentFragment.getString(2132017826),
                        buttons = DialogButtons(CallToAction("", back = "exampleapp://back"), null)
                    )

                    val composeDialogFragment = ComposeDialogFragment(cancelable = true, viewModel = apiError)

                    // The dialog is attached through the parent fragment manager and tagged with
                    // its class's simple name.
                    val parentFragmentManager = consentFragment.parentFragmentManager
                    val fragmentTransaction =
                        LengthMixer.b(
                            parentFragmentManager,
                            parentFragmentManager
                        )
                    fragmentTransaction.f(
                        0,
                        composeDialogFragment,
                        ComposeDialogFragment::class.java.simpleName,
                        1
                    )
                    fragmentTransaction.m(true, true)
                }
            }

            it is Resource.Loading -> Unit
            else -> TinkKeyManager.unsupported()
        }
    }

    // Reached only after collect returns, so it never runs while the flow keeps emitting or if
    // collection is cancelled or throws.
    ErrorMessages.c()
}
