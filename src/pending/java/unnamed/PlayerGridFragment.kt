/*
 * Shows a seven-column leanback grid of player items with a Compose panel for loading and error
 * text, both driven by the activity-scoped view model. When the view is created, the panel and
 * grid are set up, an ItemAdapter wrapped in an ItemBridgeAdapter is attached, load() is called,
 * and the view model's mutableState flow is collected for the life of the view. Each emitted state
 * does one of four things: it navigates away on page timeout, toggles the loading flag, replaces
 * the grid items, or copies a title and message into Compose state that the panel reads.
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
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.navigation.fragment.findNavController
import com.misazo.player.R
import com.misazo.player.domain.tracker.PlayerEventTracker
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class PlayerGridFragment : Fragment() {

    /**
     * Scoped to the host activity, so every fragment in that activity that asks for it through
     * activityViewModel gets the same instance.
     */
    private val viewModel by activityViewModel<PlayerGridViewModel>()
    private val eventTracker: PlayerEventTracker by inject()

    private var _binding: PlayerGridBinding? = null
    /**
     * Usable only between onCreateView and onDestroyView, because checkNotNull throws once
     * _binding is null.
     */
    private val binding get() = checkNotNull(_binding)

    private lateinit var gridView: VerticalGridView

    /**
     * Kept in a field so the collector can push new item lists into it; the ItemBridgeAdapter only
     * wraps it.
     */
    private var adapter: ItemAdapter? = null

    /**
     * These three Compose states are read inside setContent, so writing them from the collector
     * recomposes the panel.
     */
    private val isLoading = mutableStateOf(false)
    private val title = mutableStateOf("")
    private val message = mutableStateOf("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = PlayerGridBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.composeErrorView.apply {
            // Disposes the composition when the view tree's lifecycle is destroyed, in step with
            // _binding being cleared in onDestroyView.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                PlayerGridContent(
                    isLoading = isLoading.value,
                    title = title.value,
                    message = message.value,
                    onClickPositive = { },
                    onClickNegative = { }
                )
            }
        }

        gridView = binding.syncVerticalGridView.apply {
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            verticalSpacing = resources.getDimensionPixelSize(2131166483)
            setNumColumns(7)
            clipChildren = false
            clipToPadding = false
            // The left padding uses the same dimension as the vertical spacing, and right and
            // bottom are zero; with clipping turned off, children can draw outside this padding.
            setPadding(
                /* left = */ resources.getDimensionPixelSize(2131166483),
                /* top = */ resources.getDimensionPixelSize(R.dimen.dimen_28),
                /* right = */ 0,
                /* bottom = */ 0
            )
        }

        val itemAdapter = ItemAdapter(
            GridItemPresenter(
                requireActivity(),
                eventTracker,
                PlayerSelectHandler(this)
            )
        )
        adapter = itemAdapter

        gridView.adapter = ItemBridgeAdapter(itemAdapter)

        // Runs each time a view is created, before the collector below is launched.
        viewModel.load()

        viewLifecycleOwner.lifecycleScope.launch {
            // CREATED keeps collection running while the view is only stopped and cancels it when
            // the view lifecycle is destroyed.
            repeatOnLifecycle(Lifecycle.State.CREATED) {
                viewModel.mutableState.collectLatest { state ->
                    if (viewModel.pageTimeout) {
                        findNavController().run {
                            // The navigation action is attempted only while this grid is the
                            // current destination, so later emissions do not run it from another
                            // destination.
                            if (currentDestination?.id == R.id.playerGridFragment) {
                                navigate(R.id.action_grid_to_main)
                            }
                        }
                        return@collectLatest
                    }
                    when (state) {
                        is PlayerGridState.Loading -> {
                            isLoading.value = true
                        }

                        is PlayerGridState.Loaded -> {
                            isLoading.value = false
                            // Passes no diff callback, then moves focus to the grid so the new
                            // items can be navigated.
                            adapter?.setItems(
                                items = state.gridItems,
                                diffCallback = null
                            )
                            gridView.requestFocus()
                        }

                        is PlayerGridState.Error -> {
                            // The grid items already shown stay in place; only the panel text
                            // changes.
                            isLoading.value = false
                            title.value = state.title
                            message.value = state.message
                        }

                        is PlayerGridState.PauseSlate -> {
                            isLoading.value = false
                            // The choice depends on the view model's current displayContent, not
                            // on the emitted state. With no content, the slate's title and message
                            // go to the panel, with null becoming empty. Otherwise the slate's
                            // grid items replace the list.
                            if (viewModel.state.displayContent.isNullOrEmpty()) {
                                title.value = state.title ?: ""
                                message.value = state.message ?: ""
                            } else {
                                adapter?.setItems(
                                    items = state.gridItems,
                                    diffCallback = null
                                )
                                gridView.requestFocus()
                            }
                        }

                        else -> {}
                    }
                }
            }
        }
    }
}
