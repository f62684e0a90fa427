/*
 * Shows a loading state while waiting for the first non-Empty delete result, then sends a Deleted
 * or DeleteFailed event.
 */
package unnamed

import kotlinx.coroutines.flow.first

suspend fun SubProfileEditViewModel.deleteSubProfile(subProfileId: Int) {
    loadingFlag.setState(null, true)
    // first suspends until a non-Empty value arrives, so the flag stays set through Empty
    // emissions; if the flow completes without one, first throws NoSuchElementException.
    val result = repository.deleteSubProfile(subProfileId).first { it !is ApiResult.Empty }
    loadingFlag.setState(null, false)
    val ev = if (result is ApiResult.Success) SubProfileEditEvent.Deleted else SubProfileEditEvent.DeleteFailed
    eventChannel.handle(ev)
}
