/*
 * Collects the program flow for the given channel and, on each success, attaches the programs to
 * the current stream state and re-emits that same object.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

private suspend fun LiveTVHomeViewModel.getChannelProgram(channelId: Int) {
    liveTVHomeUseCase.getChannelProgram(channelId).collectLatest { program ->
        when (program) {
            is Result2.Success -> {
                val value = _streamState.value
                if (value != null) {
                    value.programs = program.response
                }
                // This runs even when the state is null, so both the cached stream and the emitted
                // value are then null.
                _currentStream = value
                _streamState.emit(value)
            }
            else -> {}
        }
    }
}
