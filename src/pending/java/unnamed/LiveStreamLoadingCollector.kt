/*
 * Sets the view model's stream result to Resource.Loading when invoked, so observers of that state
 * see the player stream as pending.
 */
package unnamed

import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.FlowCollector

class LiveStreamLoadingCollector(private val viewModel: MBMainViewModel) :
    suspend (FlowCollector<Resource<PlayerModel>>) -> Unit {
    @kotlin.Suppress("RedundantSuspendModifier")
    override suspend fun invoke(collector: FlowCollector<Resource<PlayerModel>>) {
        viewModel._streamResult.value = Resource.Loading
    }
}
