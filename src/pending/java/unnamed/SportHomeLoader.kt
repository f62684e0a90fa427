package unnamed

class SportHomeLoader(
    private val viewModel: TVSportHomeViewModel
) {
    suspend fun run() {
        val flow = viewModel.analyticsSource.titleFlow()
        val collector = SportHomeTitleSetter(viewModel)
        // Hand every emitted title to the setter
        w16.g(flow, collector)
    }
}
