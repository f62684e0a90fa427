/*
 * Launches a child coroutine in the given scope that runs the load job, which collects the
 * fragment's stream state.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class TVSportHomeObserveCollectJob(
    private val fragment: TVSportHomeFragment
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(block = TVSportHomeObserveCollectLoadJob(fragment))
    }
}
