/*
 * Asks the repository's history source to remind for remindId, then emits that single response to
 * the collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AddRemindUpcomingFlow(
    val mRepository: ProductRepositoryImpl,
    val remindId: Int
) {
    suspend operator fun invoke(collector: FlowCollector<Any?>) {
        val remindResp = mRepository.mHistoryDataSource.remind(remindId)
        collector.emit(remindResp)
    }
}
