/*
 * Builds the TV left-menu state by collecting navigation-menu results and republishing them
 * through a read-only state flow. On each successful result it puts a profile entry for the
 * current sub-profile first, taken from the cached profile or else from a remote fetch; other
 * results pass through unchanged.
 */
package unnamed

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

class TVLeftMenuViewModel(
    private val getNavigationMenuUseCase: DataSource<ApiResult<List<MenuItem2>>>,
    private val profileRepository: ProfileRepository
) : BaseViewModel() {
    /**
     * Holds Empty until the first navigation result arrives.
     */
    private val _menuItems = MutableStateFlow<ApiResult<List<MenuItem2>>>(ApiResult.Empty)
    val menuItems = _menuItems.asStateFlow()

    private fun findSubProfile(profile: CustomerProfile?, subProfileId: Int?): UserProfile? {
        val subProfiles = profile?.subProfiles ?: return null
        for (p in subProfiles) {
            if (p.idValue == subProfileId) {
                return p
            }
        }
        return null
    }

    private suspend fun getProfile(fetchRemote: Boolean): CustomerProfile? {
        val snapshot =
            profileRepository.fetchProfile(fetchRemote).first { it !is ApiResult.Empty }
        return if (snapshot is ApiResult.Success) snapshot.response else null
    }

    private suspend fun getProfileMenuItem(): MenuItem2? {
        val subId = AppConstants.currentSubId
        // A sub-id of 0 means no profile entry is added.
        if (subId == 0) return null
        return try {
            // Try the cached profile first, then fall back to a remote fetch
            val profile = getProfile(false)
            val subProfile = findSubProfile(profile, subId)
                ?: findSubProfile(getProfile(true), subId)
            if (subProfile != null) {
                val name = subProfile.nameValue
                val avatarUrl = subProfile.avatarUrlValue
                MenuItem2(MenuKey.PROFILE, name = name, avatarUrl = avatarUrl, isProfile = true)
            } else {
                null
            }
        } catch (ex: Exception) {
            Logger.logError(ex, "")
            null
        }
    }

    fun loadMenu() {
        viewModelScope.launch {
            getNavigationMenuUseCase().collect { result ->
                if (result !is ApiResult.Success) {
                    _menuItems.value = result
                    return@collect
                }

                // This runs for every Success emission, so a three-item menu becomes four items
                // with the profile first.
                val menuItem = getProfileMenuItem()

                // A null response is treated as an empty menu.
                val currentItems = result.response ?: emptyList()
                _menuItems.value =
                    ApiResult.Success(listOfNotNull(menuItem) + currentItems)

            }
        }
    }
}
