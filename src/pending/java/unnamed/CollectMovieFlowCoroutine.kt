/*
 * Picks the movies or TV-shows state flow based on the fragment's current mode, then collects it
 * and rebuilds the fragment's rows adapter on each result. An empty result shows skeleton
 * placeholder rows. A failure flags the fragment and shows an error title, message and container.
 * A success hides the error and builds one row per response entry. The mode is read once when
 * invoke runs, so a later mode change does not switch which flow is being collected.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.flow.FlowCollector
import androidx.leanback.widget.ArrayObjectAdapter as wd0
import androidx.leanback.widget.HeaderItem as cu6
import androidx.leanback.widget.ListRow as px8

class CollectMovieFlowCoroutine(
    val fragment: RowsFragment2,
) {
    suspend fun invoke() {
        val productFragment = fragment
        val modeValue = productFragment.modeFlow.value
        // Any mode other than MOVIES or TV_SHOWS throws NoWhenBranchMatchedException instead of
        // collecting anything.
        val stateFlow = when (modeValue) {
            PortalTab2.MOVIES -> productFragment.mainViewModel.moviesState
            PortalTab2.TV_SHOWS -> productFragment.mainViewModel.tvShowsState
            else -> throw NoWhenBranchMatchedException()
        }
        val collector = MovieStateCollector(productFragment)
        // Each value the collected flow emits is handled by MovieStateCollector.emit below.
        stateFlow.a.collect(collector)
    }

    class MovieStateCollector(
        val fragment: RowsFragment2,
    ) : FlowCollector<Result2<*>> {
        override suspend fun emit(value: Result2<*>) {
            // The flag is set true on failure and false on success; an empty result leaves it as
            // it was.
            val isUpdatingFlag = fragment.focusedFlag
            when (value) {
                is Result2.Empty -> {
                    fragment.rowsAdapter.d()
                    // pendingItems is refilled below under keys 0 and 1, one per placeholder row.
                    fragment.pendingItems.clear()
                    // two placeholder rows of seven skeleton items each
                    for (i in 0 until 2) {
                        // Each placeholder row gets its own presenter, built from the activity and
                        // both view models.
                        val presenter = MovieItemPresenter(
                            fragment.requireActivity(),
                            fragment.mainViewModel,
                            fragment.appViewModel.value,
                        )
                        val rowItems = wd0(presenter)
                        for (slot in 0 until 7) {
                            rowItems.c("SKELETON_ITEM")
                        }
                        fragment.pendingItems[i] = rowItems
                        // Only the first placeholder row gets a one-space header title; the second
                        // gets an empty string.
                        val headerTitle = if (i == 0) " " else ""
                        fragment.rowsAdapter.c(px8(cu6(headerTitle), rowItems))
                    }
                }

                is Result2.Failure -> {
                    isUpdatingFlag.value = true
                    val errorModel = value.errorModel
                    val body = errorModel.body
                    // If the body, its error or its title is null, a string resource is used
                    // instead; the message below falls back the same way.
                    val title = body?.error?.title ?: fragment.getString(2132017635)
                    fragment.titleState.value = title
                    val body1 = errorModel.body
                    val message = body1?.error?.message ?: fragment.getString(2132017633)
                    fragment.subtitleState.value = message
                    // The error container stays visible until the next success result hides it.
                    fragment.binding.errorContainer.visibility = View.VISIBLE
                }

                is Result2.Success -> {
                    isUpdatingFlag.value = false
                    fragment.binding.errorContainer.visibility = View.GONE
                    // The response is cast to a nullable list of nullable rows; a null list adds
                    // no rows at all.
                    val response = value.response as List<ProductRow?>?
                    fragment.rowsAdapter.d()
                    if (response != null) {
                        for (row in response) {
                            val rowItems = wd0(
                                MovieItemPresenter(
                                    fragment.requireActivity(),
                                    fragment.mainViewModel,
                                    fragment.appViewModel.value,
                                ),
                            )
                            // A null row still adds a row, with no items and a null header title.
                            if (row != null) {
                                val list = row.items
                                if (list != null) {
                                    for (item in yd2.I(list)) {
                                        rowItems.c(item)
                                    }
                                }
                            }
                            // When the row has a more value, a MoreItem with that value and the
                            // row title (or "" if the title is null) goes after the regular items.
                            // For example, three items plus a more value give four entries.
                            val more = row?.more
                            if (more != null) {
                                val moreTitle = row?.title ?: ""
                                rowItems.c(MoreItem(more, moreTitle))
                            }
                            fragment.rowsAdapter.c(px8(cu6(row?.title), rowItems))
                        }
                    }
                }

                else -> throw NoWhenBranchMatchedException()
            }
        }
    }
}
