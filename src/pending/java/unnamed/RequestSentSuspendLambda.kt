/*
 * Gives the transaction an id on the IO dispatcher, shows a notification for it only if collection
 * is enabled, and then runs retention cleanup on IO.
 */
package unnamed

import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun ChuckerCollector.onRequestSent(transaction: HttpTransaction) =
    withContext(Dispatchers.IO) {
        // Throws IllegalStateException if the repository was never set.
        val repository = TransactionRepositoryProvider.transactionRepository
            ?: error("You can't access the transaction repository if you don't initialize it!")
        repository.assignTransactionId(transaction)
    }.let {
        if (collectionEnabled) {
            notificationHelper.show(transaction)
        }
        withContext(Dispatchers.IO) { retentionManager.cleanUp() }
    }
