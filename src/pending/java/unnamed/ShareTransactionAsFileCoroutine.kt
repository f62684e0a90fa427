/*
 * Shares the current transaction as a file: the handler turns it into a Sharable, an intent is
 * built from that on the IO dispatcher, then the activity is started. Since startActivity follows
 * withContext, run must be called from a coroutine on the main thread. A missing transaction or
 * intent ends in a toast instead.
 */
package unnamed

import android.widget.Toast
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.misazo.player.R
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class ShareTransactionAsFileCoroutine(
    private val activity: TransactionActivity,
    private val handler: suspend (HttpTransaction) -> Sharable,
    private val fileName: String
) {

    suspend fun run() {
        val transaction = activity.W().f.d()
        // Null means the transaction is not ready yet, so this returns before the handler is
        // invoked.
        if (transaction == null) {
            activity.showToast(activity.getString(R.string.chucker_request_not_ready))
            return
        }

        val sharer = handler(transaction)
        // The share intent is built off the main thread
        val intent = withContext(Dispatchers.IO) {
            ShareIntentBuilder.build(
                sharer,
                activity,
                fileName,
                activity.getString(R.string.chucker_share_transaction_title),
                activity.getString(R.string.chucker_share_transaction_subject),
                "transaction"
            )
        }
        // A null intent means no file was produced.
        if (intent != null) {
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity.applicationContext, R.string.chucker_export_no_file, Toast.LENGTH_SHORT).show()
        }

    }
}
