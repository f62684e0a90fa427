package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as LiveValue

class ConsentTermViewModel(
    private val consentRepository: ConsentRepository,
) : BaseViewModel2() {

    private val _postConsentResult = LiveValue<Resource<ConsentResult>>()
    val postConsentResult: LiveData<Resource<ConsentResult>> = _postConsentResult

    private fun mapToConsentResponse(term: ConsentTerm): ConsentResponse {
        return ConsentResponse(
            term.id,
            term.version,
            term.accepted
        )
    }

    fun postConsent(termList: List<ConsentTerm>) {
        viewModelScope.launch {
            val consentResponseList = termList.map { mapToConsentResponse(it) }
            val consentRequest = ConsentRequest(consentResponseList)
            consentRepository.postConsent(consentRequest)
                .onStart {
                    _postConsentResult.postValue(Resource.Loading)
                }
                .collectLatest {
                    _postConsentResult.postValue(it)
                }
        }
    }
}
