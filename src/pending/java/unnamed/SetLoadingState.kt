/*
 * Sets the view model's loading state to ApiResult.Loading when invoked, in the shape of a flow
 * onStart action.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

public class SetLoadingState(private val viewModel: LiveTVHomeViewModel) : suspend (FlowCollector<*>) -> Unit {

	public override suspend fun invoke(collector: FlowCollector<*>) {
		viewModel.loadingState.value = ApiResult.Loading
	}
	
}
