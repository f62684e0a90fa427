/*
 * Builds a ChannelProgramFlow from data fetched for the index, passing itself along.
 */
package unnamed

class CoroutineFlowFactory(
    private val dataSource: FlowDataSource,
): FlowFactory {
    override suspend fun createFlow(i:Int): ChannelProgramFlow {
        return ChannelProgramFlow(dataSource.fetch(i), this)
    }
}
