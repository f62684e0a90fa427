package unnamed

import kotlinx.coroutines.flow.FlowCollector

// Runs when the add-sub-profile flow starts, before it emits anything.
class AddSubProfileStartCollector(
    private val viewModel: SubProfileEditViewModel,
) : suspend (FlowCollector<Result2<StatusResult>>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Result2<StatusResult>>) {
        viewModel._addSubProfileState.value = Result2.Initial
    }
}
