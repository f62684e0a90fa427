/*
 * Emits Resource.Loading into the view model's pending state when run.
 */
package unnamed

class LoadPendingInitialCollector(
    private val viewModel: TVSplashViewModel
) {
    suspend fun run() {
        viewModel._pendingState.emit(Resource.Loading)
    }
}
