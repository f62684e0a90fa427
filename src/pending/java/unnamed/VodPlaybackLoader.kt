/*
 * Publishes Loading into mutablePlayerState when the VOD playback flow starts, then each resource
 * the flow emits.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

internal suspend fun SportMainViewModel.loadVodPlayback(vodId: Int) {
    vodPlaybackUseCase(vodId)
        .onStart { mutablePlayerState.value = Resource.Loading }
        .collectLatest {mutablePlayerState.value = it }
}
