/*
 * Switches the view model to a given channel, first clearing the DRM session when the current
 * channel's player carries license data.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

public class ChangeChannelCoroutine(private val channel: ChannelItem, private val viewModel: LiveTVHomeViewModel) : suspend (CoroutineScope) -> Unit {

	public override suspend fun invoke(scope: CoroutineScope) {
		val currentChannelItem = viewModel.currentChannel
		if (currentChannelItem?.player?.licenseStream?.licenseData != null) {
			// The switch runs in onCompletion, so it happens only after the session clear ends,
			// whether the clear succeeds or throws.
			viewModel.repository.clearDrmSession()
				.onStart(SetLoadingState(viewModel))
				.onCompletion(ClearSessionComplete(channel, viewModel))
				.collect()
		} else {
			viewModel.switchChannel(channel)
		}
	}
	
}
