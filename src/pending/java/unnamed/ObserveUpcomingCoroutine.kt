/*
 * Drives the TV upcoming screen from the view model's ApiResult state: loading shows placeholder
 * rows, success with items shows one titled row, and success without items or an error switches to
 * the empty or error views. The activity's rowsAdapter, rowEntries, binding views and the
 * isViewError, titleState and messageState holders are shared state that every branch writes, so
 * each branch must reset what the others set.
 */
package unnamed

import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.misazo.player.R
import com.misazo.product.presentation.tv.upcoming.TVUpcomingActivity

/**
 * Renders the upcoming rows from the view model's state while the activity is started.
 */
suspend fun TVUpcomingActivity.observeUpcoming() {
    // Collection is cancelled when the activity drops below STARTED and restarted from a fresh
    // collect when it starts again, so a state is re-rendered after returning to the screen.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        viewModel().state.collect { state ->
            when (state) {
                is ApiResult.Loading -> {
                    showError(false)
                    isViewError.value = false
                    rowsAdapter.clear()
                    rowEntries.clear()
                    // Loading builds two skeleton rows, a title placeholder stored under
                    // rowEntries key 0 and an item row under key 1, after clearing both containers
                    // so repeated Loading states never stack rows.
                    val titlePresenter = ListObjectAdapter(UpcomingPresenter(this@observeUpcoming, viewModel()))
                    titlePresenter.add("SKELETON_TITLE")
                    rowEntries[0] = titlePresenter
                    rowsAdapter.add(ListRow(HeaderItem(""), titlePresenter))

                    val listRowAdapter = ListObjectAdapter(UpcomingPresenter(this@observeUpcoming, viewModel()))
                    // Seven placeholder items fill the skeleton row, independent of how many items
                    // the response later holds.
                    repeat(7){
                        listRowAdapter.add("SKELETON_ITEM")
                    }
                    rowEntries[1] = listRowAdapter
                    rowsAdapter.add(ListRow(HeaderItem(""), listRowAdapter))
                }
                is ApiResult.Success -> {
                    val internalData: UpcomingResponse? = state.response
                    val listData = internalData?.items
                    // A null response, null items or an empty list all fall through to the
                    // empty-state branch rather than rendering an empty row.
                    if (!listData.isNullOrEmpty()) {
                        showError(false)
                        isViewError.value = false
                        binding.tvShape.isVisible = false
                        rowsAdapter.clear()
                        val listRowAdapter = ListObjectAdapter(UpcomingPresenter(this@observeUpcoming, viewModel()))
                        listData.forEach {
                            // Null entries inside the list are skipped, so a list of five with two
                            // nulls yields three cards.
                            it?.let { listRowAdapter.add(it) }
                        }
                        rowsAdapter.add(ListRow(HeaderItem(getString(R.string.Upcoming)), listRowAdapter))
                    } else {
                        // Empty result: the rows container is hidden and isViewError is set true
                        // while showError stays false, marking this as the no-content view rather
                        // than the error view.
                        binding.rowsContainer.isVisible = false
                        rowsAdapter.clear()
                        showError(false)
                        isViewError.value = true
                        binding.tvShape.isVisible = true
                    }
                }
                is ApiResult.Error -> {
                    val errorResponse = state.errorModel
                    showError(true)
                    isViewError.value = false
                    // Falls back to the localized defaults whenever the error body, its error
                    // object or the individual field is null.
                    titleState.value = errorResponse.body?.error?.title ?: getString(R.string.something_went_wrong)
                    messageState.value = errorResponse.body?.error?.message ?: getString(R.string.please_try_again_later)
                    binding.tvShape.isVisible = true
                }
            }
        }
    }
}
