/*
 * Pushes each live-stream state for the given match into mutablePlayerState, showing
 * Resource.Loading first; the call suspends until the flow completes.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun SportMainViewModel.getLiveStream(matchId: Int) {
    // onStart runs on every collection, so each call resets the player state to loading.
    matchLiveStreamUseCase(matchId)
        .onStart {
            // Report loading until the first state arrives
            mutablePlayerState.value = Resource.Loading
        }
        .collectLatest { state ->
            mutablePlayerState.value = state
        }
}
