/*
 * Collects one channel's program flow and, on each successful result, stores the returned programs
 * in the view model's current channel-program value; other results are ignored.
 */
package unnamed

import com.misazo.livetv.presentation.mobile.LiveTVHomeViewModel
import kotlinx.coroutines.flow.collectLatest

internal class ChannelProgramLoader(
    private val viewModel: LiveTVHomeViewModel,
    private val channelId: Int
) {
    suspend fun load() {
        viewModel.programRepository.getChannelProgram(channelId).collectLatest { result ->
            val state = viewModel.channelProgramState
            if (result is ApiResult.Success) {
                // Mutates the existing object; a null current value stays null.
                val updated = state.value?.also {
                    it.programs = result.response
                }
                viewModel.channelProgram = updated
                state.value = updated
            }
        }
    }
}
