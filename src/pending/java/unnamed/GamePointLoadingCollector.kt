/*
 * Marks game point data as loading by writing Resource.Loading into the view model's point data
 * state whenever invoked.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class GamePointLoadingCollector(private val viewModel: MBMainViewModel) :
    suspend (FlowCollector<Resource<GamePointResponse>>) -> Unit {
    @kotlin.Suppress("RedundantSuspendModifier")
    override suspend fun invoke(collector: FlowCollector<Resource<GamePointResponse>>) {
        viewModel._pointDataState.value = Resource.Loading
    }
}
