/*
 * Applies a delete-reminder result like the add handler: Error and Empty go to the reminder state
 * unchanged, while Success clears the flag on the matching product in any loaded upcoming list
 * before publishing the reminder state with the product id.
 */
package unnamed

internal class DeleteReminderContinuation(
    private val viewModel: MBUpcomingViewModel,
    private val productId: Int
) {
    suspend operator fun invoke(apiResult: ApiResult<Int>) {
        when (apiResult) {
            is ApiResult.Error,
            is ApiResult.Empty,
                -> viewModel._reminderState.setState(apiResult)

            is ApiResult.Success -> {
                val currentList = viewModel._upcomingListState.value

                // Clear the reminder flag of the matching item in the current list, if one is loaded
                if (currentList is ApiResult.Success) {
                    // Only matching items change; null entries and others are kept, and a null
                    // response stays null.
                    val updatedList = currentList.response?.map {
                        if (it?.productId == productId) {
                            it.copy(reminder = false)
                        } else {
                            it
                        }
                    }

                    viewModel._upcomingListState.emit(ApiResult.Success(updatedList))
                }

                val tmp = MessageRef(productId, apiResult.response)

                viewModel._reminderState.setState(ApiResult.Success(tmp))
            }
        }
    }
}
