/*
 * Collects the home view model's stream state flow and hands each emitted resource to a state
 * collector bound to the fragment.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

class TVSportHomeObserveCollectLoadJob(
    private val fragment: TVSportHomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        fragment.homeViewModel.streamState.flow.collect(
            collector = TVSportHomeStateCollector(fragment)
        )
    }
}
