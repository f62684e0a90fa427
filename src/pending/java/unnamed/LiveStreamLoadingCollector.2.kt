package unnamed

import com.misazo.player.domain.model.PlayerModel
import kotlinx.coroutines.flow.FlowCollector

// Marks the live stream result as loading.
internal class LiveStreamLoadingCollector(private val viewModel: HomeViewModel) {
    suspend operator fun invoke(collector: FlowCollector<Resource<PlayerModel>>) {
        viewModel._streamResult.k(Resource.Loading)
    }
}
