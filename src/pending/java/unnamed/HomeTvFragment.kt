/*
 * Shows the TV home screen: a leanback vertical grid of rows above two Compose views, one a
 * focus-driven gradient and one a title/subtitle header. onCreateView inflates the binding, and
 * onViewCreated must run next to set up the lateinit grid and adapter that onDestroyView later
 * clears. Rows come from the activity-scoped HomeViewModel's homeRows LiveData. Its title,
 * subtitle and focus flows are mirrored into Compose state, so the header recomposes on each
 * change. onResume reloads when the refresh interval has elapsed and installs a refresh callback
 * that onPause removes.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import java.util.HashSet
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class HomeTvFragment : Fragment() {

    /**
     * Non-null only from onCreateView until onDestroyView; requireBinding throws outside that
     * window.
     */
    private var binding: HomeTvBinding? = null

    /**
     * Scoped to the hosting activity, so other fragments of that activity share the same
     * HomeViewModel instance; it is resolved on first access.
     */
    private val homeViewModelLazy = activityViewModel<HomeViewModel>()
    val homeViewModel: HomeViewModel get() = homeViewModelLazy.value
    private val settingsViewModelLazy = inject<NavigateTVHelper>()
    val settingsViewModel: NavigateTVHelper get() = settingsViewModelLazy.value

    /**
     * These three are assigned only in onViewCreated; reading any of them earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var gridView: VerticalGridView
    private lateinit var rowsAdapter: ListObjectAdapter
    private lateinit var listRowPresenter: ShelfHeaderRowPresenter
    private val rowCache = mutableMapOf<Int, List<Item>>()
    /**
     * Keyed by MappingOptions name, so a null options object is stored under the null key.
     */
    private val presenterCache = mutableMapOf<String?, ContentRowAdapter>()

    private val visibleRowIds = HashSet<Int>()
    /**
     * -1 until the grid reports its first selection.
     */
    private var selectedRowIndex: Int = -1
    /**
     * Read inside the setContent lambdas below; writing these states recomposes the header views.
     */
    private val focusState = mutableStateOf(false)
    private val titleState = mutableStateOf("")
    private val subtitleState = mutableStateOf("")

    fun requireBinding(): HomeTvBinding = requireNotNull(binding)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Passes false for attach because the fragment framework attaches the returned root
        // itself.
        binding = HomeTvBinding.inflate(inflater, container, false)
        return requireBinding().root
    }

    /**
     * rowsAdapter is lateinit, so this throws if onViewCreated never ran; the binding is released
     * last.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        rowsAdapter.clear()
        rowCache.clear()
        presenterCache.clear()
        binding = null
    }

    override fun onPause() {
        super.onPause()
        val viewModel = homeViewModel
        viewModel.screenActive.value = false
        // Clearing the callback stops loadHome(true) from being triggered while the screen is
        // paused.
        appRefreshCallback = null
    }

    override fun onResume() {
        super.onResume()
        val viewModel = homeViewModel
        // Reload only once the refresh interval has passed since the last load
        if (System.currentTimeMillis() - viewModel.lastRefreshAt >= viewModel.refreshIntervalMillis) {
            // Launched in viewModelScope, so the refresh is not cancelled when this fragment's
            // view goes away.
            viewModel.viewModelScope.launch {
                viewModel.refreshHome()
            }
        }
        homeViewModel.screenActive.value = true
        appRefreshCallback = {
            homeViewModel.loadHome(true)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        gridView = requireBinding().contentRow
        requireBinding().headerContainer.setViewCompositionStrategy(uej.a.a)
        requireBinding().headerContainer.descendantFocusability = ViewGroup.FOCUS_AFTER_DESCENDANTS
        requireBinding().headerContainer.setContent {
            Box(Modifier.fillMaxWidth()) {
                // Moves between 0 and 1 on a low-stiffness, low-bouncy spring whenever focusState
                // flips.
                val focusProgress by animateFloatAsState(
                    targetValue = if (focusState.value) 1f else 0f,
                    animationSpec = spring(
                        dampingRatio = Spring.DampingRatioLowBouncy,
                        stiffness = Spring.StiffnessLow
                    ), label = "header gradient"
                )

                // Fades from transparent at the top to white at alpha 0.8 × progress at the
                // bottom: fully transparent at 0 and 80 % white at 1.
                Box(modifier = Modifier
                    .fillMaxSize()
                    .background(
                        brush = Brush.verticalGradient(
                            listOf(
                                Color(255, 255, 255, 0),
                                Color.White.copy(alpha = 0.8f * focusProgress),
                            )
                        )
                    )
                )
            }
        }
        requireBinding().iconContainer.setViewCompositionStrategy(uej.b.a)
        requireBinding().iconContainer.setContent {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 24.dp, top = 16.dp, end = 8.dp, bottom = 16.dp),
                verticalArrangement = Arrangement.Bottom
            ) {
                // The two weight(1f) spacers split any spare height equally above and below the
                // texts.
                Spacer(modifier = Modifier.weight(1f))
                Text(
                    text = titleState.value,
                    style = MaterialTheme.typography.titleSmall.copy(
                        color = Color.White,
                    ),
                )
                Spacer(Modifier.height(8.dp))
                // minLines and maxLines are both 2, so the header keeps the same height whether
                // the subtitle is short or long.
                Text(
                    modifier = Modifier.padding(end = 48.dp),
                    text = subtitleState.value,
                    style = MaterialTheme.typography.bodyLarge.copy(
                        color = Color.White,
                        fontStyle = FontStyle.Italic
                    ),
                    minLines = 2,
                    maxLines = 2,
                    overflow = TextOverflow.Visible,
                )
                Spacer(modifier = Modifier.weight(1f))
            }
        }

        // With no-edge alignment, offset 8dp and both percents 0, the selected row's top is held
        // 8dp below the grid's top, even at the first and last rows.
        gridView.setWindowAlignment(BaseGridView.WINDOW_ALIGN_NO_EDGE)
        gridView.windowAlignmentOffset =
            resources.getDimensionPixelSize(R.dimen.dp_8)
        gridView.windowAlignmentOffsetPercent = 0f
        gridView.itemAlignmentOffsetPercent = 0f
        gridView.verticalSpacing = resources.getDimensionPixelSize(R.dimen.dp_16)
        gridView.setNumColumns(1)
        // Lets rows draw outside their own bounds and the grid's padding.
        gridView.clipChildren = false
        gridView.clipToPadding = false

        // Returning false leaves every key event to normal grid handling.
        gridView.setOnKeyInterceptListener { false }

        gridView.setOnChildViewHolderSelectedListener(
            object : OnChildViewHolderSelectedListener() {
                override fun onChildViewHolderSelected(
                    parent: RecyclerView,
                    child: RecyclerView.ViewHolder?,
                    position: Int,
                    subPosition: Int
                ) {
                    if (selectedRowIndex != position) {
                        selectedRowIndex = position
                    }
                }
            }
        )

        // Kept in the field as well, because getRowPresenter registers pool sizes on this same
        // presenter.
        val listRowPresenter = ShelfHeaderRowPresenter()
        this.listRowPresenter = listRowPresenter
        rowsAdapter = ListObjectAdapter(listRowPresenter)
        // ItemBridgeAdapter lets the leanback ObjectAdapter feed the RecyclerView-based grid.
        gridView.adapter = ItemBridgeAdapter(rowsAdapter)

        homeViewModel.loadHome(false)
        // Each emission replaces the whole row list: it clears the adapter, then inserts all rows
        // at position 0.
        homeViewModel.homeRows.observe(viewLifecycleOwner) { rows ->
            rowsAdapter.clear()
            rowsAdapter.addAll(0, rows)
        }

        // These collectors run in the view lifecycle scope, so they stop when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.selectedTitle.collect { title ->
                titleState.value = title
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.selectedSubtitle.collect { subtitle ->
                subtitleState.value = subtitle
            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.headerFocused.collect { focused ->
                focusState.value = focused
            }
        }
    }

    /**
     * Returns one presenter per MappingOptions name. The first call for a name builds it and gives
     * it a recycled pool size of 20; later calls with the same name, including null, get that
     * cached instance whatever the other fields or activity are. It needs listRowPresenter, which
     * is set in onViewCreated.
     */
    fun getRowPresenter(activity: FragmentActivity, sk: MappingOptions?): ContentRowAdapter {
        return presenterCache.getOrPut(sk?.name) {
            ContentRowAdapter(
                activity, sk,
                homeViewModel, settingsViewModel
            ).apply {
                listRowPresenter.setRecycledPoolSize(this, 20)
            }
        }
    }

}
