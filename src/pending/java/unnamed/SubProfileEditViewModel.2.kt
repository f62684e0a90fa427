package unnamed

import androidx.lifecycle.MutableLiveData as LiveValue
import kotlinx.coroutines.flow.StateFlow as oy8

class SubProfileEditViewModel(
    private val profileRepository: ProfileRepository
) : BaseViewModel2() {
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
                profileRepository.getProfile(true)
                    .collect(
                        AddSubProfileStateCollector(this@SubProfileEditViewModel, null)
                    )
            },
            3
        )
    }

    fun addSubProfile(
        subProfileTemplateId: Int,
        subProfileName: String,
        isKid: Boolean
    ) {
        kc1.c(
            zii.a(this),
            null,
            null,
            AddSubProfileCoroutine(
                subProfileTemplateId,
                subProfileName,
                isKid,
                this,
                null
            ),
            3
        )
    }

    fun deleteSubProfile(subProfileId: Int) {
        kc1.c(
            zii.a(this),
            null,
            null,
            {
                profileRepository.deleteSubProfile(subProfileId)
                    .catch(DeleteSubProfileCoroutine(this@SubProfileEditViewModel, null))
                    .collect(DeleteSubProfileStateCollector(this@SubProfileEditViewModel, null))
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
