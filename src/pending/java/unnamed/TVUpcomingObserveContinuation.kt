/*
 * Collects the view model's upcoming state and rebuilds the leanback rows for each result. Empty
 * shows seven placeholder items in one untitled row, and Failure shows error texts and the empty
 * view. Success shows either the empty view or one titled row of the non-null items.
 */
package unnamed

import android.view.View
import com.misazo.player.R
import com.misazo.product.presentation.tv.upcoming.TVUpcomingActivity
import androidx.leanback.widget.ArrayObjectAdapter as wd0
import androidx.leanback.widget.HeaderItem as cu6
import androidx.leanback.widget.ListRow as px8

private suspend fun TVUpcomingActivity.observe() {
    b3e.b(this@observe) {
        getViewModel().upcomingState.collect { result ->
            val visible = isVisible
            when (result) {
                is Result2.Empty -> {
                    val cache = adapterCache
                    setLoading(false)
                    visible.value = false
                    rowsAdapter.d()
                    // The cache is cleared first, so after this branch it holds only the
                    // placeholder adapter under key 0.
                    cache.clear()
                    val listRowPresenter = PosterRowPresenter2(this@observe, getViewModel())
                    val itemAdapter = wd0(listRowPresenter)
                    // Placeholder items shown while the list loads
                    repeat(7) {
                        // Each placeholder is the same marker string added seven times to one
                        // adapter.
                        itemAdapter.c("SKELETON_ITEM")
                    }
                    cache[0] = itemAdapter
                    val row = px8(cu6(""), itemAdapter)
                    rowsAdapter.c(row)
                }

                is Result2.Failure -> {
                    setLoading(true)
                    visible.value = false
                    // When the error body, error or title is null, the generic string resource is
                    // used, and the message follows the same rule.
                    searchQuery.value =
                        result.errorModel.body?.error?.title ?: getString(R.string.oops)
                    searchHint.value =
                        result.errorModel.body?.error?.message ?: getString(R.string.error)
                    binding.emptyView.visibility = View.VISIBLE
                }

                is Result2.Success -> {
                    val response = result.response
                    val itemList = response?.items
                    // A null response, null items or an empty list all take this branch.
                    if (itemList.isNullOrEmpty()) {
                        binding.contentView.visibility = View.GONE
                        rowsAdapter.d()
                        setLoading(false)
                        visible.value = true
                        binding.emptyView.visibility = View.VISIBLE
                    } else {
                        setLoading(false)
                        visible.value = false
                        binding.emptyView.visibility = View.GONE
                        rowsAdapter.d()
                        val listRowPresenter = PosterRowPresenter2(this@observe, getViewModel())
                        val itemAdapter = wd0(listRowPresenter)
                        // Null entries are skipped, so the row can hold fewer items than the list.
                        itemList.forEach { item ->
                            if (item != null) {
                                itemAdapter.c(item)
                            }
                        }
                        rowsAdapter.c(px8(cu6(getString(R.string.Upcoming)), itemAdapter))
                    }
                }
            }
        }
    }
}
