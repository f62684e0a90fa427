/*
 * Extension on the genre selection activity. It collects the view model's genre results and
 * renders them into the leanback rows adapter. repeatOnLifecycle runs the collection only while
 * the activity is at least STARTED: it cancels when the activity drops below that state and
 * resubscribes on each return. A success shows one genre row, an error fills the shared error
 * state and shows retry, and an empty result shows a placeholder row.
 */
package unnamed

import android.view.View
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ListRow
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.misazo.player.R
import com.misazo.product.presentation.tv.genre.select.TVProductGenreSelectActivity
import kotlinx.coroutines.launch

fun TVProductGenreSelectActivity.observeGenres() {
    lifecycleScope.launch {
        repeatOnLifecycle(Lifecycle.State.STARTED) {
            (genresNavigationViewModel.genresResult)
                .collect {
                    when (it) {
                        is ApiResult.Success -> {
                            // Clearing the error flag and hiding retry first means a success after
                            // a failed load leaves no stale error UI.
                            isError.value = false
                            binding.btnRetry.visibility = View.GONE
                            val genresResponse = it.response

                            val genres = genresResponse?.genres

                            // Clearing before adding stops repeated emissions from stacking rows,
                            // so the adapter ends with exactly one genre row.
                            rowsAdapter.clear()

                            val cardPresenter = ProductItemCardPresenter(this@observeGenres, navigateTVHelper = navigateTVHelper.value)
                            val listRowContentProduct = ArrayObjectAdapter(cardPresenter)

                            // If the genres list is null, the row is still added, with its header
                            // but no cards. Null entries inside the list are skipped.
                            genres?.forEach { iconAndLabel ->

                                if (iconAndLabel != null) {
                                    listRowContentProduct.add(iconAndLabel)
                                }

                            }


                            rowsAdapter.add(
                                ListRow(
                                    HeaderItem(
                                        getString(
                                            R.string.genre
                                        )
                                    ), listRowContentProduct
                                )
                            )
                        }

                        is ApiResult.Error -> {
                            val errorModel = it.errorModel

                            isError.value = true

                            // The server's title and message win. Each falls back to a string
                            // resource when the body, its error or that field is null. The rows
                            // already on screen are left untouched.
                            errorTitle.value =
                                errorModel.body?.error?.title ?: getString(R.string.errorTitleViewLoad)
                            errorMessage.value =
                                errorModel.body?.error?.message ?: getString(R.string.something_went_wrong_text)

                            binding.btnRetry.visibility = View.VISIBLE
                        }

                        is ApiResult.Empty -> {
                            // Both adapters are cleared here. Index 0 of rowContentAdapters then
                            // maps to this placeholder row.
                            rowsAdapter.clear()
                            rowContentAdapters.clear()
                            val cardPresenter = ProductItemCardPresenter(this@observeGenres, navigateTVHelper.value)
                            val listRowContentProduct =
                                ArrayObjectAdapter(cardPresenter)
                            // Seven marker strings give the row visible cards while loading; the
                            // card presenter receives these strings as items.
                            for (i in 0 until 7) {
                                listRowContentProduct.add("SKELETON_ITEM")
                            }
                            rowContentAdapters.put(0, listRowContentProduct)
                            rowsAdapter.add(
                                ListRow(
                                    HeaderItem(""), listRowContentProduct
                                )
                            )
                        }
                    }
                }
            // Reaching this line would need the collected flow to complete. The exception turns
            // that unexpected case into a failure.
            throw IllegalStateException("SharedFlow never completes, this call should never return.")
        }
    }
}
