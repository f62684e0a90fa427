/*
 * Feeds every bannerSubVisible emission into a BannerHeightUpdater for the fragment.
 */
package unnamed

class BannerStateCollector(val fragment: RowsGridFragment) {

    suspend fun invokeSuspend() {
        fragment.viewModel.bannerSubVisible.collect(BannerHeightUpdater(fragment))
    }

}
