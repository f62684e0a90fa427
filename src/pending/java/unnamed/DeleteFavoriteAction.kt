/*
 * Builds and shows a confirmation alert for deleting favorites. Because it is a () -> Unit, it can
 * be passed wherever a no-argument callback is expected.
 */
package unnamed

import android.content.res.Resources
import com.misazo.player.R

class DeleteFavoriteAction(
    @JvmField val resources: Resources,
    @JvmField val items: FavoriteItems,
    @JvmField val dialogHost: OfflineDownloadActivity?,
    @JvmField val onConfirm: ProductFavoriteViewModel,
) : () -> Unit {
    override fun invoke() {
        val title = resources.getString(R.string.delete_favorite)
        val description = resources.getString(R.string.confirm_delete_favorite)
        // The confirm button text is formatted with items.size.
        val positiveText = resources.getString(R.string.delete_x_items, items.size)
        val negativeText = resources.getString(R.string.cancel)

        val alert = ErrorDialogFragment2.AlertInfo(
            title,
            description,
            positiveText,
            null,
            negativeText = negativeText,
        )

        // With a null dialogHost nothing is shown. No deletion happens here; that work goes to the
        // DeleteConfirmCallback passed as onConfirm.
        dialogHost?.openCommonAlertDialog(
            alert,
            onConfirm = DeleteConfirmCallback(onConfirm, items)
        )
    }
}
