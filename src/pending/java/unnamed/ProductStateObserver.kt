/*
 * Collects the list view model's state while the activity is at least started. Each state drives
 * the activity's skeleton, error, empty or row display.
 */
package unnamed

import androidx.lifecycle.whenStarted
import com.misazo.product.presentation.tv.list.TVProductListActivity

/**
 * Observes and renders product list state as it changes over time.
 */
class ProductStateObserver(val activity: TVProductListActivity) {
    suspend fun observe() {
        // whenStarted suspends this block whenever the lifecycle drops below STARTED.
        activity.whenStarted {
            activity.listViewModel.stateFlow.collect {
                when (it) {
                    is ApiResult.Empty -> activity.showSkeleton()
                    is ApiResult.Error -> activity.showError(it.errorModel)
                    is ApiResult.Success -> {
                        val data = it.response
                        // A null list and an empty list both show the empty state.
                        if (data.isNullOrEmpty()) {
                            activity.showEmptyState()
                        } else {
                            activity.hideLoading()
                            // Each row is passed to add in order, and nothing here clears the
                            // adapter first.
                            data.forEach { row ->
                                activity.rowsAdapter.add(row)
                            }
                        }
                    }
                }
            }
        }
    }
}
