/*
 * Collects the activity view model's detailState into a VodDetailCollector, suspending until the
 * flow completes or collection is cancelled.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope

internal class VodDetailObserveContinuation(
    private val activity: TVVODDetailActivity
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val flow = activity.viewModel
        flow.detailState.collect(VodDetailCollector(activity))
    }
}
