/*
 * Turns each resource emitted by the sport home stream into changes to the fragment's leanback
 * rows and status values. Loading draws placeholder rows only for a full load. Failure publishes
 * error texts and shows the progress view. Success rebuilds some or all rows according to the view
 * model's load type, which it resets to NONE. rowAdapters is keyed by row index alongside
 * rowsAdapter, so the two are cleared and filled together.
 */
package unnamed

import android.view.View
import java.util.Objects
import kotlinx.coroutines.flow.FlowCollector
import androidx.leanback.widget.ListRow as AdapterRow

class TVSportHomeStateCollector(
    private val fragment: TVSportHomeFragment
) : FlowCollector<Resource<SportHomeUiData>> {

    /**
     * The fragment's state holders are read once up front, and every branch below writes through
     * these shared references.
     */
    override suspend fun emit(value: Resource<SportHomeUiData>) {
        val hasNetworkError = fragment.hasNetworkError
        val isRefreshing = fragment.isRefreshing
        val rowAdapters = fragment.rowAdapters
        when (value) {
            is Resource.Loading -> {
                // A partial reload (sport type or competition) keeps the rows already shown, so
                // placeholders are drawn only when loadType is NONE.
                if (fragment.homeViewModel.loadType != SportLoadType.NONE) return

                val rowsAdapter = fragment.rowsAdapter

                // Both are cleared so that keys in rowAdapters line up with row positions in
                // rowsAdapter, starting from zero.
                rowsAdapter.clear()
                rowAdapters.clear()

                // row 0: 4 skeleton sport-type cards
                val p0 = ItemAdapter(
                    SkeletonPresenter(
                        Objects.requireNonNull(fragment.requireActivity()),
                        fragment.homeViewModel,
                        fragment.sharedViewModel
                    )
                )
                repeat(4) {
                    p0.add("SKELETON_SPORT_TYPE")
                }
                rowAdapters[0] = p0
                rowsAdapter.add(
                    AdapterRow(
                        HeaderItem(""),
                        p0
                    )
                )

                // row 1: 10 skeleton competition cards
                val p1 = ItemAdapter(
                    SkeletonPresenter(
                        Objects.requireNonNull(fragment.requireActivity()),
                        fragment.homeViewModel,
                        fragment.sharedViewModel
                    )
                )
                repeat(10) {
                    p1.add("SKELETON_COMPETITION")
                }
                rowAdapters[1] = p1
                rowsAdapter.add(
                    AdapterRow(
                        HeaderItem(""),
                        p1
                    )
                )

                // skeleton rows 2..5: title + 4 content items
                var rowIndex = 2
                // rowIndex is post-incremented after each assignment, so the first pass writes
                // keys 2 and 3 and the second writes keys 4 and 5.
                repeat(2) {
                    val p1 = ItemAdapter(
                        SkeletonPresenter(
                            Objects.requireNonNull(fragment.requireActivity()),
                            fragment.homeViewModel,
                            fragment.sharedViewModel
                        )
                    ).also {
                        it.add("SKELETON_TITLE")
                    }
                    rowAdapters[rowIndex++] = p1
                    fragment.rowsAdapter.add(
                        AdapterRow(
                            HeaderItem(""),
                            p1
                        )
                    )

                    val p2 = ItemAdapter(
                        SkeletonPresenter(
                            Objects.requireNonNull(fragment.requireActivity()),
                            fragment.homeViewModel,
                            fragment.sharedViewModel
                        )
                    )
                    repeat(4) {
                        p2.add("SKELETON_ITEM")
                    }
                    rowAdapters[rowIndex++] = p2

                    fragment.rowsAdapter.add(
                        AdapterRow(
                            HeaderItem(""),
                            p2
                        )
                    )
                }
            }

            is Resource.Failure -> {
                // A failure leaves the rows as they were; only the status values and the progress
                // view change.
                isRefreshing.value = true
                val errorVal = value.errorModel.body
                // Each text falls back to a localized string when the error body, its error object
                // or that field is null.
                val errorTitle =
                    errorVal?.error?.title ?: fragment.getString(R.string.lang_sorry)
                fragment.errorMessage.value = errorTitle

                val errorMessage =
                    errorVal?.error?.message ?: fragment.getString(R.string.lang_error_occurred)
                fragment.titleText.value = errorMessage
                fragment.binding.progress.visibility = View.VISIBLE
            }

            is Resource.Success -> {
                isRefreshing.value = false
                // loadType is captured before it is reset to NONE. The branch therefore matches
                // the request that produced this data, while the next Loading is treated as a full
                // load.
                val loadType = fragment.homeViewModel.loadType
                fragment.homeViewModel.loadType = SportLoadType.NONE
                when (loadType) {
                    // Sport type change: only rows from index 1 on are removed and rebuilt, with
                    // types limited to competition. A null response changes no rows.
                    SportLoadType.SPORT_TYPE -> {
                        val response = value.response
                        if (response != null) {
                            fragment.removeRowsFrom(1)
                            fragment.populateRows(
                                data = response,
                                startRowIndex = 1,
                                types = setOf("competition"),
                                clearBeforePopulate = false
                            )
                        }
                    }

                    // Competition change: rows 0 and 1 are outside the removal, and competition
                    // sections are filtered out of the items so that only content rows from index
                    // 2 are rebuilt. For example, items [CompetitionSection, A, B] become [A, B].
                    SportLoadType.COMPETITION -> {
                        val response = value.response
                        if (response != null) {
                            fragment.removeRowsFrom(2)
                            val data = SportHomeUiData(
                                sportTypeList = response.sportTypeList,
                                itemList = response.itemList.filterNot { it is HomeSection.CompetitionSection },
                                showEmptyFlag = response.showEmptyFlag
                            )
                            fragment.populateRows(
                                data = data,
                                startRowIndex = 2,
                                types = emptySet(),
                                clearBeforePopulate = false
                            )
                        }
                    }

                    // Full load: all rows are cleared first. They are refilled only when the
                    // response has at least one sport type or item; otherwise the grid stays
                    // empty.
                    SportLoadType.NONE -> {
                        val response = value.response
                        val rowsAdapter = fragment.rowsAdapter
                        rowsAdapter.clear()
                        rowAdapters.clear()
                        if (response != null && (response.sportTypeList.isNotEmpty() || response.itemList.isNotEmpty())) {
                            fragment.populateRows(
                                data = response,
                                startRowIndex = 0,
                                types = setOf("sport_type", "competition"),
                                clearBeforePopulate = true
                            )

                            // Posting defers the scroll until the grid view runs its queued work,
                            // which comes after the new rows have been added to the adapter.
                            fragment.gridView.post {
                                fragment.scrollToFirstRow()
                            }
                        }
                    }
                }

                // A null response counts as not empty here, because null == true is false. It
                // therefore hides the progress view and clears the network error flag.
                if (value.response?.showEmptyFlag == true) {
                    hasNetworkError.value = true
                    fragment.binding.progress.visibility = View.VISIBLE
                } else {
                    hasNetworkError.value = false
                    fragment.binding.progress.visibility = View.GONE
                }
            }
        }
    }
}
