/*
 * Shows a TV genre list. It inflates a layout that holds a Compose view and a leanback
 * VerticalGridView. The Compose content is driven by loading, error, title and subtitle state. The
 * grid is filled through a ShelfHeaderRowPresenter in a ListObjectAdapter, bridged by
 * ItemBridgeAdapter. The homeType intent extra picks which loader runs in the view model's scope,
 * and a lifecycle-scoped coroutine observes the genres for this activity.
 */
package com.misazo.product.presentation.tv.genre.list

import android.os.Bundle
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.misazo.player.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseTvActivity
import unnamed.GenresNavListViewModel
import unnamed.ListObjectAdapter
import unnamed.NavigateTVHelper
import unnamed.OFLTheme
import unnamed.ShelfHeaderRowPresenter
import unnamed.TvGenreListBinding

class TVProductGenreListActivity : BaseTvActivity() {

    private var binding : TvGenreListBinding? = null

    private fun getBinding() : TvGenreListBinding {
        // Throws IllegalStateException if called before onCreate assigns binding.
        return checkNotNull(binding)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = TvGenreListBinding.inflate(layoutInflater)
        setContentView(getBinding().root)

        // Disposes the composition when the view tree's lifecycle is destroyed, tying it to the
        // activity instead of to window detachment.
        getBinding().composeView.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        getBinding().composeView.setContent {
            OFLTheme {
                TVProductGenreListContent(
                    framesPerPartition = suspend { viewModel.getFramesPartitioned(detailsSlot = null) },
                    isLoading = { isLoading.value },
                    onMarkError = { showError.value = true },
                    onFocusUpdate = { t, s -> title.value = t; subtitle.value = s }
                )
            }
        }

        gridView = getBinding().gridView
        // The focused row is positioned using a fixed pixel offset plus 40 percent of the window.
        gridView.setWindowAlignment(VerticalGridView.WINDOW_ALIGN_LOW_EDGE)
        gridView.setWindowAlignmentOffset(resources.getDimensionPixelSize(R.dimen.dimen_74))
        gridView.setWindowAlignmentOffsetPercent(40f)
        gridView.setVerticalSpacing(resources.getDimensionPixelSize(R.dimen.row_shelf_item_div))
        // Clipping is turned off so items can draw outside their bounds and into the grid's
        // padding.
        gridView.setClipChildren(false)
        gridView.setClipToPadding(false)
        // Padding order is left, top, right, bottom, so the bottom and right edges get larger
        // insets than the top and left.
        gridView.setPadding(
            resources.getDimensionPixelSize(R.dimen.dimen_56),
            resources.getDimensionPixelSize(R.dimen.dimen_56),
            resources.getDimensionPixelSize(R.dimen.dimen_80),
            resources.getDimensionPixelSize(R.dimen.dimen_74)
        )

        val presenter = ShelfHeaderRowPresenter()
        adapter = ListObjectAdapter(presenter)
        val bridgeAdapter = ItemBridgeAdapter(adapter)
        gridView.setAdapter(bridgeAdapter)

        // Only "genre-home" and "origin-home" start a load; any other or missing homeType loads
        // nothing, though genres are still observed below. A missing genreId or title is passed as
        // an empty string.
        when (homeType) {
            "genre-home" -> viewModel.viewModelScope.launch {
                loadGenres(
                    viewModel = viewModel,
                    genreId = genreId ?: "",
                    genreTitle = genreTitle ?: ""
                )
            }

            "origin-home" -> viewModel.viewModelScope.launch {
                loadOriginGenres(
                    viewModel = viewModel,
                    genreId = genreId ?: "",
                    originTitle = originTitle ?: ""
                )
            }
        }

        lifecycleScope.launch {
            observeGenres(this@TVProductGenreListActivity)
        }
    }

    fun setShowError(show: Boolean) {
        // Writing the Compose state from outside the composition recomposes the content that reads
        // it.
        showError.value = show
    }

    private val cache: MutableMap<Any, Any> = mutableMapOf()

    /**
     * These state holders are read by the Compose content set in onCreate, and their initializers
     * run at construction, before onCreate.
     */
    private val isLoading = mutableStateOf<Boolean>(false)
    private val showError = mutableStateOf(false)
    private val title = mutableStateOf("")
    private val subtitle = mutableStateOf("")
    private val genreId: String? by lazy { intent?.getStringExtra("genreId") }
    private val homeType: String? by lazy { intent?.getStringExtra("homeType") }
    private val genreTitle: String? by lazy { intent?.getStringExtra("title") }
    private val originTitle: String? by lazy { intent?.getStringExtra("originTitle") }
    private val viewModel: GenresNavListViewModel by viewModel()
    private val sessionHolder: NavigateTVHelper by inject()
    /**
     * Assigned in onCreate, so reading either before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gridView: VerticalGridView
    private lateinit var adapter: ListObjectAdapter

}
