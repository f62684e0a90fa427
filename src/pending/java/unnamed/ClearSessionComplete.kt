/*
 * Logs that the session clear has completed and then switches the view model to the stored
 * channel, whatever the cause argument holds.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class ClearSessionComplete(private val channel: ChannelItem, private val viewModel: LiveTVHomeViewModel) : suspend (FlowCollector<*>, Throwable?) -> Unit {

	public override suspend fun invoke(collector: FlowCollector<*>, cause: Throwable?) {
		Logger.shared.log("clear session complete")
		viewModel.switchChannel(channel)
	}
	
}
