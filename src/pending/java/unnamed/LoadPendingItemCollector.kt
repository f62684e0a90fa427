/*
 * Relays every value a flow emits into the view model's pending state, unchanged.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class LoadPendingItemCollector(
    private val viewModel: TVSplashViewModel
) : FlowCollector<Resource<ConsentState>> {
    override suspend fun emit(value: Resource<ConsentState>) {
        viewModel._pendingState.emit(value)
    }
}
