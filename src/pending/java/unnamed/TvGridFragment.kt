/*
 * Shows a seven-column leanback poster grid under a Compose header. onCreateView inflates the
 * layout and wraps it in a TvGridBinding after checking that three children exist. onViewCreated
 * sets up the header, the grid and its adapter, starts loading through the activity-scoped
 * TvGridViewModel, and streams gridItems into the adapter for as long as the view lives.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import com.misazo.player.R
import com.misazo.player.domain.tracker.PlayerEventTracker
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class TvGridFragment : Fragment() {

    private var _binding: TvGridBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView; outside that window
     * checkNotNull throws IllegalStateException.
     */
    private val binding get() = checkNotNull(_binding)

    lateinit var gridView: VerticalGridView
    lateinit var gridAdapter: ListObjectAdapter

    /**
     * Koin's activityViewModel returns the host activity's instance, so this state is shared with
     * that activity and its other fragments.
     */
    private val viewModel by activityViewModel<TvGridViewModel>()
    private val eventTracker by inject<PlayerEventTracker>()

    /**
     * These Compose states are read inside setContent, so writing any of them recomposes the
     * header.
     */
    private val focusState = mutableStateOf(false)
    private val titleState = mutableStateOf("")
    private val subtitleState = mutableStateOf("")

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val view = inflater.inflate(2131624180, container, false)
        // Tracks which required child was not found, for the error message
        var missingId = 2131427896
        val composeView = ViewBindings.findChildViewById<ComposeView>(view, 2131427896)
        if (composeView != null) {
            missingId = 2131428046
            val grid = ViewBindings.findChildViewById<VerticalGridView>(view, 2131428046)
            if (grid != null) {
                missingId = 2131429026
                // The text view must exist, but it is not kept in the binding.
                if (ViewBindings.findChildViewById<AppCompatTextView>(view, 2131429026) != null) {
                    _binding = TvGridBinding(view as RelativeLayout, composeView, grid)
                    return binding.root
                }
            }
        }
        // This is reached only when a lookup failed, and missingId then names the first child that
        // was not found.
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding lets the old view hierarchy be collected while the fragment itself
        // lives on.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The composition is disposed when the view tree's lifecycle owner is destroyed, which is
        // this fragment's view lifecycle.
        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        binding.composeView.setContent {
            TvGridHeader(
                focused = focusState.value,
                title = titleState.value,
                subtitle = subtitleState.value
            )
        }

        gridView = binding.grid
        gridView.windowAlignment = VerticalGridView.WINDOW_ALIGN_LOW_EDGE
        gridView.verticalSpacing = resources.getDimensionPixelSize(2131166486)
        gridView.setNumColumns(7)
        gridView.clipChildren = false
        gridView.clipToPadding = false
        gridView.setPadding(resources.getDimensionPixelSize(2131166486), resources.getDimensionPixelSize(R.dimen.dimen_28), 0, 0)

        // A click on a poster is forwarded to the view model.
        val cardPresenter = PosterPresenter(requireActivity(), eventTracker) { item: RenderableItem ->
            viewModel.onItemClicked(item)
        }
        gridAdapter = ListObjectAdapter(cardPresenter)
        gridView.adapter = ItemBridgeAdapter(gridAdapter)

        // This runs in the view model's scope, so loading is not cancelled with this view and
        // starts again each time the view is recreated.
        viewModel.viewModelScope.launch { viewModel.loadGrid() }

        viewLifecycleOwner.lifecycleScope.launch {
            // Collection stops when the view lifecycle is destroyed, and each emitted list is
            // handed to gridAdapter.setItems.
            viewModel.gridItems.collect { items -> gridAdapter.setItems(items, null) }
        }
    }
}
