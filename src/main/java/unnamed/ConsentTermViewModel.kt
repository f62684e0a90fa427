/*
 * Turns consent terms into one request, sends it through the repository and publishes each result
 * as LiveData, posting Loading first when collection starts.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.misazo.data.network.model.ResultState as Resource
import unnamed.ConsentRespondResponse
import unnamed.ConsentTermsData

class ConsentTermViewModel(
    private val consentRepository: ConsentRepository,
) : ViewModel() {

    /**
     * Written only inside this class; observers read postConsentResult.
     */
    private val _postConsentResult = MutableLiveData<Resource<ConsentRespondResponse>>()
    val postConsentResult: LiveData<Resource<ConsentRespondResponse>> = _postConsentResult

    /**
     * Copies only the key, version and acceptance flag of each term.
     */
    private fun mapToConsentResponse(term: ConsentTermsData): ConsentResponse {
        return ConsentResponse(
            term.termKey,
            term.version,
            term.isAccepted
        )
    }

    fun postConsent(termList: List<ConsentTermsData>) {
        viewModelScope.launch {
            // An empty list still produces a request, with no entries.
            val consentResponseList = termList.map { mapToConsentResponse(it) }
            val consentRequest = ConsentRequest(consentResponseList)
            consentRepository.postConsent(consentRequest)
                .onStart {
                    // postValue may drop this Loading if a result is posted before the main thread
                    // dispatches it.
                    _postConsentResult.postValue(Resource.Loading)
                }
                .collectLatest {
                    _postConsentResult.postValue(it)
                }
        }
    }
}
