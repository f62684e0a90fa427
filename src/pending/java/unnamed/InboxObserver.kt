/*
 * Collects the inbox flow via observeWhileStarted and drives the screen: an error shows the status
 * view with a title and message, while success hides it, refills the adapter and selects the first
 * cell.
 */
package unnamed

import androidx.core.view.isVisible
import com.misazo.setting.presentation.tv.inbox.TVInboxActivity

internal class InboxObserver(private val activity: TVInboxActivity) {
    suspend fun observeInbox() {
        activity.observeWhileStarted {
            activity.viewModel.inboxFlow.collect { result ->
                when (result) {
                    is ApiResult.Empty -> Unit

                    is ApiResult.Error -> {
                        activity.booleanState.value = true

                        // Each text falls back to a generic string resource when any link in the
                        // error body chain is null.
                        activity.queryState.value = result.errorModel.body?.error?.title
                            ?: activity.getString(R.string.app_error_general)
                        activity.titleState.value =
                            result.errorModel.body?.error?.message
                                ?: activity.getString(R.string.app_error_general_retry)

                        val actBinding = activity.binding
                        actBinding.statusView.isVisible = true
                    }

                    is ApiResult.Success -> {
                        val data = result.response

                        activity.booleanState.value = false
                        activity.binding.statusView.isVisible = false
                        // A null response counts as empty, clearing the adapter and skipping the
                        // focus step.
                        val items = data ?: emptyList()
                        val adapter = activity.inboxAdapter
                        adapter.items.clear()
                        adapter.items.addAll(items)
                        adapter.notifyChanged()

                        // Only with at least one item; post queues the focus runnable on the
                        // grid's thread rather than running it now.
                        if (items.isNotEmpty()) {
                            activity.gridView.setSelectedPosition(0)
                            activity.gridView.post(FocusOnRowRunnable(0, activity))
                        }
                    }
                }
            }
        }
    }

}
