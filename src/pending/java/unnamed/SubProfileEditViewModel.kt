/*
 * Edits sub-profiles by collecting ProfileRepository flows inside coroutines and reacting to what
 * they emit. After the repository responds, adding and deleting both reload the profile list
 * through getProfiles. Fetching and updating hand their work to separate collector and coroutine
 * objects. Each state is a private writable field paired with a public read-only view.
 */
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import androidx.lifecycle.MutableLiveData as LiveValue
import kotlinx.coroutines.flow.StateFlow as oy8

class SubProfileEditViewModel(
    private val profileRepository: ProfileRepository
) : ViewModel() {

    /**
     * Only a Success emission reloads profiles and other results are dropped; with no catch, a
     * thrown error ends the launched coroutine.
     */
    fun deleteSubProfile(subProfileId: Int) {
        viewModelScope.launch {
            profileRepository.deleteSubProfile(subProfileId)
                .onStart {
                    // Setting Loading in onStart lets observers see it before the repository's
                    // first emission.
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
    /**
     * This class writes only the underscored field, and observers read the public view.
     */
    private val _updateSubProfileMessageState: LiveValue<Resource<String>> = LiveValue()
    val updateSubProfileMessageState: oy8<Resource<String>> = _updateSubProfileMessageState

    private val _deleteSubProfileState: LiveValue<Resource<String>> = LiveValue()
    val deleteSubProfileState: oy8<Resource<String>> = _deleteSubProfileState

    private val _addSubProfileState: LiveValue<Resource<SubProfile>> = LiveValue()
    val addSubProfileState: oy8<Resource<SubProfile>> = _addSubProfileState

    fun getProfile() {
        kc1.c(
            zii.a(this),
            null,
            null,
            {
                // Passes true to getProfile and sends each emission to an
                // AddSubProfileStateCollector bound to this view model.
                profileRepository.getProfile(true)
                    .collect(
                        AddSubProfileStateCollector(this@SubProfileEditViewModel, null)
                    )
            },
            3
        )
    }

    fun updateSubProfile(
        subProfileId: Int,
        subProfileName: String,
        isKid: Boolean,
        templateID: Int
    ) {
        // All four arguments, plus this view model, are handed to UpdateSubProfileCoroutine.
        kc1.c(
            zii.a(this),
            null,
            null,
            UpdateSubProfileCoroutine(
                subProfileId,
                subProfileName,
                isKid,
                templateID,
                this,
                null
            ),
            3
        )
    }
}
