/*
 * Hosts a TV home screen made of two Compose panels above a leanback vertical grid of card rows.
 * onCreateView binds the layout. onViewCreated then sets up the panels, grid alignment, presenters
 * and adapters and starts the collecting coroutines, so rowsAdapter and cardPresenter exist only
 * after it has run. onStart loads events and then refreshes content with the view model's current
 * sport and filters, while onResume re-verifies app status at most once per checkInterval.
 * addSectionRows and removeRowsFrom keep rowsAdapter and the rowAdapters map in step, and each map
 * key is the grid position of its row.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

/**
 * TV 平台的体育主页片段。
 */
class TVSportHomeFragment : Fragment() {
    /**
     * Set in onCreateView and cleared in onDestroyView; read it through requireBinding, which
     * throws when no view exists.
     */
    var binding: ComposeGridBinding? = null
    lateinit var cardPresenter: SportsCardPresenter
    lateinit var gridView: VerticalGridView
    /**
     * Top-level adapter holding one SectionRow per grid row; each row's own card adapter is also
     * kept in rowAdapters.
     */
    lateinit var rowsAdapter: ListObjectAdapter
    var selectedRowPosition = 0
    val viewModel: TVSportHomeViewModel by activityViewModel()
    val preferences: NavigateTVHelper by inject()
    /**
     * Maps a grid row position to that row's card adapter; LinkedHashMap keeps insertion order, so
     * iteration follows the order rows were added.
     */
    val rowAdapters = LinkedHashMap<Int, ListObjectAdapter>()

    /**
     * Observable Compose state; any composition that reads these values recomposes when they
     * change.
     */
    val sportsSelectedState = mutableStateOf(false)
    val premiumSelectedState = mutableStateOf(false)
    val selectedSportState = mutableStateOf("")
    val selectedTabState = mutableStateOf("")
    var currentPage = 1
    private var homeListener: Any? = null

    val requireBinding: ComposeGridBinding get() = binding ?: error("Required value was null.")

    /**
     * The finishOnClose flag is handed to onErrorDialogClosed when the dialog closes.
     */
    fun showErrorDialog(showRetry: Boolean, error: ErrorInfo, finishOnClose: Boolean) {
        val dialog = TVErrorAlertDialog(
            showRetry = showRetry,
            error = error,
            onClose = { onErrorDialogClosed(finishOnClose, this) }
        )
        // commitAllowingStateLoss lets the dialog be added even after the host's state has been
        // saved, but the dialog is then not restored with that state.
        parentFragmentManager.beginTransaction()
            .add(dialog, "TVErrorAlertDialog")
            .commitAllowingStateLoss()
    }

    override fun onCreateView(inflater: LayoutInflater, parent: ViewGroup?, savedInstanceState: Bundle?): View? {
        val root = inflater.inflate(2131624194, parent, false)
        // Each required child is looked up by id, and a missing one stops view creation with a
        // NullPointerException naming the resource.
        val composeDrawerPanel = ViewBindings.findChildViewById<ComposeView>(root, 2131427460) ?: missingView(root, 2131427460)
        val composeFeaturePanel = ViewBindings.findChildViewById<ComposeView>(root, 2131427896) ?: missingView(root, 2131427896)
        val recyclerView = ViewBindings.findChildViewById<VerticalGridView>(root, 2131428046) ?: missingView(root, 2131428046)
        val underlineView = ViewBindings.findChildViewById<View>(root, 2131428889) ?: missingView(root, 2131428889)
        binding = ComposeGridBinding(
            root as RelativeLayout,
            composeDrawerPanel,
            composeFeaturePanel,
            recyclerView,
            underlineView
        )
        return requireBinding.root
    }

    private fun missingView(root: View, id: Int): Nothing {
        throw NullPointerException("Missing required view with ID: " + root.resources.getResourceName(id))
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The view model is activity-scoped and outlives this view, so its result is reset and the
        // rows are cleared to let a new view start empty.
        viewModel.resultState.value = ApiResult.Empty
        rowsAdapter.clear()
        rowAdapters.clear()
        if (TvHomeCallbacks.listener === homeListener) TvHomeCallbacks.listener = null
        binding = null
    }

    override fun onResume() {
        super.onResume()
        val vm = viewModel
        // 距上次检查未超过间隔时跳过
        if (System.currentTimeMillis() - vm.lastCheckTime < vm.checkInterval) {
            return
        }
        // Runs in viewModelScope, so the check is not tied to this fragment's lifecycle.
        vm.viewModelScope.launch { vm.verifyAppStatus() }
    }

    override fun onStart() {
        super.onStart()
        viewLifecycleOwner.lifecycleScope.launch {
            val vm = viewModel
            // join makes refreshContent wait until loadEvents has finished before it reads the
            // selected sport and filters.
            vm.viewModelScope.launch { vm.loadEvents() }.join()
            viewModel.refreshContent(
                viewModel.selectedSport.flow.value,
                viewModel.selectedFilters.flow.value
            )
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Compositions are disposed when the view tree's lifecycle is destroyed, which ties them
        // to the view's lifetime rather than the fragment's.
        val strategy = ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        requireBinding.composeDrawerPanel.apply {
            setViewCompositionStrategy(strategy)
            setContent { ResolvedDialogContent(this@TVSportHomeFragment) }
        }
        requireBinding.composeFeaturePanel.apply {
            setViewCompositionStrategy(strategy)
            setContent { SectionContent(this@TVSportHomeFragment) }
        }

        gridView = requireBinding.recyclerView
        val vm = viewModel
        vm.viewModelScope.launch { vm.initialize() }
        gridView.apply {
            windowAlignment = 1
            windowAlignmentOffset = this@TVSportHomeFragment.resources.getDimensionPixelSize(2131165401)
            windowAlignmentOffsetPercent = 0.0f
            setItemAlignmentOffsetPercent(0.0f)
            setVerticalSpacing(this@TVSportHomeFragment.resources.getDimensionPixelSize(2131165441))
            clipChildren = false
            clipToPadding = false
        }
        // The listener is a shared property that captures this fragment, so each new view replaces
        // it.
        TvHomeCallbacks.listener = { handleHomeCallback(this@TVSportHomeFragment) }
        homeListener = TvHomeCallbacks.listener
        gridView.setOnChildViewHolderSelectedListener(OnItemSelectedHandler(this))

        cardPresenter = SportsCardPresenter(requireActivity(), viewModel, preferences)
        val rowPresenter = SportRowPresenter()
        // Lets up to 30 card views be kept in the recycled pool.
        rowPresenter.setRecycledPoolSize(cardPresenter, 30)
        rowsAdapter = ListObjectAdapter(rowPresenter)
        val itemBridgeAdapter = ItemBridgeAdapter(rowsAdapter)
        gridView.adapter = itemBridgeAdapter

        // Both collectors run in the view lifecycle scope and are cancelled when the view is
        // destroyed.
        viewLifecycleOwner.lifecycleScope.launch {
            observeError(this@TVSportHomeFragment)
        }

        viewLifecycleOwner.lifecycleScope.launch {
            configureMainLayout(this@TVSportHomeFragment)
        }

        viewModel.statusEvents.observe(viewLifecycleOwner) { handleStatusChange(this@TVSportHomeFragment, it) }
    }

    // 依次添加各分区行，返回下一个可用的行索引
    fun addSectionRows(sectionData: SectionData, startRow: Int, hiddenTitleCategories: Set<String>, includeFeatured: Boolean): Int {
        // Example: startRow 0, three featured items, then non-empty sections 0 and 1 give featured
        // row 0, section rows 1 and 2, the extra row 3, and a return of 4.
        var currentRowCount = startRow
        if (includeFeatured) {
            val featuredItems = sectionData.featuredItems
            val featuredRow = if (featuredItems.isEmpty()) {
                null
            } else {
                val adapter = ListObjectAdapter(cardPresenter)
                for (item in featuredItems) {
                    adapter.add(item)
                }
                Pair(SectionRow(SectionHeader(""), adapter), adapter)
            }
            if (featuredRow != null) {
                rowAdapters[currentRowCount] = featuredRow.second
                rowsAdapter.add(featuredRow.first)
                currentRowCount++
            }
        }

        sectionData.sections.forEachIndexed { index, section ->
            val items = when (section) {
                is SportSection.Titled -> section.items
                is SportSection.Plain -> section.items
                else -> null
            } ?: emptyList()
            // A section of another kind, or one with no items, adds no row and uses no index.
            val sectionRow = if (items.isEmpty()) {
                null
            } else {
                val adapter = ListObjectAdapter(cardPresenter)
                for (item in items) {
                    adapter.add(item)
                }
                val titled = section as? SportSection.Titled
                // A titled section with more content ends with its moreLink as the last card, or
                // an empty string when that link is null.
                if (titled != null && titled.hasMore) {
                    adapter.add(titled.moreLink ?: "")
                }
                val categoryName = titled?.category?.name ?: ""
                // The title is blanked when the category name matches any hidden category ignoring
                // case; a section that is not Titled always gets an empty title.
                val title = if (hiddenTitleCategories.any { categoryName.equals(it, ignoreCase = true) }) {
                    ""
                } else {
                    titled?.title ?: ""
                }
                Pair(SectionRow(SectionHeader(title), adapter), adapter)
            }
            if (sectionRow != null) {
                rowAdapters[currentRowCount] = sectionRow.second
                rowsAdapter.add(sectionRow.first)
                // The extra row is added only when section 1 itself produced a row.
                var nextRow = currentRowCount + 1
                // 第二个分区后追加一行
                if (index == 1) {
                    val extraAdapter = ListObjectAdapter(cardPresenter)
                    extraAdapter.add(AllSportsHeader)
                    // The premium banner is added only when the user is logged in, the package
                    // type is SPORTS or PREMIUM in any case, and isExpired is exactly false, so a
                    // null userInfo never shows it.
                    val loggedIn = AppSession.isLoggedIn()
                    val userInfo = viewModel.userInfo.value
                    val packageType = userInfo?.packageType ?: ""
                    val hasSportsPackage = packageType.equals("SPORTS", ignoreCase = true) ||
                        packageType.equals("PREMIUM", ignoreCase = true)
                    val notExpired = userInfo?.isExpired == false
                    if (loggedIn && hasSportsPackage && notExpired) {
                        extraAdapter.add(PremiumBanner)
                    }
                    val extraRow = SectionRow(SectionHeader(""), extraAdapter)
                    rowAdapters[nextRow] = extraAdapter
                    rowsAdapter.add(extraRow)
                    // The extra row takes currentRowCount + 1, so the next section starts two past
                    // the current one.
                    nextRow = currentRowCount + 2
                }
                currentRowCount = nextRow
            }
        }
        return currentRowCount
    }

    // 移除从 position 开始的所有行及其适配器映射
    fun removeRowsFrom(position: Int) {
        // Example: with five rows and position 2, three rows and map keys 2, 3 and 4 are removed;
        // a position at or past the end removes no rows but still drops map keys at or above it.
        val size = rowsAdapter.items.size
        if (size > position) {
            rowsAdapter.removeItems(position, size - position)
        }
        // Keys are collected into a list first, because removing from the map while iterating its
        // key set would throw.
        val staleKeys = rowAdapters.keys.filter { it >= position }
        for (key in staleKeys) {
            rowAdapters.remove(key)
        }
    }
}
