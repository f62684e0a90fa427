/*
 * Shows a seven-column grid of product cards on TV for a category, genre or origin-genre listing,
 * and routes a chosen product to playback or navigation. onCreate reads the intent extras, sets
 * the header text and hosts a Compose ProductStateObserver overlay. It then builds a leanback
 * VerticalGridView backed by a ListObjectAdapter of ProductCardPresenter cards. The TYPE extra
 * picks one of three ProductListViewModel requests. Each branch launches its request and collects
 * productListState and selectedProduct in parallel, updating the overlay states and handing a
 * loaded product to NavigateTVHelper. The companion's static helpers are given to the overlay as
 * callbacks and reach the activity's private state directly.
 */
package com.misazo.product.presentation.tv.list

import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope
import com.misazo.player.R
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.ActivityTvProductListBinding
import unnamed.BaseTvActivity
import unnamed.CategoryType
import unnamed.ErrorModel
import unnamed.ListObjectAdapter
import unnamed.NavigateTVHelper
import unnamed.ProductCardPresenter
import unnamed.ProductListViewModel
import unnamed.ProductStateObserver

class TVProductListActivity : BaseTvActivity() {

    companion object {
        /**
         * Starting index passed to both play callbacks when a selected product is handed to
         * NavigateTVHelper.
         */
        private const val defaultValue = 0

        /**
         * These helpers take the activity explicitly because they are static; being inside the
         * class they can still read its private adapter, binding and states, and onCreate wires
         * each into ProductStateObserver.
         */
        @JvmStatic
        fun showSkeleton(activity: TVProductListActivity) {
            activity.setRefreshing(false)
            activity.loadingState.value = false
            activity.rowsAdapter.clear()
            // Twenty-one placeholder strings fill exactly three rows of the seven-column grid;
            // clearing first keeps them from being appended after existing cards.
            repeat(21) {
                activity.rowsAdapter.add("SKELETON_ITEM")
            }
        }

        @JvmStatic
        fun showEmptyState(activity: TVProductListActivity) {
            // Like the other helpers, the empty state lowers loadingState; it also removes all
            // cards and makes the overlay visible.
            activity.rowsAdapter.clear()
            activity.setRefreshing(false)
            activity.loadingState.value = false
            activity.binding.composeView.visibility = View.VISIBLE
        }

        @JvmStatic
        fun showError(
            activity: TVProductListActivity,
            da: ErrorModel
        ) {
            // The error state marks the overlay as refreshing. Title and message come from the
            // error body when present, else from the generic error and empty-data strings.
            activity.setRefreshing(true)
            activity.loadingState.value = false
            activity.titleState.value = da.body?.error?.title ?: activity.getString(R.string.title_error_message)
            activity.messageState.value = da.body?.error?.message ?: activity.getString(R.string.data_empty_message)
            activity.binding.composeView.visibility = View.VISIBLE

        }

        @JvmStatic
        fun hideLoading(activity: TVProductListActivity) {
            // Resets everything: refreshing and loading flags off, overlay gone and the card list
            // emptied.
            activity.setRefreshing(false)
            activity.loadingState.value = false
            activity.binding.composeView.visibility = View.GONE
            activity.rowsAdapter.clear()
        }

        /**
         * Matching ignores case, so "People" and "PEOPLE" both give PEOPLE; any other text gives
         * CATEGORY, the same as "category".
         */
        fun parseCategoryType(type: String): CategoryType {
            return when (type.lowercase()) {
                "people" -> CategoryType.PEOPLE
                "tag" -> CategoryType.TAG
                "category" -> CategoryType.CATEGORY
                else -> CategoryType.CATEGORY
            }
        }
    }

    private val listViewModel: ProductListViewModel by viewModel()
    private val productViewModel: NavigateTVHelper by inject()

    private var _binding: ActivityTvProductListBinding? = null

    private lateinit var gridView: VerticalGridView
    private lateinit var rowsAdapter: ListObjectAdapter


    /**
     * Extras are read lazily on first access, which happens in onCreate; each is null when the
     * launcher omitted it.
     */
    private val categorySlug by lazy { intent.getStringExtra("CATEGORY_SLUG") }
    private val listType by lazy { intent.getStringExtra("TYPE") }
    private val categoryName by lazy { intent.getStringExtra("CATEGORY_NAME") }
    private val titleFromIntent by lazy { intent.getStringExtra("TITLE") }
    private val originArg by lazy { intent.getStringExtra("ORIGIN") }
    private val genreArg by lazy { intent.getStringExtra("GENRE") }
    /**
     * This is null only when the intent has no extras at all; with extras but no PAGE_NUMBER key,
     * getInt returns 1. The genre branch turns the null case into page 0.
     */
    private val pageNumber: Int? by lazy { intent.extras?.getInt("PAGE_NUMBER", 1) }


    /**
     * Snapshot states read by the overlay composition; refreshingState is written only through
     * setRefreshing.
     */
    private val loadingState = mutableStateOf(false)
    private val refreshingState = mutableStateOf(false)
    private val titleState = mutableStateOf("")
    private val messageState = mutableStateOf("")


    private val binding get() = checkNotNull(_binding)

    /**
     * Only D-pad down presses are examined. Every other key, and every down press outside the
     * special case, falls through to default focus handling.
     */
    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        if (event.action == KeyEvent.ACTION_DOWN && event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            val focusedView = gridView.findFocus()?.let { gridView.findContainingItemView(it) }
            if (focusedView != null) {
                val currentPosition = gridView.getChildAdapterPosition(focusedView)
                // totalItems is the last adapter index. With 24 cards it is 23, so totalRows is 3,
                // the last row index holding 21 to 23. Focus at 18 is row 2, column 4; 21 + 4 = 25
                // exceeds 23, so selection jumps to 23. At 15 (column 1), 21 + 1 = 22 is in range
                // and default handling moves straight down.
                val totalItems = rowsAdapter.size() - 1
                val totalRows = totalItems / 7
                val currentRow = currentPosition / 7
                val currentColumn = currentPosition % 7

                // On the second-to-last row, moving down where the last row has no item below jumps to the last item
                if (currentRow == totalRows - 1 && (totalRows * 7 + currentColumn) > totalItems) {
                    // The smooth selection is posted so it runs after the current key dispatch;
                    // returning true consumes the press so the grid does not move focus as well.
                    gridView.post {
                        gridView.setSelectedPositionSmooth(totalItems)
                    }
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    private fun setRefreshing(isRefreshing: Boolean) {
        refreshingState.value = isRefreshing
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        _binding = ActivityTvProductListBinding.a(layoutInflater)
        setContentView(binding.root)



        // A non-blank TITLE extra wins; otherwise the header shows CATEGORY_NAME, which may be
        // null.
        binding.catMovies.text = if (!titleFromIntent.isNullOrBlank()) titleFromIntent else categoryName

        binding.composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        // The overlay gets the current state values plus the four companion helpers, each bound to
        // this activity, as callbacks.
        binding.composeView.setContent {
            ProductStateObserver(
                loadingState = loadingState.value,
                refreshingState = refreshingState.value,
                tittleState = titleState.value,
                description = messageState.value,
                onShowSkeleton = { showSkeleton(this) },
                onShowError = { da -> showError(this, da) },
                onShowEmptyState = { showEmptyState(this) },
                onHideLoading = {

                    hideLoading(this)
                }
            )
        }


        // The seven columns set here must match the divisor 7 in dispatchKeyEvent and the 21
        // placeholders in showSkeleton.
        gridView = binding.gridView
        gridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        gridView.verticalSpacing = resources.getDimensionPixelSize(R.dimen.margin_padding_size_medium)
        gridView.setNumColumns(7)
        // With no item animator, clearing and refilling the adapter swaps cards without change
        // animations.
        gridView.setItemAnimator(null)
        gridView.setClipChildren(false)
        gridView.setClipToPadding(false)
        gridView.setPadding(
            resources.getDimensionPixelSize(R.dimen.dimen_45),
            resources.getDimensionPixelSize(R.dimen.dimen_28),
            resources.getDimensionPixelSize(R.dimen.margin_padding_size_large),
            resources.getDimensionPixelSize(R.dimen.margin_padding_size_large)
        )

        // Cards are built by ProductCardPresenter, which receives this activity and the injected
        // NavigateTVHelper.
        rowsAdapter = ListObjectAdapter(
            ProductCardPresenter(
                this@TVProductListActivity,
                productViewModel
            )
        )

        gridView.adapter = ItemBridgeAdapter(rowsAdapter)

        // TYPE selects the request: "genre" loads by slug and page, "origin-genre" by slug, genre
        // and origin, and anything else by parsed category type and name. These comparisons are
        // exact and case-sensitive, unlike parseCategoryType.
        if (listType == "genre") {

            // A missing slug becomes an empty string, and a missing page becomes 0.
            val slug = categorySlug ?: ""
            val page = pageNumber ?: 0
            // Started in the view model's scope, so this activity's lifecycle does not cancel it;
            // results arrive through productListState.
            listViewModel.viewModelScope.launch {
                listViewModel.getProductGenreWithCategoryType(slug, page)
            }

            // Two children of lifecycleScope collect at the same time: list state drives the
            // overlay, and the selected product drives navigation.
            lifecycleScope.launch {
                launch {
                    listViewModel.productListState.collect { result ->
                        when (result) {
                            is Result.Loading -> {
                                // Loading hides NavigateTVHelper's loading and raises the overlay
                                // flag; this collector never adds cards to rowsAdapter.
                                productViewModel.hideLoading()
                                loadingState.value = true
                            }

                            is Result.Success -> {

                                loadingState.value = false
                                // The overlay is hidden on success, then shown again when the
                                // movie list is null or empty, so an empty page still shows the
                                // state view.
                                binding.composeView.visibility = View.GONE

                                if (result.data?.movie.isNullOrEmpty()) {
                                    binding.composeView.visibility = View.VISIBLE
                                }

                            }

                            is Result.Empty -> {
                                // The title becomes the data_empty string, and the message is the
                                // payload text when non-null, else data_empty_message.
                                loadingState.value = false
                                binding.composeView.visibility = View.VISIBLE
                                titleState.value = getString(R.string.data_empty)
                                messageState.value =
                                    result.data ?: getString(R.string.data_empty_message)
                            }

                            is Result.Error -> {
                                // Errors always use the generic title string; only the message
                                // comes from the payload.
                                loadingState.value = false
                                binding.composeView.visibility = View.VISIBLE
                                titleState.value =
                                    getString(R.string.title_error_message)
                                messageState.value = result.data?.message ?: getString(R.string.data_empty_message)

                            }
                        }
                    }
                }

                launch {
                    listViewModel.selectedProduct.collect { product ->
                        when (product) {
                            is Result.Loading -> {
                                // While a chosen product loads, loadingState is raised and gone()
                                // is applied to the grid.
                                productViewModel.hideLoading()
                                loadingState.value = true
                                binding.gridView.gone()

                            }

                            is Result.Success -> {
                                loadingState.value = false
                                binding.gridView.visibility = View.VISIBLE
                                // Both play callbacks start at defaultValue and differ only in the
                                // false third argument. The trailing lambda fills navigate's last
                                // parameter and opens the expire dialog with the product slug.
                                productViewModel.navigate(
                                    product.data,
                                    onPlayInBackground = {
                                        productViewModel.onPlayInBackground(
                                            product.data?.data,
                                            defaultValue
                                        )
                                    },
                                    onPlayClick = {
                                        productViewModel.onPlayInBackground(
                                            product.data?.data,
                                            defaultValue,
                                            false
                                        )
                                    }
                                ) {

                                    // let hands the activity in as it, the host for the dialog.
                                    this@TVProductListActivity.let {
                                        productViewModel.showExpireDialog(
                                            it,
                                            slug = product.data?.data?.getSlug()
                                        )
                                    }

                                }
                            }

                            is Result.Empty -> {
                                messageState.value =
                                    product.data ?: getString(R.string.data_empty_message)
                            }

                            is Result.Error -> {
                                loadingState.value = false
                                binding.gridView.visibility = View.VISIBLE
                                // A non-empty title_error_message selects dialog_notification,
                                // otherwise title_error_message. The message tries
                                // message_error_status, then api_message_error_status, then the
                                // resource string.
                                titleState.value =
                                    getString(if (product.data?.title_error_message.isNullOrEmpty()) R.string.title_error_message else R.string.dialog_notification)
                                messageState.value = product.data?.message_error_status
                                    ?: product.data?.api_message_error_status
                                            ?: getString(R.string.message_error_status)
                            }
                        }

                    }
                }
            }
        } else if (listType == "origin-genre") {

            // orEmpty turns each missing extra into an empty string before the request is made.
            val slug = categorySlug.orEmpty()
            val genre = genreArg.orEmpty()
            val origin = originArg.orEmpty()
            listViewModel.viewModelScope.launch {
                listViewModel.getProductOriginWithGenreTypeAndCategoryType(
                    slug,
                    genre,
                    origin
                )
            }
            lifecycleScope.launch {
                launch {
                    listViewModel.productListState.collect { result ->
                        when (result) {
                            is Result.Loading -> {
                                productViewModel.hideLoading()
                                loadingState.value = true
                            }

                            is Result.Success -> {

                                // Success is handled as in the genre branch, with the overlay
                                // reappearing only for a null or empty movie list.
                                loadingState.value = false
                                binding.composeView.visibility = View.GONE

                                if (result.data?.movie.isNullOrEmpty()) {
                                    binding.composeView.visibility = View.VISIBLE
                                }

                            }

                            is Result.Empty -> {
                                // As in the other two branches, Empty and Error show the overlay
                                // with their texts.
                                loadingState.value = false
                                binding.composeView.visibility = View.VISIBLE
                                titleState.value = getString(R.string.data_empty)
                                messageState.value =
                                    result.data ?: getString(R.string.data_empty_message)

                            }

                            is Result.Error -> {
                                // The message comes from the payload when present; the title is
                                // the generic error string.
                                loadingState.value = false
                                binding.composeView.visibility = View.VISIBLE
                                titleState.value =
                                    getString(R.string.title_error_message)
                                messageState.value =
                                    result.data?.message ?: getString(R.string.data_empty_message)
                            }
                        }
                    }
                }
                launch {
                    listViewModel.selectedProduct.collect { product ->
                        when (product) {
                            is Result.Loading -> {
                                productViewModel.hideLoading()
                                loadingState.value = true
                                // As in the genre branch, gone() is applied to the grid while the
                                // selected product loads.
                                binding.gridView.gone()

                            }

                            is Result.Success -> {
                                loadingState.value = false
                                binding.gridView.visibility = View.VISIBLE
                                // The callbacks match the genre branch; here the expire dialog is
                                // reached through apply, where this is the activity.
                                productViewModel.navigate(
                                    product.data,
                                    onPlayInBackground = {
                                        productViewModel.onPlayInBackground(
                                            product.data?.data,
                                            defaultValue
                                        )
                                    },
                                    onPlayClick = {
                                        productViewModel.onPlayInBackground(
                                            product.data?.data,
                                            defaultValue,
                                            false
                                        )
                                    }) {


                                    this@TVProductListActivity
                                    .apply {
                                        productViewModel.showExpireDialog(
                                            this,
                                            slug = product.data?.data?.getSlug()
                                        )
                                    }

                                }
                            }

                            is Result.Empty -> {
                                messageState.value =
                                    product.data ?: getString(R.string.data_empty_message)
                            }

                            is Result.Error -> {
                                loadingState.value = false
                                binding.gridView.visibility = View.VISIBLE
                                // Same title choice and three-step message fallback as the genre
                                // branch.
                                titleState.value =
                                    getString(if (product.data?.title_error_message.isNullOrEmpty()) R.string.title_error_message else R.string.dialog_notification)
                                messageState.value = product.data?.message_error_status
                                    ?: product.data?.api_message_error_status
                                            ?: getString(R.string.message_error_status)
                            }

                        }
                    }
                }
            }
        } else {
            // Maps TYPE to a CategoryType, with CATEGORY for unrecognised text, and passes
            // CATEGORY_NAME, which may be null, as the name.
            val categoryType = parseCategoryType(listType.orEmpty())
            val name = categoryName
            listViewModel.viewModelScope.launch {
                listViewModel.getProductWithCategoryType(categoryType, name)
            }
            // These collectors have the same effect as the genre branch: overlay visibility and
            // texts come from productListState, and navigation comes from selectedProduct.
            lifecycleScope.launch {
                launch {
                    listViewModel.productListState.collect { result ->
                        when (result) {
                            is Result.Loading -> {
                                productViewModel.hideLoading()
                                loadingState.value = true
                            }

                            is Result.Success -> {

                                loadingState.value = false
                                binding.composeView.visibility = View.GONE

                                if (result.data?.movie.isNullOrEmpty()) {
                                    binding.composeView.visibility = View.VISIBLE
                                }

                            }

                            is Result.Empty -> {
                                // Empty shows the overlay with the data_empty title and the
                                // payload message, else data_empty_message.
                                loadingState.value = false
                                binding.composeView.visibility = View.VISIBLE
                                titleState.value = getString(R.string.data_empty)
                                messageState.value =
                                    result.data ?: getString(R.string.data_empty_message)
                            }

                            is Result.Error -> {
                                // Error shows the overlay with the generic error title and the
                                // payload message when present.
                                loadingState.value = false
                                binding.composeView.visibility = View.VISIBLE
                                titleState.value =
                                    getString(R.string.title_error_message)
                                messageState.value = result.data?.message ?: getString(R.string.data_empty_message)

                            }
                        }
                    }
                }
                launch {
                    listViewModel.selectedProduct.collect { product ->
                        when (product) {
                            is Result.Loading -> {
                                productViewModel.hideLoading()
                                loadingState.value = true
                                binding.gridView.gone()

                            }

                            is Result.Success -> {
                                loadingState.value = false
                                binding.gridView.visibility = View.VISIBLE
                                // Navigation, play callbacks and the expire dialog are wired as in
                                // the other branches, with the slug taken from getSlug().
                                productViewModel.navigate(
                                    product.data,
                                    onPlayInBackground = {
                                        productViewModel.onPlayInBackground(
                                            product.data?.data,
                                            defaultValue
                                        )
                                    },
                                    onPlayClick = {
                                        productViewModel.onPlayInBackground(
                                            product.data?.data,
                                            defaultValue,
                                            false
                                        )
                                    }
                                ) {

                                    this@TVProductListActivity.let {
                                        productViewModel.showExpireDialog(
                                            it,
                                            slug = product.data?.data?.getSlug()
                                        )
                                    }

                                }
                            }

                            is Result.Empty -> {
                                messageState.value =
                                    product.data ?: getString(R.string.data_empty_message)
                            }

                            is Result.Error -> {
                                loadingState.value = false
                                binding.gridView.visibility = View.VISIBLE
                                // A non-empty title_error_message gives dialog_notification,
                                // otherwise title_error_message; the message falls back through
                                // the same three sources.
                                titleState.value =
                                    getString(if (product.data?.title_error_message.isNullOrEmpty()) R.string.title_error_message else R.string.dialog_notification)
                                messageState.value = product.data?.message_error_status
                                    ?: product.data?.api_message_error_status
                                            ?: getString(R.string.message_error_status)
                            }
                        }
                    }
                }
            }

        }
    }


}
