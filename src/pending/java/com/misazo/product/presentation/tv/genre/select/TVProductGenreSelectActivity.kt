/*
 * Shows genre shelves for one content type on TV and reacts when a product is chosen from them.
 * onCreate inflates the layout and hosts a Compose ProductStateObserver overlay driven by three
 * snapshot states. It sets up a leanback VerticalGridView whose ItemBridgeAdapter wraps a
 * ListObjectAdapter, then asks GenresNavListViewModel for the genre list. Two coroutines then
 * collect that view model's productListState and selectedProduct flows. The first rebuilds the
 * shelves and toggles the overlay, and the second hands a loaded product to NavigateTVHelper for
 * navigation, playback or an expire dialog. The states and the adapter must exist before the
 * collectors start, since both write to them.
 */
package com.misazo.product.presentation.tv.genre.select

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.misazo.player.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityTvProductGenreSelectBinding
import unnamed.BaseTvActivity
import unnamed.GenresNavListViewModel
import unnamed.ListObjectAdapter
import unnamed.NavigateTVHelper
import unnamed.ProductStateObserver
import unnamed.ShelfHeaderRowPresenter

class TVProductGenreSelectActivity : BaseTvActivity() {

    companion object {
        private const val defaultIndex = 0
    }

    /**
     * Read lazily on first use, once the intent is available; it is null when the launcher sets no
     * CONTENT_TYPE, and onCreate then falls back to "movie".
     */
    private val contentType by lazy { intent.getStringExtra("CONTENT_TYPE") }
    private val genreViewModel: GenresNavListViewModel by viewModel()
    private val productViewModel: NavigateTVHelper by inject()
    private var _binding: ActivityTvProductGenreSelectBinding? = null
    private lateinit var gridView: VerticalGridView
    private lateinit var rowsAdapter: ListObjectAdapter
    private val itemCache = mutableMapOf<Any, Any>()
    /**
     * Compose snapshot states read inside setContent, so writing any of them from the collectors
     * recomposes ProductStateObserver with the new loading flag, title and message.
     */
    private val loadingState = mutableStateOf(false)
    private val titleState = mutableStateOf("")
    private val messageState = mutableStateOf("")

    /**
     * checkNotNull throws IllegalStateException if this is read before onCreate assigns _binding.
     */
    private val binding get() = checkNotNull(_binding)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityTvProductGenreSelectBinding.a(layoutInflater)
        setContentView(binding.root)

        // The composition is disposed when the view tree's lifecycle owner is destroyed, not when
        // the view merely detaches.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            ProductStateObserver(
                loadingState = loadingState.value,
                tittleState = titleState.value,
                description = messageState.value
            )
        }


        gridView = binding.gridView
        // Focused rows are aligned from the low edge using the large margin as a pixel offset plus
        // 40 percent of the window.
        gridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        gridView.windowAlignmentOffset =
            resources.getDimensionPixelSize(R.dimen.margin_padding_size_large)
        gridView.windowAlignmentOffsetPercent = 40F
        // With clipping off, a row or card that grows on focus can draw into the padding set below
        // instead of being cut at the grid bounds.
        gridView.clipChildren = false
        gridView.clipToPadding = false
        gridView.setPadding(
            resources.getDimensionPixelSize(R.dimen.dimen_56),
            resources.getDimensionPixelSize(R.dimen.dimen_56),
            resources.getDimensionPixelSize(R.dimen.dimen_32),
            resources.getDimensionPixelSize(R.dimen.margin_padding_size_large)
        )

        // Every item added to rowsAdapter is drawn as a shelf row by ShelfHeaderRowPresenter;
        // ItemBridgeAdapter adapts this leanback ObjectAdapter to the grid.
        rowsAdapter = ListObjectAdapter(ShelfHeaderRowPresenter())

        gridView.adapter = ItemBridgeAdapter(rowsAdapter)

        val type = contentType ?: "movie"
        // The request runs in the view model's own scope, so it is not tied to this activity's
        // lifecycle; its result reaches the screen only through productListState.
        genreViewModel.viewModelScope.launch {
            genreViewModel.getGenresNavList(type)
        }

        // The two child coroutines collect side by side and are both cancelled when lifecycleScope
        // ends with the activity.
        lifecycleScope.launch {
            launch {
                genreViewModel.productListState.collect { result ->
                    when (result) {
                        is Result.Loading -> {
                            // On Loading, NavigateTVHelper's loading is hidden while the overlay's
                            // own loading flag is raised.
                            productViewModel.hideLoading()
                            loadingState.value = true
                        }

                        is Result.Success -> {
                            // The shelves are rebuilt from the payload; clearing first keeps a
                            // repeated Success emission from appending every genre a second time.
                            rowsAdapter.clear()
                            result.data?.data?.forEach { data ->
                                rowsAdapter.add(data)
                            }

                            // The overlay is hidden on success, then shown again when the
                            // payload's data list is null or empty, so an empty result still shows
                            // the state view.
                            loadingState.value = false
                            binding.composeView.visibility = View.GONE
                            if (result.data?.data.isNullOrEmpty()) {
                                binding.composeView.visibility = View.VISIBLE
                            }
                        }

                        is Result.Empty -> messageState.value =
                            result.data ?: getString(R.string.data_empty_message)
                        is Result.Error -> messageState.value =
                            result.data?.message ?: getString(R.string.data_empty_message)
                    }
                }
            }
            // This collector handles the product picked from a shelf; it never touches
            // rowsAdapter, only the loading flag, texts, grid and navigation.
            launch {
                genreViewModel.selectedProduct.collect { product ->
                    when (product) {
                        is Result.Loading -> {
                            productViewModel.hideLoading()
                            loadingState.value = true
                            binding.gridView.gone()

                        }

                        is Result.Success -> {
                            loadingState.value = false
                            binding.gridView.visibility = View.VISIBLE

                            // navigate gets the whole payload plus three callbacks; both play
                            // callbacks start at defaultIndex 0 and differ only in the explicit
                            // false third argument of onPlayClick.
                            productViewModel.navigate(
                                product.data,
                                onPlayInBackground = {
                                    productViewModel.onPlayInBackground(
                                        product.data?.data,
                                        defaultIndex
                                    )
                                },
                                onPlayClick = {
                                    productViewModel.onPlayInBackground(
                                        product.data?.data,
                                        defaultIndex,
                                        false
                                    )
                                }, onExpireDialog = {

                                    this@TVProductGenreSelectActivity
                                        .apply {
                                            // Inside apply, this is the activity, passed as the
                                            // dialog's host together with the slug run through
                                            // spNumberToString.
                                            productViewModel.showExpireDialog(
                                                this,
                                                slug = spNumberToString(product.data?.data?.generalInfo?.slug)
                                            )
                                        }

                                }
                            )
                        }

                        is Result.Empty -> {
                            messageState.value = product.data ?: getString(R.string.data_empty_message)
                        }

                        is Result.Error -> {
                            loadingState.value = false
                            binding.gridView.visibility = View.VISIBLE
                            // A null or empty title_error_message picks the generic
                            // title_error_message string, and any other value picks
                            // dialog_notification. The message tries message_error_status, then
                            // api_message_error_status, then the message_error_status resource.
                            titleState.value =
                                getString(if (product.data?.title_error_message.isNullOrEmpty()) R.string.title_error_message else R.string.dialog_notification)
                            messageState.value = product.data?.message_error_status ?: product.data?.api_message_error_status ?: getString(
                                R.string.message_error_status
                            )
                        }

                    }
                }
            }
        }

    }

}
