/*
 * Shows short clips in a three-column leanback grid under a Compose header, and fills the grid
 * from the ViewModel's clip state. onCreate must run first, because it sets up the binding, the
 * grid and the adapter that dispatchKeyEvent and the state collector then use. A load starts in
 * the ViewModel scope. A lifecycle-scoped collector turns each status into the loading flag and,
 * on success, into grid items. dispatchKeyEvent changes only down presses made from the row just
 * above the last row.
 */
package com.misazo.product.presentation.tv.shortClips

import android.os.Bundle
import android.view.KeyEvent
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.misazo.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseTvActivity
import unnamed.ClipJump
import unnamed.GridObjectAdapter
import unnamed.NavigateTVHelper
import unnamed.TVShortClipsListBinding
import unnamed.TVShortClipsPresenter
import unnamed.TVShortClipsViewModel

class TVShortClipsListActivity : BaseTvActivity() {

    private val shortClipsViewModel: TVShortClipsViewModel by viewModel()
    private val clipRepository: NavigateTVHelper by inject()

    private val isRefreshingState = mutableStateOf(false)
    private val isLoadingState = mutableStateOf(false)
    private val queryState = mutableStateOf("")
    private val searchTextState = mutableStateOf("")

    /**
     * Sets the Compose-observable loading flag; the state collector sets it true on Loading and
     * false on Success and Error.
     */
    fun setLoading(value: Boolean) {
        isLoadingState.value = value
    }

    private var _binding: TVShortClipsListBinding? = null
    /**
     * Throws IllegalStateException if read before onCreate assigns _binding.
     */
    val binding: TVShortClipsListBinding
        get() = checkNotNull(_binding)
    private lateinit var gridView: VerticalGridView
    private lateinit var rowsAdapter: GridObjectAdapter

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            val focusedChild = gridView.findFocus()?.let {
                gridView.findContainingItemView(it)
            } ?: return super.dispatchKeyEvent(event)

            val position = gridView.getChildAdapterPosition(focusedChild)
            // This holds the last index, not the item count: 8 items give 7.
            val itemCount = rowsAdapter.items.size - 1
            val spanCount = 3
            val currentRow = position / spanCount
            // This is the index of the last row, which may be partial: 7 / 3 = 2.
            val lastFullRow = itemCount / spanCount
            val positionInRow = position % spanCount

            // Moving down into an empty cell of a partial last row jumps to the last item instead
            if (currentRow == lastFullRow - 1) {
                val targetPosition = (lastFullRow * spanCount) + positionInRow

                if (targetPosition > itemCount) {
                    gridView.post(ClipJump(this, itemCount))
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = TVShortClipsListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.titleView.text = getString(R.string.what_to_watch)

        binding.composeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                ClipContent(this@TVShortClipsListActivity)
            }
        }

        gridView = binding.gridView

        gridView.apply {
            setWindowAlignment(VerticalGridView.WINDOW_ALIGN_LOW_EDGE)
            setVerticalSpacing(resources.getDimensionPixelSize(R.dimen.dimen_18))
            setNumColumns(3)
            // With no item animator, replacing the list through setItems is not animated.
            itemAnimator = null
            // With clipping turned off, children may draw beyond their bounds and into the
            // padding.
            clipChildren = false
            clipToPadding = false
            setPadding(
                resources.getDimensionPixelSize(R.dimen.dimen_28),
                resources.getDimensionPixelSize(R.dimen.dimen_28),
                resources.getDimensionPixelSize(R.dimen.dimen_32),
                resources.getDimensionPixelSize(R.dimen.dimen_32)
            )
        }

        val presenter = TVShortClipsPresenter(this, clipRepository)

        rowsAdapter = GridObjectAdapter(presenter)

        val adapter = ItemBridgeAdapter(rowsAdapter)

        gridView.adapter = adapter

        // This runs in the ViewModel's scope, so the load is not cancelled with this activity,
        // only when the ViewModel is cleared.
        shortClipsViewModel.viewModelScope.launch {
            shortClipsViewModel.loadClipList()
        }

        lifecycleScope.launch {
            // collectLatest cancels work on a state as soon as a newer state arrives.
            shortClipsViewModel.clipUiState.collectLatest {
                when (val status = it.clipList?.status) {
                    is Success -> {
                        setLoading(false)
                        // Null data clears the grid, while Error and other statuses leave the
                        // current items on screen.
                        val data = status.data ?: emptyList()
                        rowsAdapter.setItems(data, null)
                    }

                    is Loading -> setLoading(true)
                    is Error -> setLoading(false)
                    else -> {}
                }
            }
        }
    }
}
