package unnamed

import kotlinx.coroutines.flow.FlowCollector

class UpdateSubProfileLoading(
    private val viewModel: SubProfileEditViewModel
) {

    // Runs when the update flow starts: report the loading state.
    suspend fun invoke(collector: FlowCollector<Result<String>>) {
        viewModel._updateSubProfileMessageState.value = Result.Loading
    }
}
