/*
 * Collects a Boolean and sets the fragment's banner container height to the sub-visible or normal
 * banner dimension.
 */
package unnamed

import com.misazo.player.R
import kotlinx.coroutines.flow.FlowCollector

class BannerHeightUpdater(val fragment: RowsGridFragment) : FlowCollector<Boolean> {
    override suspend fun emit(value: Boolean) {

        val dimenRes =
            if (value) R.dimen.dimen_tv_home_banner_sub_visible
            else R.dimen.dimen_tv_home_banner

        val heightPrecent = fragment.resources.getDimensionPixelSize(dimenRes)

        // Layout params are reassigned only when the height differs, so repeated equal emissions
        // do not request another layout.
        if (fragment.requireBinding().bannerContainer.layoutParams.height != heightPrecent) {

            fragment.requireBinding().bannerContainer.layoutParams =
                fragment.requireBinding().bannerContainer.layoutParams.apply {
                    this.height = heightPrecent
                }
        }

    }

}
