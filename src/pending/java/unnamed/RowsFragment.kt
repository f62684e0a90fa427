/*
 * Shows a leanback vertical grid of rows between Compose header and footer views, backed by a view
 * model shared with the activity. onCreateView inflates the binding. onViewCreated then configures
 * the grid and connects an item adapter to it through a bridge adapter. It also starts row loading
 * in the view model's scope and collects row updates in the view lifecycle's scope. The binding is
 * usable only between onCreateView and onDestroyView, which clears the adapter and cache before
 * dropping it.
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
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RowsFragment : Fragment() {
    var _binding: RowsBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView has set the backing field to null.
     */
    val binding: RowsBinding
        get() = requireNotNull(_binding)
    val viewModel: RowsViewModel by activityViewModel()
    val navigateHelper: NavigateTVHelper by inject()

    val cache = mutableMapOf<Any, Any>()

    /**
     * These are Compose snapshot states, so any composition that reads them recomposes when they
     * change.
     */
    val pauseFlag = mutableStateOf(false)
    val visibilityFlag = mutableStateOf(false)
    val labelText = mutableStateOf("")
    val detailText = mutableStateOf("")

    lateinit var rowsAdapter: ItemAdapter
    lateinit var gridView: VerticalGridView

    fun setVisibilityFlag(visible: Boolean) {
        visibilityFlag.value = visible
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        _binding = RowsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Requires onViewCreated to have run, because rowsAdapter is only assigned there.
        rowsAdapter.clear()
        cache.clear()
        _binding = null
    }

    override fun onPause() {
        super.onPause()

        viewModel.pausedState.value = false
        ActivityRegistry.current = null
    }

    override fun onResume() {
        super.onResume()

        viewModel.pausedState.value = true
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.actionButton.visibility = View.GONE

        // The composition is disposed when the view tree's lifecycle is destroyed, so the header
        // does not outlive the fragment's view.
        binding.topCompose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.topCompose.setContent { RowsHeader(this@RowsFragment) }

        binding.bottomCompose.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.bottomCompose.setContent { RowsFooter(this@RowsFragment) }

        gridView = binding.grid

        gridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        gridView.windowAlignmentOffset = resources.getDimensionPixelSize(R.dimen.margin_large);
        // The focused row's key line is placed 38 percent into the grid plus the margin_large
        // offset, measured from the low edge.
        gridView.windowAlignmentOffsetPercent = 38f
        gridView.verticalSpacing = resources.getDimensionPixelSize(R.dimen.row_spacing)
        // With clipping off, children can draw outside their own bounds and into the padding area.
        gridView.clipChildren = false
        gridView.clipToPadding = false
        gridView.setPadding(
            resources.getDimensionPixelSize(R.dimen.margin_large),
            resources.getDimensionPixelSize(R.dimen.margin_large),
            resources.getDimensionPixelSize(R.dimen.row_top_margin),
            resources.getDimensionPixelSize(R.dimen.margin_large)
        )

        val presenter = HeaderRowPresenter()

        rowsAdapter = ItemAdapter(presenter)
        val bridgeAdapter = ItemBridgeAdapter(rowsAdapter)
        gridView.adapter = bridgeAdapter

        // Runs in the view model's scope, so loading is not cancelled with the view, and it starts
        // again on every onViewCreated.
        viewModel.viewModelScope.launch {
            viewModel.loadRows()
        }
        // Collection is bound to the view lifecycle and is cancelled when the view is destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            collectRowUpdates(this@RowsFragment)
        }
    }
}
