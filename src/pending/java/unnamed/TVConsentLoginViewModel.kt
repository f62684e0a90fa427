/*
 * Converts consent items into a respond request, sends it through the repository in the view
 * model's scope, and republishes each emitted Resource as read-only state, starting at Loading.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

class TVConsentLoginViewModel (private val useCase: ConsentRepository) : ViewModel() {
    /**
     * Stays Loading until respond first emits.
     */
    private val consentState = MutableStateFlow<Resource<ConsentRespondResponse>>(Resource.Loading)
    private var consents = arrayListOf<ConsentResponse>()
    private val pendingConsents = arrayListOf<ConsentItem>()
    val consentStateFlow = consentState.asStateFlow()

    fun postConsent(items: List<ConsentItem>) {
        consents = arrayListOf()
        for (item in items) {
            // A null code or title becomes an empty string, and isChecked copies required, with
            // null read as false.
            val cons = ConsentResponse(
                consentCode = item.code.orEmpty(),
                title = item.title.orEmpty(),
                isChecked = item.required ?: false
            )
            consents.add(cons)
        }

        val request = ConsentRespondRequest(consents)
        // Every call launches its own collector, so overlapping calls all write to consentState.
        viewModelScope.launch {
            // The request wraps this call's own list; the next postConsent starts a new one.
            useCase.respond(request)
                .collect { value ->
                    consentState.value = value
                    // Start a fresh list once the response has been published
                    consents = arrayListOf()
                }
        }
    }
}
