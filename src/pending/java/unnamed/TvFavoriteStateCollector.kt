/*
 * Turns each favourites ResultState into changes on the fragment's Leanback rows and state views.
 * A success with items rebuilds one titled row of products. A success with no items hides the
 * content and shows the state layout. An error fills the title and subtitle from the error body,
 * with fallback strings. Empty sets up two rows of marker items. The collector keeps no state of
 * its own. It writes into the fragment's rowsAdapter, rowCache, loadingState, titleText and
 * subtitleText, so those must exist before collection starts.
 */
package unnamed

import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import com.misazo.player.R
import kotlinx.coroutines.flow.FlowCollector

class TvFavoriteStateCollector(
    private val favorites: TVFavoriteFragment
) : FlowCollector<ResultState<FavoriteResponse>> {
    override suspend fun emit(value: ResultState<FavoriteResponse>) {
        when (value) {
            is ResultState.Success -> {
                val response = value.response
                val favouritesData = response?.data

                // isNullOrEmpty catches a null response, null data and an empty list, and all
                // three go to the no-favourites branch.
                if (!favouritesData.isNullOrEmpty()) {
                    favorites.setBusy(false)
                    favorites.loadingState.value = false
                    favorites.requireBinding().stateLayout.visibility = View.GONE
                    favorites.requireBinding().contentLayout.visibility = View.VISIBLE
                    // Clearing first makes each success replace the previous row rather than add a
                    // second one.
                    favorites.rowsAdapter.clear()
                    val favouriteRow = ArrayObjectAdapter(
                        PosterRowAdapter(
                            favorites.requireActivity(),
                            favorites.viewModel,
                            favorites.sharedViewModel.value
                        )
                    )
                    // Null entries and entries with a null product are skipped, so three entries
                    // where one has no product give a row of two posters.
                    favouritesData.forEach { favData ->
                        favData?.product?.let { product ->
                            favouriteRow.add(product)
                        }
                    }
                    favorites.rowsAdapter.add(
                        ListRow(
                            HeaderItem(favorites.getString(R.string.tv_main_menu_favourites)),
                            favouriteRow
                        )
                    )
                } else {
                    favorites.requireBinding().contentLayout.visibility = View.GONE
                    favorites.rowsAdapter.clear()
                    favorites.setBusy(false)
                    favorites.loadingState.value = true // Show empty/no favorites message
                    favorites.requireBinding().stateLayout.visibility = View.VISIBLE
                }
            }
            is ResultState.Error -> {
                val error = value.errorModel

                // Only the error branch leaves busy set to true, and it keeps whatever rows were
                // already in rowsAdapter.
                favorites.setBusy(true)
                favorites.loadingState.value = false
                // The fallback string is used whenever the body, its error or its title is null,
                // and the subtitle below follows the same rule.
                favorites.titleText.value = error.body?.error?.title
                    ?: favorites.getString(R.string.no_connection_title)

                favorites.subtitleText.value = error.body?.error?.message
                    ?: favorites.getString(R.string.no_connection_message)
                favorites.requireBinding().stateLayout.visibility = View.VISIBLE // Show error state
            }
            is ResultState.Empty -> {
                favorites.setBusy(false)
                favorites.loadingState.value = false
                favorites.rowsAdapter.clear()
                // rowCache is emptied and then refilled at keys 0 and 1, so it matches the two
                // rows added to rowsAdapter.
                favorites.rowCache.clear()
                val skeletonRow = ArrayObjectAdapter(
                    PosterRowAdapter(
                        favorites.requireActivity(),
                        favorites.viewModel,
                        favorites.sharedViewModel.value
                    )
                )
                // These rows hold plain string markers rather than products: one title marker here
                // and seven item markers in the second row.
                skeletonRow.add("SKELETON_TITLE")
                favorites.rowCache[0] = skeletonRow
                favorites.rowsAdapter.add(
                    ListRow(
                        HeaderItem(""),
                        skeletonRow
                    )
                )
                val skeletonRow2 = ArrayObjectAdapter(
                    PosterRowAdapter(
                        favorites.requireActivity(),
                        favorites.viewModel,
                        favorites.sharedViewModel.value
                    )
                )
                repeat(7) { skeletonRow2.add("SKELETON_ITEM") }
                favorites.rowCache[1] = skeletonRow2
                favorites.rowsAdapter.add(
                    ListRow(
                        HeaderItem(""),
                        skeletonRow2
                    )
                )
            }
        }
    }
}
