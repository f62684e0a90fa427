/*
 * Suspends while collecting the repository's status flow, writing each emitted value into the view
 * model's selectedState.
 */
package unnamed

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

class FilterListInitializer(val viewModel: SportVODListViewModel) {
    suspend operator fun invoke(scope: CoroutineScope) {
        viewModel.repository.getStatus().collectLatest {
            viewModel.selectedState.value = it
        }
    }
}
