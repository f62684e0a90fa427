/*
 * Used as a no-argument function: invoking it asks the optional dialog controller to open a
 * delete-history confirmation alert, with a DeleteHistoryCallback built from the delete handler,
 * the items and the select-all state. If dialogController is null, invoking does nothing.
 */
package unnamed

import android.content.res.Resources
import com.misazo.player.R
import androidx.compose.runtime.MutableState

/**
 * Action for showing delete history confirmation dialog.
 */
class DeleteHistoryDialogAction(
    private val resources: Resources,
    private val items: FavoriteItems,
    private val dialogController: OfflineDownloadActivity?,
    private val selectAllState: MutableState<Boolean>,
    private val deleteHandler: DeleteHandler,
) : () -> kotlin.Unit {
    override fun invoke() {
        dialogController?.openCommonAlertDialog(
            alertInfo = AlertInfo(
                title = resources.getString(R.string.delete_history),
                message = resources.getString(R.string.confirm_delete_history),
                primaryButtonText = if (selectAllState.value == true) {
                    resources.getString(R.string.delete_all)
                } else {
                    resources.getString(R.string.delete_x_items, items.size)
                },
                tertiaryButtonText = resources.getString(R.string.cancel)
            ),
            callback = DeleteHistoryCallback(deleteHandler, items, selectAllState)
        )
    }
}
