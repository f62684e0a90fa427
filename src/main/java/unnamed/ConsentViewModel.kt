package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.misazo.data.network.model.ResultState
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch

/** The TV consent screen's terms (as the member answers them) and the answers sent to consents/respond. */
class ConsentViewModel(private val repository: ConsentRepository) : ViewModel() {

    @JvmField
    val items = ArrayList<ConsentTermsDataModel>()

    val consentResult = MutableSharedFlow<ResultState<ConsentRespondResponse>>(replay = 1)

    /** Sends every term with its current answer. */
    fun postConsent() {
        val request = ConsentRequest(items.map { ConsentResponse(it.termKey, it.version, it.isAccepted == true) })
        viewModelScope.launch {
            repository.postConsent(request).collect { consentResult.emit(it) }
        }
    }
}
