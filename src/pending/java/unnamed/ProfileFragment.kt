/*
 * Builds a TV screen that pairs two Compose areas with a leanback vertical grid of rows, and
 * rebuilds that grid from the states an activity-scoped view model emits. onViewCreated configures
 * the grid, binds the root adapter and collects uiState while the view is at least STARTED. Every
 * content state except SportHomeTeamUiState clears the root adapter and passes the state to
 * populateRows, which appends one row per non-empty section and records each row's adapter in
 * rowAdapters under a running row id. Live score updates find their row through that map and patch
 * scores in place. onStart triggers loading once sport types are fetched, and onResume skips its
 * check while the last load is younger than timeoutMs.
 */
package unnamed

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import androidx.leanback.widget.ListRow as AdapterRow

/**
 * Sport home fragment.
 * Displays Compose-based header and leanback-based content rows
 */
class ProfileFragment : Fragment() {

    /**
     * Set in onCreateView and cleared in onDestroyView, so the view hierarchy is not referenced
     * after the fragment's view is gone.
     */
    private var _binding: FragmentTvSportHomeBinding? = null
    /**
     * requireNotNull throws IllegalArgumentException if read outside the window between
     * onCreateView and onDestroyView.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var gridView: VerticalGridView
    /**
     * Root adapter whose items are whole rows; it is cleared before every rebuild.
     */
    lateinit var rowsAdapter: ItemAdapter
    /**
     * Last grid position reported by the selection listener; the scroll-to-top callback acts only
     * while it is below 1.
     */
    private var lastRowIndex = 0
    var focusRowIndex = 1

    // ✅ Koin 주입
    private val homeViewModel: TvSportHomeViewModel by viewModel<TvSportHomeViewModel>(ownerProducer = { requireActivity() as ViewModelStoreOwner })
    private val sharedViewModel: NavigateTVHelper by inject()

    // Track rows for updating specific sections
    val rowAdapters = mutableMapOf<Int, ItemAdapter>()

    // State for Compose
    val isRefreshing = mutableStateOf(false)
    val hasNetworkError = mutableStateOf(false)
    /**
     * Filled from a string resource in the Error branch, alongside hasNetworkError.
     */
    val errorMessage = mutableStateOf("")
    val titleText = mutableStateOf("")

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        // attachToParent is false because the fragment manager attaches the returned root itself.
        _binding = FragmentTvSportHomeBinding.inflate(inflater, container, false)

        return binding.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Set up Compose header
        binding.headerCompose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        // DisposeOnViewTreeLifecycleDestroyed ties the composition to the view's lifecycle, so it
        // is released when the view is destroyed even if the fragment instance remains.
        binding.headerCompose.setContent{
            HeaderComposable()
        }

        // Set up Compose body
        binding.bodyCompose.setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
        )
        binding.bodyCompose.setContent{
            BodyComposable()
        }

        // Set up grid view for content rows
        gridView = binding.gridView

        // Runs before the adapters and collectors below are attached, so the first state collected
        // already reflects the reset.
        homeViewModel.reInit()

        // Configure grid view
        gridView.apply {
            // Low-edge alignment with both percents at 0 places the selected row's top at a fixed
            // pixel offset from the grid's top instead of centring it.
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            windowAlignmentOffset = resources.getDimensionPixelSize(R.dimen.recommendation_offset)
            windowAlignmentOffsetPercent = 0f
            itemAlignmentOffsetPercent = 0f
            verticalSpacing = resources.getDimensionPixelSize(2131165438)
            // Both clipping flags are off so children may draw outside their own and the grid's
            // padding bounds.
            clipChildren = false
            clipToPadding = false

            // Global callback replaced on each view creation and capturing this view's gridView;
            // it jumps to row 0 only when the selection is already at position 0.
            ActivityRegistry.scrollToTopCallback = {
                if (lastRowIndex < 1){
                    gridView.selectedPosition = 0
                }
            }
            // Keeps lastRowIndex and the view model's current row index in step with every
            // leanback selection change.
            setOnChildViewHolderSelectedListener(object : RowSelectionListener() {
                override fun onRowSelected(parent: RecyclerView, child: RecyclerView.ViewHolder?, position: Int) {
                    lastRowIndex = position
                    homeViewModel.setCurrentRowIndex(lastRowIndex)
                }
            })
        }

        // Set up root adapter with header and all rows
        rowsAdapter = ItemAdapter(HeaderRowPresenter())
        // ItemBridgeAdapter exposes the leanback ObjectAdapter as the RecyclerView adapter the
        // grid needs.
        val adapter = ItemBridgeAdapter(rowsAdapter)
        gridView.adapter = adapter

        // Collect ViewModel events
        viewLifecycleOwner.lifecycleScope.launch {
            // This collection is not lifecycle-gated and runs until the view's lifecycle scope is
            // cancelled; received events are ignored.
            homeViewModel.sportHomeUiData.collect { event ->

            }
        }

        viewLifecycleOwner.lifecycleScope.launch {
            // repeatOnLifecycle cancels collection below STARTED and restarts it on the next
            // start, so the latest state is applied again to the grid.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                homeViewModel.uiState.collect { state ->
                    when (state) {
                        is SportUiState.SportHomeUiState -> {
                            // Rows are rebuilt from scratch with ids starting at 1; selectTypes
                            // ["Football", "TENNIS"] becomes {"football", "tennis"} for the
                            // case-insensitive title check.
                            rowsAdapter.clear()
                            populateRows(
                                data = state,
                                startRowId = 1,
                                selectedTypeNames = state.selectTypes.map { it.lowercase() }.toSet(),
                                isTypeRowIncluded = state.sportTypeList.isNotEmpty()
                            )
                            isRefreshing.value = false
                        }
                        is SportUiState.SportHomeTeamUiState -> {

                        }
                        is SportUiState.MoreCompetitionUiState -> {
                            rowsAdapter.clear()
                            // All the "More" and search states hide the header before rows are
                            // built; Loading and Empty set it back to true.
                            homeViewModel.isShowHeader = false
                            populateRows(
                                data = state,
                                startRowId = 1,
                                selectedTypeNames = state.selectTypes.map { type -> type.lowercase()}.toSet(),
                                isTypeRowIncluded = state.leagueList.isNotEmpty()
                            )
                            isRefreshing.value = false
                        }
                        is SportUiState.MoreCompetitionResultUiState -> {
                            rowsAdapter.clear()
                            homeViewModel.isShowHeader = false
                            populateRows(
                                data = state,
                                startRowId = 1,
                                selectedTypeNames = state.selectTypes.map { type -> type.lowercase()}.toSet(),
                                isTypeRowIncluded = state.leagueList.isNotEmpty()
                            )
                            isRefreshing.value = false
                        }
                        is SportUiState.MoreLeagueUiState -> {
                            rowsAdapter.clear()
                            homeViewModel.isShowHeader = false
                            // The root adapter is already empty here, so this call only drops
                            // rowAdapters entries with key 1 or higher before populateRows refills
                            // them.
                            removeRowsFrom(1)
                            populateRows(
                                data = state,
                                startRowId = 1,
                                selectedTypeNames = emptySet<String>(),
                                isTypeRowIncluded = false
                            )
                            isRefreshing.value = false
                        }
                        is SportUiState.MoreLiveCompetitionUiState -> {
                            rowsAdapter.clear()
                            homeViewModel.isShowHeader = false
                            populateRows(
                                data = state,
                                startRowId = 1,
                                selectedTypeNames = emptySet(),
                                isTypeRowIncluded = state.leagueList.isNotEmpty()
                            )
                            isRefreshing.value = false
                        }
                        is SportUiState.SportSearchUiState -> {
                            rowsAdapter.clear()
                            homeViewModel.isShowHeader = false
                            populateRows(
                                data = state,
                                startRowId = 1,
                                selectedTypeNames = emptySet(),
                                isTypeRowIncluded = false
                            )
                            isRefreshing.value = false
                        }
                        is SportUiState.Loading -> {
                            // isShowHeader is set only on the first Loading of a refresh, while
                            // isRefreshing is still false.
                            if (!isRefreshing.value) {
                                homeViewModel.isShowHeader = true
                            }
                            isRefreshing.value = true

                            // A null rowIndex counts as -1, so only a positive index hides the
                            // header and moves the alignment offset to 100 pixels.
                            if ((state.rowIndex ?: -1) > 0) {
                                binding.headerCompose.visibility = View.GONE
                                binding.gridView.clipChildren = false
                                gridView.setWindowAlignmentOffset(100)
                            }
                        }
                        is SportUiState.Error -> {
                            // Error restores the header and clipping that a positive-index Loading
                            // removed.
                            binding.headerCompose.visibility = View.VISIBLE
                            binding.gridView.clipChildren = true
                            isRefreshing.value = false
                            hasNetworkError.value = true
                            errorMessage.value = getString(R.string.tv_msg_server_error)
                        }
                        is SportUiState.Empty -> {
                            binding.headerCompose.visibility = View.VISIBLE
                            homeViewModel.isShowHeader = true
                        }
                    }
                }
            }
        }

        // Observed with viewLifecycleOwner so it stops with the view; each match in the live score
        // row is matched by eventId, its scores overwritten, and only that item rebound. If no
        // adapter sits at liveScoreRowIndex, nothing changes.
        homeViewModel.liveScoreData.observe(viewLifecycleOwner) { list ->
            sharedViewModel.isHomeFragmentRefresh = false
            homeViewModel.isLiveScoreUpdated = true
            rowAdapters[homeViewModel.liveScoreRowIndex]?.let { adapter ->
                adapter.filterIsInstance<MatchUiModel>().forEach { matchUi ->
                    list?.find { it.eventId == matchUi.eventId }?.let { liveScoreData ->
                        matchUi.homeScore = liveScoreData.homeScore
                        matchUi.awayScore = liveScoreData.awayScore
                        adapter.notifyItemChanged(adapter.itemsList.indexOf(matchUi))
                    }
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Both collections are emptied so rowAdapters holds no adapters from the discarded view
        // when a new one is built.
        rowsAdapter.clear()
        rowAdapters.clear()
        _binding = null
    }

    override fun onResume() {
        super.onResume()
        // Skip the refresh while the last load is still fresh
        if(System.currentTimeMillis() - homeViewModel.lastLoadTime < homeViewModel.timeoutMs){
            return
        }
        homeViewModel.checkEmergencyStatus()
    }

    override fun onStart() {
        super.onStart()
        // join waits for getSportTypes to finish, so loadSportHome reads selectedSportType and
        // sportTypes after they are populated.
        viewLifecycleOwner.lifecycleScope.launch {
            homeViewModel.getSportTypes().join()
            homeViewModel.loadSportHome(
                homeViewModel.selectedSportType.value,
                homeViewModel.sportTypes.value
            )
        }
    }

    /**
     * Populates rows in the grid and returns the next free row id
     */
    fun populateRows(
        data: SportUiState,
        startRowId: Int,
        selectedTypeNames: Set<String>,
        isTypeRowIncluded: Boolean
    ): Int {
        // Running row id; each appended row takes the current value and then increments it, so the
        // result is startRowId plus the number of rows added.
        var currentRowId = startRowId
        if(isTypeRowIncluded){
            // Yields the row paired with its adapter, or null when the type list is empty, so no
            // empty row is added.
            val typeRow = data.sportTypeList.let { sportTypes ->
                if (sportTypes.isEmpty()) return@let null

                val typeAdapter = ItemAdapter(
                    RowBinder(
                        requireActivity(),
                        homeViewModel,
                        sharedViewModel
                    )
                ).apply {
                    sportTypes.forEach { add(it) }
                }
                AdapterRow(HeaderItem(""), typeAdapter) to typeAdapter
            }
            if(typeRow != null){
                val (row, adapter) = typeRow
                rowAdapters[currentRowId] = adapter
                rowsAdapter.add(row)
                currentRowId++
            }
        }
        // Only match and competition sections produce rows; any other section type maps to null
        // and is skipped without using an id.
        data.itemList.forEachIndexed { index, item ->
            val (items, placeholder) = when (item) {
                is HomeSection.MatchSection -> item.items to item
                is HomeSection.CompetitionSection -> item.items to item
                else -> null to null
            }
            val rowData = items?.let { matchItems ->
                if (matchItems.isEmpty()) return@let null

                val adapter = ItemAdapter(
                    RowBinder(
                        requireActivity(),
                        homeViewModel,
                        sharedViewModel
                    )
                ).apply {
                    matchItems.forEach { add(it) }
                    // The section's header title, or an empty string when it is null, is appended
                    // after all match items.
                    if (placeholder is HomeSection.MatchSection && placeholder.showHeader) {
                        add(placeholder.headerTitle ?: "")
                    }
                }

                // The title is blanked when the section's placeholder key matches a selected type
                // ignoring case: with selected {"football"} and key "Football" the header is "".
                // Competition sections always get "".
                val sportKey = (placeholder as? HomeSection.MatchSection)?.placeholder?.key ?: ""
                val headerTitle = if (selectedTypeNames.any { sportKey.equals(it, ignoreCase = true) }) {
                    ""
                } else {
                    if (placeholder is HomeSection.MatchSection) placeholder.title ?: "" else ""
                }

                AdapterRow(HeaderItem(headerTitle), adapter) to adapter
            }

            if (rowData != null) {
                val (row, adapter) = rowData
                rowAdapters[currentRowId] = adapter
                rowsAdapter.add(row)

                currentRowId++


                if(index==1){
                    //SportsSectionHeader
                    val itemAd = ItemAdapter(
                        RowBinder(
                            requireActivity(),
                            homeViewModel,
                            sharedViewModel
                        )
                    ).apply {
                        // After the section at index 1 yields a row, an extra header row follows
                        // it. With a type row and sections A, B, C the ids are type 1, A 2, B 3,
                        // header 4, C 5, and 6 is returned.
                        add(SportsSectionHeader)
                        val isSportsEnabled = AppConfig.isSportsEnabled()
                        val customerProfile = homeViewModel.events.value
                        val isSports = customerProfile?.memberTierValue?.equals("SPORTS", ignoreCase = true) == true
                        // The banner needs config enabled, tier "SPORTS" in any case, and
                        // hasSubmittedUserInfoValue exactly false; a null profile or null flag
                        // hides it.
                        val showBanner = isSportsEnabled && isSports && (customerProfile?.hasSubmittedUserInfoValue == false)
                        if (showBanner){
                            add(PromoBanner)
                        }
                    }


                    val headerRow = AdapterRow(HeaderItem(""), itemAd)

                    rowAdapters[currentRowId] = itemAd
                    rowsAdapter.add(headerRow)
                    currentRowId++
                }
            }
        }

        // Callers can pass this value as startRowId to append further rows without id collisions.
        return currentRowId
    }

    /**
     * Removes all rows from the given index onward
     */
    fun removeRowsFrom(startIndex: Int) {
        // The guard keeps removeItems, which takes a start and a count, from being called with a
        // zero or negative count.
        if (rowsAdapter.size() > startIndex) {
            rowsAdapter.removeItems(startIndex, rowsAdapter.size() - startIndex)
        }
        // Keys are copied into a list by filter before removal, so the map is not changed while
        // its key set is iterated.
        rowAdapters.keys.filter { it >= startIndex }.forEach {
            rowAdapters.remove(it)
        }
    }

    fun showErrorDialog(isCancel: Boolean, apiNotice: ApiNotice, isError: Boolean){
        val dialog = ComposeDialogFragment(isCancel, apiNotice, object : DialogResultCallback {
            override fun onResultCallback(status: TVAlertResultStatus) {
                if(isError && status == TVAlertResultStatus.Confirmation){
                    // Up to three retries: counts 0, 1 and 2 retry and increment; once the count
                    // reaches 3, confirmation finishes the activity.
                    if(homeViewModel.retryCount < 3){
                        homeViewModel.retryCount++
                        val games = NavigateToGameInfo.games
                        val data = sharedViewModel.getPlayGamesData()
                        NavigateToGameInfo.dialogState = true
                        closeThenPlay(games, data)
                    }else{
                        requireActivity().finish()
                    }
                }else if(homeViewModel.retryCount >= 3 && status == TVAlertResultStatus.Confirmation){
                    requireActivity().finish()
                }
            }
        })

        // allowStateLoss lets the commit run after state is saved without throwing; container id 0
        // adds the dialog without placing it in a view container.
        parentFragmentManager.commit(allowStateLoss = true) {
            add(0, dialog, "TVErrorAlertDialog")
        }
    }
}
