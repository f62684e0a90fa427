/*
 * Copies each state the repository emits into pendingState.
 */
package unnamed

import kotlinx.coroutines.flow.collectLatest

internal suspend fun SportVODListViewModel.initializeSportType() {
    repository.getState().collectLatest {
        pendingState.value = it
    }
}
