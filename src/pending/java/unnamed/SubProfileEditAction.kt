/*
 * Listens to the edit view model's event stream and turns each sub-profile result into a short
 * toast and, for successes, a callback. invoke suspends for as long as the event flow keeps
 * running, and it hands every event to a private collector that holds the context and callbacks.
 * Saves, deletes and adds call back to the caller, while failures only log and show a toast.
 */
package unnamed

import android.content.Context
import android.widget.Toast
import com.misazo.player.R
import kotlinx.coroutines.flow.FlowCollector

internal class SubProfileEditAction(
    private val viewModel: SubProfileEditViewModel,
    private val context: Context,
    private val onSuccess: () -> Unit,
    private val onFailure: () -> Unit,
    private val navigateToSelection: Boolean,
    private val onCreated: (Int) -> Unit
) {
    private class SubProfileEditResultCollector(
        private val context: Context,
        private val onSuccess: () -> Unit,
        private val onFailure: () -> Unit,
        private val navigateToSelection: Boolean,
        private val onCreated: (Int) -> Unit
    ) : FlowCollector<SubProfileEditResult> {
        override suspend fun emit(value: SubProfileEditResult) {
            when {
                // Saved, SaveFailed, Deleted and DeleteFailed are matched by equality, while Added
                // and AddFailed carry data and are matched by type.
                value == SubProfileEditResult.Saved -> {
                    Toast.makeText(context, R.string.sub_profile_save_success, Toast.LENGTH_SHORT).show()
                    onSuccess()
                }
                value == SubProfileEditResult.SaveFailed -> {
                    Logger.debug("Update sub profile failed")
                    Toast.makeText(context, R.string.sub_profile_save_failed, Toast.LENGTH_SHORT).show()
                }
                value == SubProfileEditResult.Deleted -> {
                    Toast.makeText(context, R.string.profile_deleted, Toast.LENGTH_SHORT).show()
                    // A deletion calls both callbacks for this one event, running onFailure first
                    // and then onSuccess.
                    onFailure()
                    onSuccess()
                }
                value == SubProfileEditResult.DeleteFailed -> {
                    Logger.debug("Delete sub profile failed")
                    Toast.makeText(context, R.string.profile_save_failed, Toast.LENGTH_SHORT).show()
                }
                value is SubProfileEditResult.Added -> {
                    Toast.makeText(context, R.string.sub_profile_save_success, Toast.LENGTH_SHORT).show()
                    // When navigateToSelection is set, the new profile's id goes to onCreated and
                    // onSuccess is not called.
                    if (navigateToSelection) onCreated(value.profileId) else onSuccess()
                }
                value is SubProfileEditResult.AddFailed -> {
                    Logger.debug("Add sub profile failed : ${value.error}")
                    Toast.makeText(context, R.string.sub_profile_save_failed, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    /**
     * Returns only when the view model's event flow completes or the calling coroutine is
     * cancelled.
     */
    suspend operator fun invoke() {
        viewModel.eventFlow.collect(
            SubProfileEditResultCollector(context, onSuccess, onFailure, navigateToSelection, onCreated)
        )
    }
}
