/*
 * Stores the given playback result, success or otherwise, in the view model's stream result
 * holder.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel

fun VodPlaybackResultCoroutine(viewModel: MBMainViewModel, result: ApiResult<PlayerModel>){
    viewModel._streamResult.setValue(result)
}
