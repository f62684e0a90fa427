/*
 * Shows sport VOD items in a three-column leanback grid, with a horizontal row of sport types and
 * a competition list above it. onCreate binds the views by hand, gives each grid its own
 * ListObjectAdapter and then collects viewModel.vodList into pagingDiffer for the main grid.
 * dispatchKeyEvent takes over D-pad up and down so focus moves through sport types, competitions
 * and the grid in that order, skipping lists that are empty. The Compose state flags feed
 * hasGridItems, which keeps focus out of the main grid while data is loading, paging or
 * refreshing.
 */
package com.misazo.sport.presentation.tv.vod.list

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ComposeView
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import androidx.recyclerview.widget.RecyclerView
import com.misazo.player.R
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityTvSportVodListBinding
import unnamed.BaseTvActivity
import unnamed.HeaderListRow
import unnamed.ItemPresenter
import unnamed.ListObjectAdapter
import unnamed.NavigateTVHelper
import unnamed.PagingData
import unnamed.PagingDiffer
import unnamed.RowHeaderItem
import unnamed.ShelfHeaderRowPresenter
import unnamed.SportVODListViewModel
import unnamed.SportVODPresenterSelector
import unnamed.ViewBindings
import unnamed.ViewCompositionStrategy
import unnamed.VodDifferCallback
import unnamed.VodListUpdateCallback

class TVSportVODListActivity : BaseTvActivity() {

    internal val viewModel: SportVODListViewModel by viewModel()

    /**
     * Nullable backing field for binding; it is set once in onCreate, and reading binding before
     * that makes requireNotNull throw.
     */
    internal var _binding: ActivityTvSportVodListBinding? = null
    internal val binding: ActivityTvSportVodListBinding
        get() = requireNotNull(_binding)

    internal lateinit var gridView: VerticalGridView
    internal lateinit var sportTypeGridView: HorizontalGridView
    internal lateinit var competitionGridView: VerticalGridView
    internal lateinit var titleView: AppCompatTextView

    /**
     * Read from the "kContentTypeMore" intent extra and passed to loadVodList on every reload, so
     * a refresh asks for the same kind of content.
     */
    internal var contentTypeMore: String? = null

    internal lateinit var rowsAdapter: ListObjectAdapter
    internal lateinit var pagingDiffer: PagingDiffer<ItemPresenter>

    /**
     * Passed to every SportVODPresenterSelector built in onCreate.
     */
    private val sportViewModel: NavigateTVHelper by inject()

    /**
     * The screen starts in the initial-loading state, so hasGridItems is false until these flags
     * are cleared elsewhere.
     */
    internal val isInitialLoading = mutableStateOf(true)
    internal val isPaging = mutableStateOf(false)
    internal val isRefreshing = mutableStateOf(false)
    internal val selectedSportType = mutableStateOf("")
    internal val selectedCompetition = mutableStateOf("")

    internal lateinit var sportTypeRowAdapter: ListObjectAdapter
    internal lateinit var competitionRowAdapter: ListObjectAdapter
    internal lateinit var competitionRowsAdapter: ListObjectAdapter

    internal var hasRequestedData = false
    internal var isContentShown = false
    internal var lastSelectedId: String? = null

    /**
     * 是否有列表数据
     */
    internal val hasGridItems: Boolean
        get() = !isInitialLoading.value &&
            !isPaging.value &&
            !isRefreshing.value &&
            rowsAdapter.items.size > 0

    /**
     * Plain setter for the isRefreshing state; the function shares the property's name.
     */
    internal fun isRefreshing(refreshing: Boolean) {
        this.isRefreshing.value = refreshing
    }

    /**
     * Only ACTION_DOWN events for DPAD_DOWN and DPAD_UP are examined; any case that is not
     * consumed falls through to the default focus search.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN) {
            when (event.keyCode) {
                KeyEvent.KEYCODE_DPAD_DOWN -> {
                    if (gridView.hasFocus()) {
                        // 获取当前焦点view所在的item
                        val itemView = gridView.findFocus()?.let { view -> gridView.D(view) }
                            ?: return super.dispatchKeyEvent(event)
                        // The arithmetic below treats pos as an index into rowsAdapter laid out
                        // three per row, which must match gridView.numColumns = 3 set in onCreate.
                        val pos = RecyclerView.M(itemView)
                        val lastIndex = rowsAdapter.items.size - 1
                        // Despite its name this is the index of the last row, not its first item.
                        val lastRowStart = lastIndex / 3
                        // Example with 8 items: lastIndex is 7 and the last row is 2. From pos 5
                        // (row 1), belowIndex is 2*3+2 = 8, which is past 7, so selection jumps to
                        // 7. From pos 4, belowIndex is 7, so the default move is used.
                        val belowIndex = lastRowStart * 3 + pos % 3
                        if (pos / 3 == lastRowStart - 1 && belowIndex > lastIndex) {
                            // 如果是倒数第二行且正下方没有item，则将焦点移动到最后一个item
                            gridView.post {
                                gridView.selectedPosition = lastIndex
                            }
                            return true
                        }
                    }
                    // 焦点在赛事列表时按下方向键直接落入列表中
                    if (competitionGridView.hasFocus()) {
                        if (hasGridItems) {
                            gridView.requestFocus()
                        }
                        // The key is consumed even when the grid has nothing to show, so focus
                        // stays on the competition list instead of leaving the screen area.
                        return true
                    }
                    // 焦点在运动类型列表时优先落入赛事列表，否则落入列表中
                    if (sportTypeGridView.hasFocus()) {
                        // The inner competitionRowAdapter is checked because
                        // competitionRowsAdapter always holds its single header row.
                        if (competitionRowAdapter.items.size > 0) {
                            competitionGridView.requestFocus()
                            return true
                        }
                        if (hasGridItems) {
                            gridView.requestFocus()
                        }
                        return true
                    }
                }
                KeyEvent.KEYCODE_DPAD_UP -> {
                    if (gridView.hasFocus()) {
                        val itemView = gridView.findFocus()?.let { view -> gridView.D(view) }
                            ?: return super.dispatchKeyEvent(event)
                        // Only the top grid row (positions 0 to 2) redirects upward: first to
                        // competitions, else to sport types. If both are empty the default focus
                        // search runs.
                        if (RecyclerView.M(itemView) / 3 == 0) {
                            if (competitionRowAdapter.items.size > 0) {
                                competitionGridView.requestFocus()
                                return true
                            } else if (sportTypeRowAdapter.items.size > 0) {
                                sportTypeGridView.requestFocus()
                                return true
                            }
                        }
                    }
                    if (competitionGridView.hasFocus()) {
                        if (sportTypeRowAdapter.items.size > 0) {
                            sportTypeGridView.requestFocus()
                            return true
                        }
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    /**
     * Empties both the adapter and the differ before calling loadVodList, so old items are removed
     * before the new request starts.
     */
    suspend fun refreshPagingData() {
        rowsAdapter.clear()
        // 提交空的分页数据，清空当前列表
        pagingDiffer.submitData(PagingData.empty())
        // 重新请求数据
        viewModel.loadVodList(contentTypeMore)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The binding is built manually; missingId always holds the ID being looked up, so the
        // exception below names the first view that was not found.
        val rootView = layoutInflater.inflate(2131624036, null, false)
        var missingId = 2131427784
        val inflatedBinding = run bind@{
            val competitionView = ViewBindings.findChildViewById<VerticalGridView>(rootView, missingId)
                ?: return@bind null
            missingId = 2131428828
            val composeView = ViewBindings.findChildViewById<ComposeView>(rootView, missingId)
                ?: return@bind null
            missingId = 2131428896
            val horizontalGridView = ViewBindings.findChildViewById<HorizontalGridView>(rootView, missingId)
                ?: return@bind null
            missingId = 2131429377
            val verticalGridView = ViewBindings.findChildViewById<VerticalGridView>(rootView, missingId)
                ?: return@bind null
            missingId = 2131429378
            val tvListTitle = ViewBindings.findChildViewById<AppCompatTextView>(rootView, missingId)
                ?: return@bind null
            ActivityTvSportVodListBinding(
                rootView as RelativeLayout,
                competitionView,
                composeView,
                horizontalGridView,
                verticalGridView,
                tvListTitle
            )
        } ?: throw NullPointerException(
            "Missing required view with ID: " + rootView.resources.getResourceName(missingId)
        )
        _binding = inflatedBinding
        setContentView(binding.root)

        gridView = binding.verticalGridView
        sportTypeGridView = binding.horizontalGridView
        competitionGridView = binding.competitionGridView
        titleView = binding.tvListTitle

        contentTypeMore = intent.getStringExtra("kContentTypeMore")

        // refreshHomeData runs in viewModelScope, so it is tied to the view model's lifetime
        // rather than the activity's lifecycleScope.
        val fromHome = intent.getBooleanExtra("kFromHome", false)
        if (fromHome) {
            viewModel.viewModelScope.launch {
                viewModel.refreshHomeData()
            }
        }

        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.b.a)

        binding.composeView.setContent {
            SportVODListLoadingScreen(
                getActivity = { this@TVSportVODListActivity }
            )
        }

        // Grid layout values: three columns to match the key handling, no item animator, and no
        // clipping, so children can draw outside their bounds.
        gridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        gridView.verticalSpacing = resources.getDimensionPixelSize(R.dimen.dimen_18)
        gridView.numColumns = 3
        gridView.itemAnimator = null

        gridView.clipChildren = false
        gridView.clipToPadding = false

        val padding = resources.getDimensionPixelSize(R.dimen.dimen_28)
        // Left and top padding use dimen_28; right and bottom share a second dimension.
        gridView.setPadding(
            padding,
            padding,
            resources.getDimensionPixelSize(2131165401),
            resources.getDimensionPixelSize(2131165401)
        )
        // Each of the three lists gets its own SportVODPresenterSelector instance built from the
        // same arguments.
        rowsAdapter = ListObjectAdapter(SportVODPresenterSelector(this, viewModel, sportViewModel))
        gridView.adapter = ItemBridgeAdapter(rowsAdapter)
        // The differ is built after rowsAdapter exists and receives the activity through
        // VodListUpdateCallback.
        pagingDiffer = PagingDiffer(VodDifferCallback(), VodListUpdateCallback(this))

        sportTypeGridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        sportTypeGridView.horizontalSpacing = this.resources.getDimensionPixelSize(2131165407)
        sportTypeRowAdapter = ListObjectAdapter(SportVODPresenterSelector(this, viewModel, sportViewModel))
        sportTypeGridView.adapter = ItemBridgeAdapter(sportTypeRowAdapter)

        competitionGridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        // Competition list items align to their top edge, with the window offset kept small.
        competitionGridView.windowAlignmentOffset = 0  // 完全取消对齐偏移
        competitionGridView.windowAlignmentOffsetPercent = 10f  // 小幅调整位置
        competitionGridView.itemAlignmentOffsetPercent = 0f  // 子项对齐从顶部
        competitionGridView.clipChildren = false
        competitionGridView.clipToPadding = false
        competitionRowAdapter = ListObjectAdapter(SportVODPresenterSelector(this, viewModel, sportViewModel))

        // The competition grid holds one HeaderListRow with an empty header that wraps
        // competitionRowAdapter, so competition items are added to the inner adapter.
        competitionRowsAdapter = ListObjectAdapter(ShelfHeaderRowPresenter())
        val emptyTitle = RowHeaderItem("")
        competitionRowsAdapter.add(HeaderListRow(emptyTitle, competitionRowAdapter))
        competitionGridView.adapter = ItemBridgeAdapter(competitionRowsAdapter)

        // The loading flags are reset before the ComposeView is made visible and before any
        // collection starts.
        isInitialLoading.value = true
        isRefreshing(false)
        isPaging.value = false

        binding.composeView.visibility = View.VISIBLE

        // collectLatest cancels an unfinished submitData when a newer PagingData arrives, and
        // collection stops with the activity's lifecycleScope.
        lifecycleScope.launch {
            viewModel.vodList.collectLatest { pagingData ->
                pagingDiffer.submitData(pagingData)
            }
        }
    }
}
