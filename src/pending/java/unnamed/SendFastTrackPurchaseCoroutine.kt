/*
 * Sends a fast-track purchase for an episode, with its transaction id and purchase token, to the
 * repository's service and emits the service's single result into the given collector.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SendFastTrackPurchaseCoroutine(
    private val repository: ProductRepositoryImpl,
    private val episodeId: Int,
    private val fastTrackId: Int,
    private val transactionId: String,
    private val purchaseToken: String,
) {
    suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit(
            repository.service.sendFastTrackPurchase(
                episodeId = episodeId,
                fastTrackId = fastTrackId,
                transactionId = transactionId,
                purchaseToken = purchaseToken
            )
        )
    }
}
