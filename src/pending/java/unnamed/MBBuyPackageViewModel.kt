/*
 * Holds a profile as an observable resource, and getProfile starts a coroutine scoped to this view
 * model that fills it from the repository.
 */
package unnamed

import androidx.lifecycle.MutableLiveData as LiveValue

class MBBuyPackageViewModel(
    private val profileRepository: ProfileRepository,
) : BaseViewModel2() {

    private val _profileData = LiveValue<Resource<ApiResponse3>>()
    val profileData: ObservableValue<Resource<ApiResponse3>> = _profileData

    fun getProfile() {
        CoroutineLauncher.launch(ScopeProvider.scopeOf(this)) {
            // A loading state is set through withLoading, then each value the fetch emits replaces
            // the previous one in _profileData.
            profileRepository.fetchProfile(
                sendRequest = true
            )
                .withLoading { _profileData.setValue(Resource.Loading) }
                .collectWith { _profileData.setValue(it) }

        }
    }
}
