/*
 * Sends a delete request for one history entry through the remote API.
 */
package unnamed

class DeleteHistoryCoroutine(private val remoteSource: ProductRemoteDataSourceImpl, private val historyId: Int) {
    suspend operator fun invoke() = remoteSource.api.deleteHistory(historyId)
}
