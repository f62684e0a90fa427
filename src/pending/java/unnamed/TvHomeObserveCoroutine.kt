/*
 * An extension on TvSportHomeFragment collects the view model's homeState flow inside a
 * view-lifecycle-bound coroutine and updates the leanback rows for each ApiResult. Empty with no
 * typed load pending fills the grid with skeleton rows. Error shows the error text and the status
 * view. Success reads and resets the view model's loadState, then binds rows in the mode that
 * state chose, and finally shows or hides the status view from hasMore. rowsMap, keyed by row
 * index, mirrors rowsAdapter's rows, so both are always cleared together.
 */
package unnamed

import android.view.View
import androidx.leanback.widget.ListRow as AdapterRow

suspend fun TvSportHomeFragment.observeViewModel() {
    LifecycleUtils.repeatWithLifecycle(viewLifecycleOwner) {
        CoroutineLauncher.launch(this, null, null) {
            viewModel().homeState.flow.collect { apiResult ->
                    val loadingState: StateHolder<Boolean> = this@observeViewModel.loadingState
                    val moreState: StateHolder<Boolean> = this@observeViewModel.moreState
                    val rows = this@observeViewModel.rowsMap

                    when (apiResult) {
                        is ApiResult.Empty -> {
                            val state = this@observeViewModel.viewModel().loadState
                            // Skeletons appear only when no COMPETITION or COMPETITION_TYPE load
                            // is pending, so a typed load keeps the rows already shown.
                            if (state == SportLoadState.NONE) {
                                rowsAdapter.clear()
                                rows.clear()

                                val sportTypeAdapter = ListObjectAdapter(cardPresenter).apply {
                                    repeat(4) { add("SKELETON_SPORT_TYPE") }
                                }
                                // The layout is row 0 with four sport-type cards, then row 1 with
                                // ten competition cards, then the loop below, which runs twice and
                                // adds a title row and a four-item row at indexes 2,3 and then
                                // 4,5, for six rows in all.
                                rows[0] = sportTypeAdapter
                                rowsAdapter.add(AdapterRow(RowHeaderItem(""), sportTypeAdapter))

                                val competitionAdapter = ListObjectAdapter(cardPresenter).apply {
                                    repeat(10) { add("SKELETON_COMPETITION") }
                                }
                                rows[1] = competitionAdapter
                                rowsAdapter.add(AdapterRow(RowHeaderItem(""), competitionAdapter))

                                var rowIndex = 2
                                repeat(2) {
                                    val titleAdapter = ListObjectAdapter(cardPresenter).apply {
                                        add("SKELETON_TITLE")
                                    }
                                    rows[rowIndex++] = titleAdapter
                                    rowsAdapter.add(AdapterRow(RowHeaderItem(""), titleAdapter))

                                    val itemAdapter = ListObjectAdapter(cardPresenter).apply {
                                        repeat(4) { add("SKELETON_ITEM") }
                                    }
                                    rows[rowIndex++] = itemAdapter
                                    rowsAdapter.add(AdapterRow(RowHeaderItem(""), itemAdapter))
                                }
                            }
                        }
                        is ApiResult.Error -> {
                            // The error path sets loadingState to true, while the success path
                            // sets it to false.
                            loadingState.value = true
                            val errorModel = apiResult.errorModel
                            // Falls back to the string resource whenever body, error or title is
                            // missing; the message below works the same way.
                            this@observeViewModel.errorTitle.value =
                                errorModel.body?.error?.title ?: getString(R.string.common_error_title)
                            this@observeViewModel.errorMessage.value =
                                errorModel.body?.error?.message ?: getString(R.string.common_error_message)
                            binding().statusView.visibility = View.VISIBLE
                        }
                        is ApiResult.Success -> {
                            loadingState.value = false
                            // loadState is read before it is reset to NONE, so this emission binds
                            // in the requested mode and later ones default to the plain path.
                            val type = this@observeViewModel.viewModel().loadState
                            this@observeViewModel.viewModel().loadState = SportLoadState.NONE
                            when (type) {
                                SportLoadState.COMPETITION -> {
                                    val response = apiResult.response

                                    if (response != null) {
                                        setMode(1)
                                        // Competition mode adds rows with clearData false under
                                        // the "competition" title key, so existing rows are kept.
                                        bindRows(
                                            responses = response,
                                            modeType = 1,
                                            titleKeys = listOf("competition"),
                                            clearData = false
                                        )
                                    }
                                }
                                SportLoadState.COMPETITION_TYPE -> {
                                    val response = apiResult.response
                                    if (response != null) {
                                        setMode(2)
                                        // Drops SportType entries and rebuilds a TabTvSpot with
                                        // the same sections and hasMore, so only competition
                                        // entries reach bindRows.
                                        val onlyCompetitions =
                                            response.competitions.filterNot { it is SportEntry.SportType }
                                        val fullContent =
                                            TabTvSpot(response.sections, onlyCompetitions, response.hasMore)
                                        bindRows(
                                            responses = fullContent,
                                            modeType = 2,
                                            titleKeys = emptyList(),
                                            clearData = false
                                        )
                                    }
                                }
                                SportLoadState.NONE -> {
                                    val directResponses = apiResult.response
                                    // The rows are cleared even when the response is null or
                                    // empty; since bindRows then runs only if sections or
                                    // competitions has entries, an empty result leaves the grid
                                    // blank.
                                    rowsAdapter.clear()
                                    rows.clear()
                                    if ((directResponses != null) && (directResponses.sections.isNotEmpty() || directResponses.competitions.isNotEmpty())) {
                                        bindRows(
                                            responses = directResponses,
                                            modeType = 0,
                                            titleKeys = listOf("sport_type", "competition"),
                                            clearData = true
                                        )
                                        // Posted to gridView's queue, so it runs after this
                                        // collect block has returned and the new rows are in the
                                        // adapter.
                                        gridView.post { this@observeViewModel.onZoneInflated() }
                                    }
                                }
                            }
                            val response = apiResult.response
                            // This check uses the response whatever the load state was; a null
                            // response or hasMore false hides the status view.
                            if (response != null && response.hasMore) {
                                moreState.value = true
                                binding().statusView.visibility = View.VISIBLE
                            } else {
                                moreState.value = false
                                binding().statusView.visibility = View.GONE
                            }
                        }
                    }
                }
        }
    }
}
