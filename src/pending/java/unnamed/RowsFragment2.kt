/*
 * Shows a leanback vertical grid of rows fed by an ItemAdapter, plus two Compose header views, for
 * whichever play mode NavigateTVHelper reports. View setup loads movies or series once for the
 * starting mode, then collects currentPlayMode. The first value equal to that starting mode only
 * updates row titles, while any later value clears the adapter and pendingItems and starts a new
 * load. firstLoad links these steps and is reset on each new view. onResume and onPause toggle the
 * activity-scoped view model's initialLoadingState.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import java.util.LinkedHashMap

class RowsFragment2 : Fragment() {
    private var _binding: RowsFragmentBinding? = null
    /**
     * Throws when read before onCreateView or after onDestroyView, because _binding is only set
     * between those two calls.
     */
    private val binding get() = _binding ?: error("Required value was null.")

    private val mainViewModel by activityViewModel<MovieSeriesViewModel>()
    private val appViewModel by inject<NavigateTVHelper>()

    private lateinit var gridView: VerticalGridView
    private lateinit var rowsAdapter: ItemAdapter

    /**
     * Keeps insertion order and is emptied together with rowsAdapter whenever the rows are
     * discarded.
     */
    private val pendingItems = LinkedHashMap<Long, Any>()

    /**
     * Compose snapshot state, so any composable that reads these values recomposes when they
     * change.
     */
    private val focusedFlag = mutableStateOf(false)

    private val titleState  = mutableStateOf("")
    private val subtitleState = mutableStateOf("")

    private var firstLoad = true

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = RowsFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Runs before _binding is nulled; rowsAdapter is lateinit and is only assigned in
        // onViewCreated.
        rowsAdapter.clear()
        pendingItems.clear()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        mainViewModel.initialLoadingState.value = false
        ActivityRegistry.current = null
    }

    override fun onResume() {
        super.onResume()
        mainViewModel.initialLoadingState.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.setOnClickListener {
            appViewModel.triggerTypeChange()
        }

        binding.titleComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                TitleContent(this@RowsFragment2)
            }
        }

        binding.subtitleComposeView.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                SubtitleContent(this@RowsFragment2)
            }
        }

        gridView = binding.verticalGridView.apply {
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            windowAlignmentOffset = resources.getDimensionPixelSize(R.dimen.vertical_grid_view_offset)
            windowAlignmentOffsetPercent = 38f
            verticalSpacing = resources.getDimensionPixelSize(R.dimen.vertical_spacing)
            // Lets children draw outside the grid's bounds and padding.
            setClipChildren(false)
            setClipToPadding(false)
            setOnUnhandledKeyListener(UnhandledKeyHandler(this@RowsFragment2))
        }

        rowsAdapter = ItemAdapter(HeaderRowPresenter())

        binding.verticalGridView.adapter = ItemBridgeAdapter(rowsAdapter)

        // Reset for every new view, because the fragment instance can outlive a destroyed view.
        firstLoad = true
        val initialMode = appViewModel.currentPlayMode.value

        when (initialMode) {
            PlayMode.MOVIES -> mainViewModel.loadMovies(isRefresh = false)
            PlayMode.SERIES -> mainViewModel.loadSeries(isRefresh = false)
        }

        // Tied to the view lifecycle, so collection stops when the view is destroyed and never
        // touches a null binding.
        viewLifecycleOwner.lifecycleScope.launch {
            appViewModel.currentPlayMode.collect { mode ->
                if (firstLoad && mode == initialMode) {
                    updateRowTitles(mode, rowsAdapter)
                } else {
                    // If the very first value differs from initialMode, no rows exist yet, so
                    // clearing is skipped and only the new load runs.
                    if (!firstLoad) {
                        rowsAdapter.clear()
                        pendingItems.clear()
                    }
                    when (mode) {
                        PlayMode.MOVIES -> mainViewModel.loadMovies(isRefresh = false)
                        PlayMode.SERIES -> mainViewModel.loadSeries(isRefresh = false)
                    }
                }
                firstLoad = false
            }
        }
    }
}
