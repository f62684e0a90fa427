/*
 * Supplies VOD detail as an IndexedFlow built from the analytics source.
 */
package unnamed

internal class IndexedFlowProvider(
    private val source: AnalyticsSource
) : GetVODDetailUseCase {

    override suspend fun getDetail(vodId: Int): IndexedFlow {
        val childFlow = source.getVodDetail(vodId)
        // The flow gets both the source flow and this provider.
        return IndexedFlow(childFlow, this)
    }

}
