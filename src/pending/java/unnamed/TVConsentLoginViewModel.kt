package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

/**
 * Holds the consent list being built for one respond request and exposes the latest result,
 * starting in Loading before any request is made.
 */
class TVConsentLoginViewModel (private val useCase: ConsentRepository) : ViewModel() {
    private val consentState = MutableStateFlow<Resource<ConsentRespondResponse>>(Resource.Loading)
    private var consents = arrayListOf<ConsentResponse>()
    private val pendingConsents = arrayListOf<ConsentItem>()
    val consentStateFlow = consentState.asStateFlow()

    fun postConsent(items: List<ConsentItem>) {
        for (item in items) {
            val cons = ConsentResponse(
                consentCode = item.code.orEmpty(),
                title = item.title.orEmpty(),
                isChecked = item.required ?: false
            )
            consents.add(cons)
        }

        viewModelScope.launch {
            // The request wraps the consents list itself, and every emitted value replaces it with
            // a new empty list, so the next postConsent starts from nothing.
            useCase.respond(ConsentRespondRequest(consents))
                .collect { value ->
                    consentState.value = value
                    // Start a fresh list once the response has been published
                    consents = arrayListOf()
                }
        }
    }
}
