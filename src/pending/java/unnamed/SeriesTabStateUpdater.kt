/*
 * Publishes a series-list result directly as the home view model's series tab state.
 */
package unnamed

class SeriesTabStateUpdater(private val homeViewModel: HomeViewModel) {
    suspend operator fun invoke(result: Result2<List<SeriesItem>>) {
        homeViewModel._seriesTabState.value = result
    }
}
