package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

// Loads the live stream of a match and forwards every result to the view model's state.
class LiveStreamFetchContinuation(
    private val viewModel: SportHomesViewModel,
    private val matchId: Int
) : suspend (CoroutineScope) -> Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        val onStart = viewModel.matchLiveStreamUseCase.invoke(matchId).onStart(LiveStreamStateEmitter(viewModel))
        onStart.collectLatest(LiveStreamStateCollector(viewModel))
    }
}
