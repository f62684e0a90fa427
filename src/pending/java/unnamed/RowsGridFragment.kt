/*
 * A leanback fragment that shows one column of content rows and two Compose overlays for request
 * status. onCreateView binds the four required child views, or throws if any is missing.
 * onViewCreated then sets up the overlays, the grid and its adapter, and starts the flows that
 * feed them. feedState drives the full-screen overlay directly and is also copied into
 * networkState for the small status overlay. refreshingState, which onResume sets to true and
 * onPause sets to false, gates the full-screen overlay only. The binding lives only between
 * onCreateView and onDestroyView.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.Observer
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import kotlin.jvm.internal.FunctionAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class RowsGridFragment : Fragment() {
    // Binding
    private var binding: RowsGridBinding? = null
    /**
     * checkNotNull throws IllegalStateException when read before onCreateView succeeds or after
     * onDestroyView clears the binding.
     */
    private val requireBinding: RowsGridBinding
        get() = checkNotNull(binding)

    // ViewModels
    private val viewModel: HomeViewModel by activityViewModel()
    private val sharedViewModel: CameraCaptureService by inject()

    /*
    ** Adapter
     */
    lateinit var rowsAdapter: ItemAdapter
    /**
     * Both lateinit properties are assigned in onViewCreated. onDestroyView relies on rowsAdapter
     * already being set.
     */
    lateinit var gridView: VerticalGridView

    /**
     * Cleared together with the adapter when the view is destroyed.
     */
    private val pendingItems = mutableMapOf<Long, Int?>()
    private val visibleIds = HashSet<Int>()
    /**
     * RecyclerView.NO_POSITION (−1) means no row is selected.
     */
    private var selectedIndex: Int = RecyclerView.NO_POSITION;

    // ---------- Compose UI state ----------
    val loading = mutableStateOf(false);
    val query = mutableStateOf("");
    val label = mutableStateOf("");

    /**
     * Looks up each required child in turn. missingId is advanced before each lookup, so the
     * exception names the first id that was not found. The root must be a RelativeLayout;
     * otherwise the cast throws ClassCastException.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout and bind its child views by id
        val view = inflater.inflate(2131624232, container, false)
        var missingId = 2131427460
        val loaderComposeView = ViewBindings.findChildViewById<ComposeView>(view, 2131427460)
        if (loaderComposeView != null) {
            missingId = 2131427986
            val statusComposeView = ViewBindings.findChildViewById<ComposeView>(view, 2131427986)
            if (statusComposeView != null) {
                missingId = 2131428136
                val grid = ViewBindings.findChildViewById<VerticalGridView>(view, 2131428136)
                if (grid != null) {
                    missingId = 2131429066
                    val footerView = ViewBindings.findChildViewById<View>(view, 2131429066)
                    if (footerView != null) {
                        // The binding is stored before returning, so requireBinding works from
                        // onViewCreated onward.
                        binding = RowsGridBinding(view as RelativeLayout, loaderComposeView, statusComposeView, grid, footerView)
                        return requireBinding.root
                    }
                }
            }
        }
        throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
    }

    /**
     * Empties the adapter and pending map, then drops the binding so that no destroyed view is
     * held. After this, requireBinding throws until the next onCreateView.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rowsAdapter.clear()
        pendingItems.clear()
        binding = null
    }

    /**
     * Clearing refreshingState hides the full-screen overlay. Nulling activeCallback keeps the
     * registry from calling into a paused fragment.
     */
    override fun onPause() {
        super.onPause()
        viewModel.refreshingState.value = false
        ActivityRegistry.activeCallback = null;
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            val now = System.currentTimeMillis()
            // A fetch starts only if at least minRefreshInterval has passed since lastRequestTime.
            // For example, a request made 10,000 ms ago is skipped when the interval is 30,000 ms.
            // The fetch runs in the activity-scoped ViewModel's scope, so it is not tied to this
            // fragment's view.
            val elapsed = now - lastRequestTime
            if (elapsed >= minRefreshInterval) viewModelScope.launch { performFetchRequest(false) }
        }
        // Set after the fetch is launched; because the fetch is asynchronous, the overlay can show
        // its state as soon as feedState changes.
        viewModel.refreshingState.value = true
        ActivityRegistry.activeCallback = RowsGridResumedCallback(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gridView = requireBinding.gridView
        requireBinding.loaderComposeView.apply {
            setViewCompositionStrategy(rhi.a.a)
            // The ComposeView takes focus only if none of its descendants wants it.
            descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
            setContent {
                ComposeBlock {
                    val request = viewModel.feedState.collectAsStateWithLifecycle()
                    when (request.value) {
                        // Full-screen loader while a refresh is running
                        is Requested -> {
                            // The overlay is shown only while refreshingState is true; a null
                            // value counts as false.
                            if (viewModel.refreshingState.value ?: false) {
                                FullscreenLoader(
                                    visible = null,
                                    content = { value -> val cfg = value.value
                                        CircularProgressIndicator(modifier = cfg, color = Color.Unspecified, strokeWidth = 4.dp)
                                    },
                                    modifier = Modifier.background(Color.Black.copy(alpha = 0.3f), CircleShape)
                                        .alpha(0.35f).duration(500).axisSize(80.dp)
                                )
                            }
                        }
                        // Shown on failure while a refresh is running
                        is Failure -> {
                            // On failure, shows a red Retry label with a spinner on a darker
                            // backdrop (alpha 0.75) for a longer duration.
                            if (viewModel.refreshingState.value ?: false) {
                                FullscreenLoader(
                                    visible = null,
                                    content = { value -> val cfg = value.value
                                        Text(text = "Retry", color = Color.Red)
                                        CircularProgressIndicator(modifier = cfg, color = Color.Unspecified, strokeWidth = 4.dp)
                                    },
                                    modifier = Modifier.background(Color.Black.copy(alpha = 0.75f), CircleShape)
                                        .axisSize(80.dp).duration(1600)
                                )
                            }
                        }
                        else -> {}
                    }
                }
            }
        }

        requireBinding.statusComposeView.apply {
            setViewCompositionStrategy(rhi.b.a)
            setContent {
                ComposeBlock {
                    // networkState is filled from feedState by the coroutine below, so this
                    // overlay follows the same request states. Unlike the full-screen one, it
                    // ignores refreshingState.
                    val request = viewModel.networkState.collectAsStateWithLifecycle()
                    when (request.value) {
                        // Small loader while the request is running
                        is Requested -> {
                            FullscreenLoader(
                                visible = null,
                                content = { value -> val cfg = value.value
                                    CircularProgressIndicator(modifier = cfg.size(20.dp), color = Color.Unspecified, strokeWidth = 4.dp)
                                },
                                modifier = Modifier.background(Color.Black.copy(alpha = 0.3f), CircleShape)
                                    .alpha(0.3f).duration(500).axisSize(30.dp)
                            )
                        }
                        // Shown on failure
                        is Failure -> {
                            // On failure, briefly shows a red retry icon.
                            ErrorFlash(
                                visible = null,
                                content = { value -> val cfg = value.value
                                    Icon(painter = painterResource(R.drawable.ic_retry),
                                        contentDescription = "Retry", tint = Color.Red, modifier = cfg.size(28.dp))
                                },
                                modifier = Modifier.run { duration(3400) }.axisSize(30.dp)
                            )
                        }

                        else -> {}
                    }
                }
            }
        }

        /*
        * Grid layout, key handling and row selection
         */
        gridView.apply {
            // With no edge alignment and 0 percent offsets, each selected row's top aligns at a
            // fixed pixel offset taken from the dimension resource.
            windowAlignment = VerticalGridView.WINDOW_ALIGN_NO_EDGE
            windowAlignmentOffset = this@RowsGridFragment.resources.getDimensionPixelSize(2131165401)
            windowAlignmentOffsetPercent = 0f
            itemAlignmentOffsetPercent = 0f
            verticalSpacing = this@RowsGridFragment.resources.getDimensionPixelSize(2131165438)
            // A single column makes the grid a vertical list of rows.
            setNumColumns(1)
            // Turning off clipping lets children draw beyond the grid's bounds.
            clipChildren = false
            clipToPadding = false

            setOnKeyInterceptListener(RowsKeyInterceptListener(this@RowsGridFragment))

            setOnChildViewHolderSelectedListener(SectionPrefetchListener(this@RowsGridFragment))
        }
        // The adapter is created and attached before loadHome, so later diffs from curtListItems
        // have a target.
        rowsAdapter = ItemAdapter(HeaderRowPresenter())
        val mockAdapter = ItemBridgeAdapter(rowsAdapter).also { gridView.setAdapter(it) }
        viewModel.loadHome(false)

        // Section events
        viewModel.sectionEventsFlow.observe(viewLifecycleOwner, FunctionObserver(SectionEventsCallback(this)))

        // Feed state
        viewLifecycleOwner.lifecycleScope.launch {
            // Re-emits every feed state into networkState, which drives the small status overlay.
            viewModel.feedState.collect { feedState ->
                viewModel.networkState.emit(feedState)
            }
        }

        // Current list items
        viewLifecycleOwner.lifecycleScope.launch {
            // collectLatest cancels an unfinished block when a newer value arrives, so only the
            // latest items are diffed in. The third component is ignored.
            viewModel.curtListItems.collectLatest { (event, items, _) ->
                rowsAdapter.applyDiff(newItems = items, sectionState = event)
            }
        }

        // Refreshing state
        viewLifecycleOwner.lifecycleScope.launch {
            // Mirrors refreshingState into the Compose-readable loading state.
            viewModel.refreshingState.collect { loading.value = it }
        }
    }

    /**
     * Adapts a SectionEventsCallback into a LiveData Observer by calling it with every value.
     */
    class FunctionObserver<T>(private val callback: SectionEventsCallback) : Observer<T>, FunctionAdapter {

        override fun onChanged(value: T) {
            callback(value)
        }

        override fun equals(other: Any?): Boolean {
            // Two wrappers around the same callback instance are equal, so LiveData treats them as
            // one observer.
            return other is Observer<*> && other is FunctionAdapter && callback === other.functionDelegate
        }

        override val functionDelegate: Function<*>
            get() = callback

        /**
         * Consistent with equals, because both depend only on the wrapped callback.
         */
        override fun hashCode(): Int {
            return callback.hashCode()
        }
    }

}
