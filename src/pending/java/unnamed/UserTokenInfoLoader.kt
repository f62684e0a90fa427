package unnamed

import kotlinx.coroutines.flow.onStart

/**
 * Loads the user's token info into the view model's token state.
 */
class UserTokenInfoLoader(private val viewModel: TVSportHomeViewModel) {
    /**
     * Publishes Loading when collection starts, then each state the token info flow emits.
     */
    suspend fun getUserTokenInfo() {
        viewModel.analytics.fetchUserTokenInfo()
            .onStart {
                viewModel.userTokenState.value = Resource.Loading
            }
            .collect {
                viewModel.userTokenState.value = it
            }
    }
}
