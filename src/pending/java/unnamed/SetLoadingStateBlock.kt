/*
 * Used as an onStart block, sets the view model's state to Loading before the flow emits its first
 * value.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class SetLoadingStateBlock(private val viewModel: ProductGenreViewModel) : suspend FlowCollector<Resource<List<Product>>>.() -> Unit {
    override suspend operator fun invoke(collector: FlowCollector<Resource<List<Product>>>) {
        viewModel.state.value = Resource.Loading
    }
}
