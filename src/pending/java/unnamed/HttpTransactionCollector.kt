/*
 * Records HTTP transactions. The constructor creates the shared database-backed repository in
 * u5n.b only if none exists yet. collectTransaction then launches a coroutine on scope that
 * inserts the transaction on the IO dispatcher and hands it to notificationHelper when the
 * returned id is positive.
 */
package unnamed

import android.content.Context
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.data.room.ChuckerDatabase
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class HttpTransactionCollector(
    context: Context
) {

    val collectionEnabled: Boolean = true

    val retentionManager = c9e(context, c9e.a.ONE_WEEK)
    val notificationHelper = wub(context)
    val scope = cc3.b()

    init {
        if (u5n.b == null) { // create the shared repository once
            u5n.b = run {
                val builder = tbe.a(context, ChuckerDatabase::class.java, "chucker.db")
                builder.c()
                val database  = builder.b()
                ab7(database)
            }
        }
    }

    fun collectTransaction(
        httpTransaction: HttpTransaction,
    ) {
        scope.launch {
            val transaction = httpTransaction

            // The repository is read when the coroutine runs, so a null holder raises
            // IllegalStateException inside the launched coroutine, not at the call site.
            val id = withContext(Dispatchers.IO) {
                val repository = u5n.b
                    ?: throw IllegalStateException("You can't access the transaction repository if you don't initialize it!")
                repository.a.s().j(transaction)
            }
            // collectionEnabled is fixed at true, so only the returned id decides whether a
            // notification is shown.
            if (collectionEnabled && id > 0) {
                notificationHelper.a(transaction)
            }
        }
    }
}
