/*
 * Forwards a ChannelFlowOperator's collection into the given producer scope.
 */
package unnamed

import kotlinx.coroutines.channels.ProducerScope

internal suspend fun <T> collectToFun(channelFlow: ChannelFlowOperator<T>, scope: ProducerScope<T>) = channelFlow.collectTo(scope)
