/*
 * Applies an add-reminder result to the view model: Error and Empty go straight to the reminder
 * state, while Success sets the flag on the matching product in any loaded upcoming list, then
 * publishes the reminder state.
 */
package unnamed

internal class AddReminderContinuation(
    private val viewModel: MBUpcomingViewModel,
    private val productId: Int,
) {
    suspend operator fun invoke(apiResult: ApiResult<Int>) {
        when (apiResult) {
            is ApiResult.Error,
            is ApiResult.Empty,
                -> viewModel._reminderState.setState(apiResult)

            is ApiResult.Success -> {
                val currentList = viewModel._upcomingListState.value

                // Mark the matching item as reminded in the current list, if one is loaded
                if (currentList is ApiResult.Success) {
                    val obtainReminderList = currentList.response
                        ?.map {
                            // Null entries fail this match and pass through, so list size and
                            // order stay unchanged.
                            if (it?.productId == productId) {
                                it.copy(reminder = true)
                            } else {
                                it
                            }
                        }

                    // A null response maps to null and is still emitted as Success.
                    viewModel._upcomingListState.emit(
                        ApiResult.Success(obtainReminderList)
                    )
                }

                val tmp = MessageRef(productId, apiResult.response)

                viewModel._reminderState.setState(
                    ApiResult.Success(tmp)
                )
            }
        }
    }
}
