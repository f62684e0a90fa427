/*
 * Resets the view model's stream result to ApiResult.Empty, replacing any earlier playback result.
 */
package unnamed

fun VodPlaybackStartCoroutine(viewModel: MBMainViewModel){
    viewModel._streamResult.setValue(ApiResult.Empty)
}
