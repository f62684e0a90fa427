/*
 * Toggles the reminder on one upcoming item. If hasReminder is false or null, the reminder is
 * added through reminderRepository; otherwise it is removed through loader. Only a Success
 * resource emits its response as a message and flips the state on the item, the selected item and
 * reminderState. A Failure emits the generic error string, and other resources change nothing.
 */
package unnamed

import com.misazo.player.R
import kotlinx.coroutines.flow.collectLatest

class ToggleReminderCoroutine(private val toggleItem: UpcomingData, private val viewModel: TVUpcomingViewModel) {
    suspend fun run() {
        // A null kind ends the call before any request is made.
        val targetId = toggleItem.kind ?: return
        val action = if (toggleItem.hasReminder != true) {
            viewModel.reminderRepository.addReminder(targetId)
        } else {
            viewModel.loader.removeReminder(targetId)
        }

        action.collectLatest { resource ->
            when (resource) {
                is Resource.Success -> {
                    resource.response?.let {
                        viewModel.messageFlow.emit(it)
                    }
                }
                is Resource.Failure -> {
                    viewModel.messageFlow.emit(R.string.api_status_unkown_error)
                    return@collectLatest
                }
                else -> return@collectLatest
            }
            // 提醒項目
            val newStatus = !(toggleItem.hasReminder == true)
            toggleItem.hasReminder = newStatus
            viewModel.selectedItem.value?.let {
                it.hasReminder = newStatus
            }
            // 更新這個項目前完提醒狀態
            viewModel.reminderState.value = newStatus
        }
    }
}
