package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import com.misazo.data.network.model.ResultState as Resource
import unnamed.ConsentRespondResponse as ConsentResult
import unnamed.ConsentTermsData as ConsentTerm

class ConsentTermViewModel(
    private val consentRepository: ConsentRepository,
) : ViewModel() {

    private val _postConsentResult = MutableLiveData<Resource<ConsentResult>>()
    val postConsentResult: LiveData<Resource<ConsentResult>> = _postConsentResult

    private fun mapToConsentResponse(term: ConsentTerm): ConsentResponse {
        return ConsentResponse(
            term.termKey,
            term.version,
            term.isAccepted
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
