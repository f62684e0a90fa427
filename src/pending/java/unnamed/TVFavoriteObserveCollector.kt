/*
 * Renders the favorites state into the fragment's leanback rows, collecting it through
 * repeatWithLifecycle with the view lifecycle owner. Each ApiResult replaces the screen state.
 * Success with items builds one titled row of products, and Success with no items shows the
 * message layout. Empty shows a skeleton row of seven placeholders. Failure shows error texts.
 * Every branch sets pauseFlag and calls setVisibilityFlag.
 */
package unnamed

import android.view.View
import com.misazo.player.R
import androidx.leanback.widget.ListRow as AdapterRow

class TVFavoriteObserveCollector(
    private val fragment: RowsFragment
) {
    suspend fun observe() {
        with(fragment) {
            repeatWithLifecycle(viewLifecycleOwner) {
                viewModel.favoritesState.flow.collect {
                    val helperLazy = dataViewModel
                    val flag = pauseFlag

                    when(it) {
                        is ApiResult.Success -> {
                            // A null response and an empty or null items list both take the else
                            // branch below.
                            val list = (it.response as FavoritesResponse?)?.items
                            if (!list.isNullOrEmpty()) {
                                setVisibilityFlag(false)
                                flag.value = false
                                binding.messageLayout.visibility = View.GONE
                                rowsAdapter.clear()

                                val itemsAdapter = ItemAdapter(
                                    PosterRowPresenter(requireActivity(), viewModel, helperLazy.value as NavigateTVHelper),
                                )

                                // Null entries and entries without a product are skipped, so the
                                // row can hold fewer items than the list.
                                list.forEach { model ->
                                    model?.product?.let { product ->
                                        itemsAdapter.add(product)
                                    }
                                }

                                rowsAdapter.add(
                                    AdapterRow(HeaderItem(getString(R.string.tv_main_menu_favourites)), itemsAdapter)
                                )
                            } else {
                                // pauseFlag becomes true only here, when Success carries no items.
                                binding.rowsContainer.visibility = View.GONE
                                rowsAdapter.clear()
                                setVisibilityFlag(false)
                                flag.value = true
                                binding.messageLayout.visibility = View.VISIBLE
                            }
                        }
                        is ApiResult.Empty -> {
                            val rowCache = cache

                            setVisibilityFlag(false)
                            flag.value = false

                            rowsAdapter.clear()

                            rowCache.clear()

                            val adapter = PosterRowPresenter(requireActivity(), viewModel, helperLazy.value as NavigateTVHelper)
                            val item = ItemAdapter(adapter).apply {
                                // Seven placeholder strings go to the presenter in place of
                                // products.
                                repeat(7) {
                                    add("SKELETON_ITEM")
                                }
                            }

                            // The skeleton adapter is stored at key 0 of the just-cleared cache.
                            rowCache[0] = item

                            val row = AdapterRow(HeaderItem(""), item)

                            rowsAdapter.add(row)
                        }
                        is ApiResult.Failure -> {
                            // This branch leaves existing rows in the adapter.
                            setVisibilityFlag(true)
                            flag.value = false

                            // Falls back to generic strings whenever the body, its error, or the
                            // title or message is null.
                            labelText.value = it.errorModel.body?.error?.title ?: getString(R.string.common_unknown_error)
                            detailText.value = it.errorModel.body?.error?.message ?: getString(R.string.common_unknown_error_description)

                            binding.messageLayout.visibility = View.VISIBLE
                        }
                    }
                }
            }

        }
    }

}
