/*
 * Drops the stream player from the current home model, re-emits that model (null included), then
 * emits a null player state.
 */
package unnamed

class LiveTVRemoveStreamPlayerJob(
    private val model: LiveTVHomeViewModel
) {

	suspend operator fun invoke() {
        val value = model.homeModel.value
        if (value != null) {
            value.streamPlayerModel = null
        }
        model.homeModel.emit(value)
        model.streamPlayerState.emit(null)
    }
}
