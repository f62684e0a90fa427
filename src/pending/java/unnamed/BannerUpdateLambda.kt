/*
 * Loads banner results through the view model's bannerLoader for one argument and copies each
 * emitted result into bannerState.
 */
package unnamed


internal class BannerUpdateLambda(
    private val viewModel: TVSportHomeViewModel,
    private val argument: Any?
) {

    suspend operator fun invoke() {
        val flow = viewModel.bannerLoader.invoke(argument)
        // Every emission overwrites bannerState, so it holds the most recent result once the flow
        // ends.
        FlowUtils.collectEach(flow, BannerStateCollector(viewModel))
    }

    private class BannerStateCollector(
        private val viewModel: TVSportHomeViewModel
    ) : suspend (BannerResult) -> Unit {
        override suspend fun invoke(value: BannerResult) {
            viewModel.bannerState.value = value
        }
    }
}
