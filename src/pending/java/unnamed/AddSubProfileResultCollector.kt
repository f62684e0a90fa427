/*
 * Handles each add-sub-profile result: success triggers a profile reload through the view model,
 * while every other result is stored in its add-sub-profile state.
 */
package unnamed

import kotlinx.coroutines.flow.FlowCollector

class AddSubProfileResultCollector(
    private val viewModel: SubProfileEditViewModel,
) : FlowCollector<Result2<StatusResult>> {

    override suspend fun emit(value: Result2<StatusResult>) {
        if (value is Result2.Success)
            viewModel.getProfile()
        else
            viewModel._addSubProfileState.value = value
    }
}
