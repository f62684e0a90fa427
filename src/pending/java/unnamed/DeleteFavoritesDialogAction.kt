/*
 * Builds a delete-favorites confirmation dialog from string resources, including the item count,
 * and asks the host activity to show it with a callback holding the view model and items.
 */
package unnamed

import android.content.res.Resources
import com.misazo.player.R

class DeleteFavoritesDialogAction(
    private val resources: Resources,
    private val items: ItemSink,
    private val dialogHost: OfflineDownloadActivity?,
    private val onConfirm: FavoriteViewModel
) : () -> Unit {
    override fun invoke() {
        val model = DialogModel.CommonAlertDialogModel(
            title = resources.getString(R.string.delete_favorite),
            message = resources.getString(R.string.confirm_delete_favorite),
            description = resources.getString(R.string.delete_x_items, items.size),
            null,
            496,
            cancelText = resources.getString(R.string.cancel),
            null
        )
        // When dialogHost is null, the model is built but discarded and nothing is shown; any
        // confirmation is handled by DeleteConfirmCallback.
        dialogHost?.openCommonAlertDialog(model, callback = DeleteConfirmCallback(onConfirm, items))
    }
}
