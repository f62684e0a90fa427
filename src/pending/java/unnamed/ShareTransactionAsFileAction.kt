/*
 * Shares the loaded HTTP transaction as a file. The caller's transactionAction turns the
 * transaction into ShareContent. ShareTextBuilder then builds a share intent on the IO dispatcher,
 * and the activity starts that intent. A toast is shown instead when no transaction is loaded yet
 * or when no intent comes back.
 */
package unnamed

import android.widget.Toast
import com.chuckerteam.chucker.internal.data.entity.HttpTransaction
import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.misazo.player.R
import kotlinx.coroutines.withContext

internal class ShareTransactionAsFileAction(
    private val activity: TransactionActivity,
    private val transactionAction: suspend (HttpTransaction) -> ShareContent,
    private val fileName: String
) {

    suspend fun shareTransaction() {
        val transaction = activity.transactionViewModel.transaction.value
        if (transaction == null) {
            ContextUtils.showToast(activity, activity.getString(R.string.chucker_request_not_ready))
            return
        }

        val transactionContent = transactionAction(transaction)
        // Building the intent runs off the main thread; startActivity and the toasts run after
        // withContext returns.
        val intent = withContext(CoroutineDispatcherRef.io) {
            ShareTextBuilder.build(
                transactionContent,
                activity,
                fileName,
                activity.getString(R.string.chucker_share_transaction_title),
                activity.getString(R.string.chucker_share_transaction_subject),
                "transaction",
            )
        }

        // A null intent is reported to the user as the export producing no file.
        if (intent != null) {
            activity.startActivity(intent)
        } else {
            Toast.makeText(activity.applicationContext, R.string.chucker_export_no_file, Toast.LENGTH_SHORT).show()
        }
    }
}
