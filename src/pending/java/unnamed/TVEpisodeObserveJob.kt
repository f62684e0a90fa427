/*
 * Binds the episode screen to the view model's Result state, redrawing the UI for each emission
 * collected inside the activity's repeatOnStarted block. An Empty result shows a skeleton row of
 * five placeholder items, unless focus was already requested. A Failure shows an error title and
 * message. A Success with episodes rebuilds the grid around a focus row and one row of episodes. A
 * Success with no episodes flags the empty list and shows the search button. The only branch that
 * sets episodeList to true is the one for a Success without episodes.
 */
package unnamed

import android.view.View
import androidx.leanback.widget.ItemBridgeAdapter
import com.misazo.product.presentation.tv.episode.TVEpisodeListActivity
import androidx.leanback.widget.ListRow as AdapterRow

internal class TVEpisodeObserveJob(private val activity: TVEpisodeListActivity) {

    suspend operator fun invoke() {
        activity.repeatOnStarted {
                val sharedViewModel = activity.sharedViewModel
                val episodeList = activity.episodeList

                activity.viewModel.state.collect {
                    if (it is Result.Empty) {
                        // Once focusRequested is set, Empty emissions change nothing, so the rows
                        // already on screen stay.
                        if (!activity.focusRequested) {

                            activity.selectedItems.run {
                                activity.setVisible(false)
                                episodeList.value = false
                                activity.rowsAdapter.clear()
                                // Inside run, clear and put act on selectedItems: it is emptied,
                                // and then the skeleton adapter is stored under key 0.
                                clear()
                                ItemAdapter(EpisodePresenter(activity, activity.viewModel, sharedViewModel.value)).apply {
                                    repeat(5) {
                                        // The placeholders are plain strings, unlike the episode
                                        // objects that the Success branch adds to the same kind of
                                        // adapter.
                                        add("SKELETON_ITEM")
                                    }
                                    this@run.put(0, this)

                                    val adpr = AdapterRow(TextLabel(""), this)
                                    activity.rowsAdapter.add(adpr)
                                }
                            }
                        }
                    } else if (it is Result.Failure) {
                        val errorModel = it.errorModel

                        activity.run {
                            binding.run {
                                setVisible(true)
                                val episodeList = activity.episodeList
                                episodeList.value = false
                                // The title and the message each fall back to their own string
                                // resource when the error body, its error or the field itself is
                                // null.
                                val title = errorModel.body?.error?.title ?: getString(R.string.check_error)
                                activity.episodeName.value = title
                                activity.errorMessage.value = errorModel.body?.error?.message ?: getString(R.string.check_error_common)
                                // The rows adapter is not cleared on failure, so any earlier rows
                                // remain in it.
                                btnSearchSeries.visibility = View.VISIBLE
                            }
                        }

                    } else if (it is Result.Success<*>) {
                        // The cast only allows null; a response of any other type throws
                        // ClassCastException.
                        val productData = (it.response as ProductDetailResponse?)
                        val episodes = productData?.productItem?.episodes

                        if (!episodes.isNullOrEmpty()) {
                            activity.run {
                                binding.run {
                                    setVisible(false)
                                    val episodeList = activity.episodeList
                                    episodeList.value = false
                                    btnSearchSeries.visibility = View.GONE
                                    rowsAdapter.clear()

                                    // Index of the first episode with the greatest non-empty hasThAudio value, or 0
                                    val selectedRow = episodes
                                        .withIndex()
                                        .filter { !it.value?.audioInfo?.hasThAudio.orEmpty().isEmpty() }
                                        .maxByOrNull { it.value?.audioInfo?.hasThAudio.orEmpty() }
                                        ?.index ?: 0

                                    // Example: hasThAudio values "", "a", "b", "b" filter to
                                    // indices 1 to 3, and maxByOrNull keeps the first maximum,
                                    // giving 2. If every value is null or empty, the index is 0.
                                    val adpr = GridFocusRow(selectedRow)
                                    val itemAdapter: ItemAdapter = ItemAdapter(adpr)
                                    // rowsAdapter is replaced by a new adapter that holds the
                                    // focus row, and the grid receives a fresh bridge adapter over
                                    // it. The episode row added below therefore goes into this new
                                    // adapter.
                                    rowsAdapter = itemAdapter
                                    val brg2 = ItemBridgeAdapter(itemAdapter)
                                    gridView.adapter = brg2

                                    ItemAdapter(EpisodePresenter(activity, activity.viewModel, sharedViewModel.value)).apply {
                                        // Null episodes are skipped, so if nulls come earlier,
                                        // item positions can differ from the indices used to
                                        // compute selectedRow.
                                        episodes.forEach { episode ->
                                            episode?.let { add(it) }
                                        }
                                        rowsAdapter.add(AdapterRow(TextLabel(""), this))
                                    }

                                    // The login button shows when any episode has watchTierAllowed
                                    // explicitly false; a null value does not count.
                                    if (episodes.any { it?.watchTierAllowed == false }) {
                                        btnLoginAsAccessEpisode.visibility = View.VISIBLE
                                    } else {
                                        btnLoginAsAccessEpisode.visibility = View.GONE
                                    }
                                }
                            }
                        } else {
                            // This branch handles a Success whose episode list is null or empty.
                            activity.run {
                                binding.run {
                                    rowsAdapter.clear()
                                    setVisible(false)
                                    val episodeList = activity.episodeList
                                    episodeList.value = true
                                    btnSearchSeries.visibility = View.VISIBLE
                                }
                            }
                        }
                    } else throw NoWhenBranchMatchedException()
                }
        }
    }
}
