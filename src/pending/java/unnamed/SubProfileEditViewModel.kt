package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

class SubProfileEditViewModel(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    fun deleteSubProfile(subProfileId: Int) {
        viewModelScope.launch {
            profileRepository.deleteSubProfile(subProfileId)
                .onStart {
                    _deleteSubProfileState.value = Resource.Loading
                }
                .collect {
                    if (it is Resource.Success) {
                        getProfiles()
                    }
                }
        }
    }

    fun addSubProfile(subProfileTemplateId: Int, subProfileName: String, isKid: Boolean) {
        viewModelScope.launch {
            profileRepository.addSubProfile(
                SubProfileRequest(
                    id = subProfileTemplateId,
                    name = subProfileName,
                    isKid = isKid
                )
            ).catch { throwable ->
                logger.e(throwable)
                onError(throwable)
            }.collectLatest {
                getProfiles()
            }
        }
    }
}
