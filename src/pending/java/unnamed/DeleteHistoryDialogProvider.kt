/*
 * A no-argument callback that builds the delete-history confirmation dialog from string resources
 * and asks dialogHost to show it. The positive button is wired to a ConditionalLaunchAction that
 * receives onConfirm, history and deleteAllFlag.
 */
package unnamed

import android.content.res.Resources
import com.misazo.player.R
import androidx.compose.runtime.MutableState
import kotlin.jvm.functions.Function0 as NoArgFunction

class DeleteHistoryDialogProvider(
    val resources: Resources,
    val history: ItemSink,
    val dialogHost: OfflineDownloadActivity?,
    val deleteAllFlag: MutableState<Boolean>,
    val onConfirm: PagingViewModel) : NoArgFunction {

    override fun invoke(): Any? {

        val title =
            resources.getString(R.string.delete_history)
        val message =
            resources.getString(R.string.confirm_delete_history)
        // deleteAllFlag is read when invoked, so the label follows its current value; otherwise
        // the count comes from history.size().
        val primaryText =
            if (deleteAllFlag.value) {
                resources.getString(R.string.delete_all)
            } else {
                resources.getString(R.string.delete_x_items, history.size())
            }
        val cancelText = resources.getString(R.string.cancel)
        val deleteHistoryDialogConfig = ErrorDialogFragment.ErrorDialogConfig(
            title,
            message,
            primaryText,
            null,
            496,
            cancelText,
            null
        )
        // With a null dialogHost nothing is shown, but Unit is still returned.
        dialogHost?.openCommonAlertDialog(
            deleteHistoryDialogConfig,
            onPositiveClick = ConditionalLaunchAction(
                onConfirm,
                history,
                deleteAllFlag
            )
        )

        return Unit
    }

}
