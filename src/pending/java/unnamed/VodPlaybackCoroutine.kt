package unnamed

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.onStart

suspend fun vodPlaybackCoroutine(viewModel: SportMainViewModel, dataTemp: Int) {
    viewModel.getVODPlaybackUseCase(
        dataTemp
    )
        // Report the loading state before the first playback result arrives.
        .onStart {
            viewModel.vodPlaybackResult.k(ApiResult.Loading)
        }
        .collectLatest {
            viewModel.vodPlaybackResult.k(it)
        }
}
