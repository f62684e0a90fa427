/*
 * Sets loadingState to Loading at start, then to each profile result; a newer result cancels a
 * previous handler.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun TVProductDetailViewModel.getProfile() = productRequest.getProfile(true)
    .onStart {
        loadingState.value = LoadingResult.Loading
    }.collectLatest {
        loadingState.value = it
    }
