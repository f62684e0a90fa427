/*
 * Shows upcoming shelves as rows in a leanback grid, with two Compose areas for content and a
 * poster. onCreate inflates the layout by hand, builds the binding, sets up both views and the
 * grid, then starts the load in the ViewModel scope. One collector turns statuses into the loading
 * flag and grid items, and uses itemCache to skip rows whose content is unchanged. A second
 * collector passes a slow-network flag to WarningLog and VideoDataSource. onPause and onResume
 * switch focusPlayer off and on.
 */
package com.misazo.product.presentation.tv.upcoming

import android.os.Bundle
import android.widget.RelativeLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.misazo.player.R
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseTvActivity
import unnamed.GridObjectAdapter
import unnamed.PlayerState
import unnamed.ShelfHeaderRowPresenter
import unnamed.TVUpcomingBinding
import unnamed.TVUpcomingViewModel

class TVUpcomingActivity : BaseTvActivity() {

    val upcomingViewModel: TVUpcomingViewModel by viewModel()
    /**
     * Maps each row title to the content list last sent to the grid; titles keep first-seen order,
     * and entries are never removed.
     */
    private val itemCache = LinkedHashMap<String, Any>()

    private val isRefreshingState = mutableStateOf(false)
    private val isLoadingState = mutableStateOf(false)
    private val queryState = mutableStateOf("")
    private val searchTextState = mutableStateOf("")

    /**
     * Sets the Compose-observable loading flag: true on Loading, false on Success and Error.
     */
    fun setLoading(value: Boolean) {
        isLoadingState.value = value
    }

    private lateinit var binding: TVUpcomingBinding
    private lateinit var gridView: VerticalGridView
    private lateinit var rowsAdapter: GridObjectAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Each required child is looked up by id. A missing one throws NullPointerException naming
        // the resource, and a root that is not a RelativeLayout makes the cast fail.
        val view = layoutInflater.inflate(2131624023, null, false)
        val contentComposeView = ViewBindings.findChildViewById<ComposeView>(view, 2131427460)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427460))
        val posterComposeView = ViewBindings.findChildViewById<ComposeView>(view, 2131427896)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131427896))
        val verticalGridView = ViewBindings.findChildViewById<VerticalGridView>(view, 2131428046)
            ?: throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(2131428046))
        val layout = view as RelativeLayout
        binding = TVUpcomingBinding(contentComposeView, posterComposeView, verticalGridView)
        setContentView(layout)

        binding.contentComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                UpcomingContent(this@TVUpcomingActivity)
            }
        }

        binding.posterComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PosterContentFactory(this@TVUpcomingActivity)
            }
        }

        gridView = binding.gridView

        gridView.apply {
            setWindowAlignment(VerticalGridView.WINDOW_ALIGN_LOW_EDGE)
            // Focused rows align to the low edge, offset by this dimension plus 38% of the window.
            setWindowAlignmentOffset(resources.getDimensionPixelSize(R.dimen.dimen_32))
            setWindowAlignmentOffsetPercent(38.0f)
            setVerticalSpacing(resources.getDimensionPixelSize(R.dimen.dimen_16))
            clipChildren = false
            clipToPadding = false
        }

        val presenter = ShelfHeaderRowPresenter()

        rowsAdapter = GridObjectAdapter(presenter)

        val adapter = ItemBridgeAdapter(rowsAdapter)

        gridView.adapter = adapter

        // The load runs in the ViewModel's scope, so it outlives this activity until the ViewModel
        // is cleared.
        upcomingViewModel.viewModelScope.launch {
            upcomingViewModel.loadUpcomingState()
        }

        lifecycleScope.launch {
            // collect, not collectLatest, so every state is handled fully and in order.
            upcomingViewModel.upcomingUiState.collect { uiState ->

                when (val status = uiState.upcoming?.status) {
                    is Success -> {
                        setLoading(false)
                        val data = status.data

                        // Every uncached or changed row calls setItems with the whole list. New
                        // rows A and B call it twice, an identical next emission calls it not at
                        // all, and a change in B alone calls it once. Null data leaves the grid as
                        // it is. Dropped or reordered rows empty the cache first, so every row
                        // counts as new.
                        if (data != null && itemCache.keys.toList() != data.map { it.title }.distinct()) itemCache.clear()
                        data?.forEachIndexed { index, row ->
                            val newClips: List<Any> = row.content

                            // The cache compares lists with equals, so an equal list built anew
                            // counts as unchanged. Rows that share a title share one entry.
                            val existing: Any? = itemCache[row.title]

                            when {
                                // First time → cache it
                                existing == null -> {
                                    itemCache[row.title] = newClips
                                    rowsAdapter.setItems(data, null)
                                }
                                // Same list → do nothing
                                existing == newClips -> Unit
                                // Content changed → replace + cache
                                else -> {
                                    itemCache[row.title] = newClips
                                    rowsAdapter.setItems(data, null)
                                }
                            }
                        }
                    }

                    is Loading -> setLoading(true)
                    is Error -> {
                        setLoading(false)
                    }

                    else -> {}
                }
            }
        }

        lifecycleScope.launch {
            ObserveNetworkStatus(this@TVUpcomingActivity)()
                .onStart {
                    // Emitting Available(0) first makes the collector set both flags once before
                    // any real status arrives.
                    emit(ConnectionStatus.Available(0))
                }
                .collect { status ->
                    val isSlow = isSlowNetwork(status)
                    WarningLog.showWarningIfNeeded(isSlow)
                    VideoDataSource.setSlowNetworkFlag(isSlow)
                }
        }
    }

    // Reset player whenever this screen goes to background
    override fun onPause() {
        super.onPause()
        // The player is cleared only here; onResume turns focusPlayer back on but does not assign
        // PlayerState.player.
        upcomingViewModel.focusPlayer.value = false
        PlayerState.player = null
    }

    override fun onResume() {
        super.onResume()
        upcomingViewModel.focusPlayer.value = true
    }
}
