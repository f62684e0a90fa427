/*
 * Shows the list view model's state on the TV product list activity inside
 * activity.repeatOnLifecycle; collectLatest lets a newer state cancel handling of an older one.
 */
package unnamed

import com.misazo.product.presentation.tv.list.TVProductListActivity
import kotlinx.coroutines.flow.collectLatest

private suspend fun observeOriginState(activity: TVProductListActivity) {
    activity.repeatOnLifecycle {
        activity.listViewModel
            .stateFlow
            .collectLatest {
                when (it) {
                    is ApiResult.Error -> activity.showError(it.errorModel)
                    is ApiResult.Empty -> activity.showSkeleton()
                    is ApiResult.Success -> {
                        val products = it.response?.products
                        // A null response, null products or an empty list all lead to the empty
                        // state.
                        if (!products.isNullOrEmpty()) {
                            activity.hideLoading()
                            // Products are appended; rows already in the adapter are not cleared
                            // first.
                            for (product in products) {
                                activity.rowsAdapter.add(product)
                            }
                        } else {
                            activity.showEmptyState()
                        }
                    }
                }
            }
    }
}
