/*
 * Builds a suspend block that, inside the activity's lifecycle-bound run, collects the view
 * model's genre-row results and updates the activity for each emission. Loading, error and success
 * each set the activity's shared error flag, `showEmpty`, error texts, `stateView` visibility and
 * `rowsAdapter` contents. Loading also fills `skeletonAdapters` by row index. The returned lambda
 * does nothing until a caller launches it in a `CoroutineScope`.
 */
package unnamed

import android.view.View
import com.misazo.product.presentation.tv.genre.list.TVProductGenreListActivity
import kotlinx.coroutines.CoroutineScope

/**
 * Block that follows the genre rows of [activity] while its lifecycle allows and renders
 * the loading skeleton, the error message, the empty state or the loaded rows.
 */
internal fun observeGenreRows(activity: TVProductGenreListActivity): suspend CoroutineScope.() -> Unit = {
    activity.runWithLifecycle {
        activity.viewModel.genreRows.collectSharedFlow { state ->
            when (state) {
                is ApiResult.Loading -> {
                    // Error and empty flags are reset first, so a previous failure or empty result
                    // does not stay on screen behind the placeholders.
                    activity.setShowError(false)
                    activity.showEmpty.value = false
                    activity.rowsAdapter.d()
                    activity.skeletonAdapters.clear()
                    // Two placeholder rows of seven skeleton cards each while the rows load.
                    for (row in 0 until 2) {
                        val skeletonAdapter = rd0(GenreCardPresenter(activity, activity.presenterStyle.value))
                        for (item in 0 until 7) {
                            skeletonAdapter.c("SKELETON_ITEM")
                        }
                        // Keys are the row indexes 0 and 1, and the map was cleared above, so each
                        // loading pass leaves exactly two entries.
                        activity.skeletonAdapters[row] = skeletonAdapter
                        activity.rowsAdapter.c(t69(s07(""), skeletonAdapter))
                    }
                }
                is ApiResult.Error -> {
                    val errorModel = state.errorModel
                    activity.setShowError(true)
                    activity.showEmpty.value = false
                    // If the body, its error or its title is null, the title comes from a string
                    // resource instead; the message below falls back the same way.
                    val title = errorModel.body?.error?.title ?: activity.getString(2132017638)
                    activity.errorTitle.value = title
                    val message = errorModel.body?.error?.message ?: activity.getString(2132017636)
                    activity.errorMessage.value = message
                    activity.binding.stateView.visibility = View.VISIBLE
                }
                is ApiResult.Success -> {
                    val rows = state.response?.rows
                    // A null rows list and an empty one both go to the empty state in the else
                    // branch.
                    if (rows != null && !rows.isEmpty()) {
                        activity.setShowError(false)
                        activity.showEmpty.value = false
                        activity.binding.stateView.visibility = View.GONE
                        activity.rowsAdapter.d()
                        for (row in rows) {
                            val rowAdapter = rd0(GenreCardPresenter(activity, activity.presenterStyle.value))
                            val items = row?.items
                            if (items != null) {
                                // Null items are dropped, so the row adapter only receives
                                // non-null entries.
                                for (item in items.filterNotNull()) {
                                    rowAdapter.c(item)
                                }
                            }
                            // A row with a "see all" target ends with an extra card leading to it.
                            if (row?.seeAll != null) {
                                row.seeAll?.let { seeAll ->
                                    rowAdapter.c(GenreMoreItem(seeAll, row.title ?: ""))
                                }
                            }
                            // A null row still adds an entry, with a null title and no cards.
                            activity.rowsAdapter.c(t69(s07(row?.title), rowAdapter))
                        }
                    } else {
                        activity.rowsAdapter.d()
                        activity.setShowError(false)
                        // The error flag is cleared so the shared `stateView` shows the empty
                        // state rather than a stale error.
                        activity.showEmpty.value = true
                        activity.binding.stateView.visibility = View.VISIBLE
                    }
                }
            }
        }
    }
}
