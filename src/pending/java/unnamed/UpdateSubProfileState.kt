package unnamed

class UpdateSubProfileState(
    private val viewModel: SubProfileEditViewModel
) {
    // Forwards each emitted update result to the message state.
    suspend fun invoke(result: Result<String>) {
        viewModel._updateSubProfileMessageState.value = result
    }
}
