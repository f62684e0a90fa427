/*
 * Builds a share intent for a transaction from the exporter, the activity and two string
 * resources, then starts it from that activity.
 */
package unnamed

import com.chuckerteam.chucker.internal.ui.transaction.TransactionActivity
import com.misazo.player.R

internal class ShareTransactionCoroutine(
    private val exporter: TransactionSharer,
    private val activity: TransactionActivity
) {
    suspend operator fun invoke() {
        // Both strings are read through the activity, so they use its current resources.
        val title = activity.getString(R.string.chucker_share_transaction_title)
        val subject = activity.getString(R.string.chucker_share_transaction_subject)

        val intent = ShareIntentBuilder.buildIntent(
            exporter,
            activity,
            title,
            subject
        )

        activity.startActivity(intent)
    }
}
