/*
 * Shows a Leanback vertical grid of shelf rows between a Compose header and a Compose footer, and
 * keeps it in step with an activity-scoped LeanbackViewModel. onViewCreated wires the views, then
 * collects the view model's state flow for as long as the view lives. Each state goes to
 * NavigateTVHelper.process, which may fill the shared cache. When process reports a change, the
 * cache is turned into shelves, diffed into rowsAdapter and cleared. The grid fades in with its
 * first content, and selecting a row near the end asks the view model for the next list.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.OnChildViewHolderSelectedListener
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel

class LeanbackFragment : Fragment() {

    private var _binding: FragmentLeanbackBinding? = null
    /**
     * requireNotNull throws if this is read before onCreateView or after onDestroyView, so code
     * that can outlive the view checks _binding first.
     */
    private val binding get() = requireNotNull(_binding)

    /**
     * Scoped to the hosting activity, so other fragments of that activity share this instance and
     * its isScreenActive flag.
     */
    private val viewModel: LeanbackViewModel by activityViewModel()
    private val repository by inject<NavigateTVHelper>()

    lateinit var gridView: VerticalGridView

    lateinit var rowsAdapter: ListObjectAdapter

    /**
     * Filled by repository.process and read by onStateChanged; it is cleared after every rebuild
     * and when the view is destroyed, so entries never carry over to a new view.
     */
    val cache = LinkedHashMap<Any, Any>()

    /**
     * The header and footer compositions read these three states, so a write to any of them
     * recomposes both.
     */
    val loadingState = mutableStateOf(false)

    val titleState = mutableStateOf("")

    val subtitleState = mutableStateOf("")

    /**
     * Read lazily because arguments exist only once the fragment is attached; a missing or wrongly
     * typed "layout_mode" argument throws on first access.
     */
    private val layoutMode = lazy {
        requireArguments().getSerializable("layout_mode") as LayoutMode
    }

    /**
     * Makes startPostponedEnterTransition run only once, after the first rebuild that produced
     * shelves.
     */
    private var active: Boolean = true

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = FragmentLeanbackBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // rowsAdapter is lateinit and assigned in onViewCreated, so this relies on onViewCreated
        // having run for this view.
        rowsAdapter.clear()
        cache.clear()
        _binding = null
    }

    override fun onPause() {
        super.onPause()
        viewModel.isScreenActive.value = false
        FragmentRegistry.current = null
    }

    override fun onResume() {
        super.onResume()
        viewModel.isScreenActive.value = true
    }

    @SuppressLint("RestrictedApi")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Moves focus from the action button back to the grid and closes any on-screen keyboard
        // attached to this window.
        binding.actionButton.setOnClickListener {
            binding.gridView.requestFocus()
            val inputManager =
                requireActivity().getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
            inputManager?.hideSoftInputFromWindow(view.windowToken, 0)
        }

        binding.headerCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                HeaderContent(loading = loadingState, title = titleState, subtitle = subtitleState)
            }
        }

        binding.footerCompose.apply {
            setViewCompositionStrategy(ViewCompositionStrategy.Default)
            setContent {
                ContentBody(
                    title = titleState,
                    subtitle = subtitleState,
                    loadingState = loadingState,
                    refreshAction = { viewModel.observe() },
                    signInAction = {
                        startActivity(
                            Intent(
                                requireContext(),
                                UserSigninActivity::class.java
                            )
                        )
                    }
                )
            }
        }

        gridView = binding.gridView
        gridView.apply {
            windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
            windowAlignmentOffset =
                resources.getDimensionPixelSize(R.dimen.lb_vgrid_padding_bottom)
            windowAlignmentOffsetPercent = 38f
            verticalSpacing =
                resources.getDimensionPixelSize(R.dimen.lb_browse_rows_margin_bottom)

            clipChildren = false
            clipToPadding = false

            // Keys the grid does not consume move focus to the action button; returning true marks
            // them as handled.
            setOnUnhandledKeyListener(BaseGridView.OnUnhandledKeyListener {
                binding.actionButton.requestFocus()
                true
            })
        }
        rowsAdapter = ListObjectAdapter(ShelfHeaderRowPresenter())

        gridView.adapter = ItemBridgeAdapter(rowsAdapter)

        // Clears whichever progress indicator this layout mode uses before the first state
        // arrives.
        when (layoutMode.value) {
            LayoutMode.SWIPE_TO_REFRESH -> viewModel.setSwipeRefreshing(false)
            else -> viewModel.setLoading(false)
        }

        // Tied to the view's lifecycle, so collection is cancelled in onDestroyView and does not
        // touch a released binding.
        viewLifecycleOwner.lifecycleScope.launch {
            observer()
        }
    }

    private suspend fun observer() {
        // collectLatest cancels work for a state still in progress when a newer state arrives; the
        // _binding check covers a state delivered after the view is gone.
        viewModel.stateFlow.collectLatest { state ->
            if (_binding == null) return@collectLatest

            val changed = repository.process(
                requireView().context,
                state,
                binding,
                viewModel.refresh,
                rowsAdapter,
                cache
            )

            // A rebuild needs both a reported change and at least one cached entry; otherwise the
            // current rows stay as they are.
            if (changed && cache.isNotEmpty()) {
                val shelves = repository.onStateChanged(binding, cache, rowsAdapter)
                // Cleared before the diff so the next state starts from an empty cache.
                cache.clear()
                rowsAdapter.setItems(shelves, ShelfDiffCallback).also {
                    // Only the first content fades in: the grid is shown at zero alpha, selection
                    // goes to row 0 and alpha animates to 1 over the platform's short animation
                    // time.
                    if (gridView.visibility != View.VISIBLE) {
                        gridView.apply {
                            alpha = 0f
                            visibility = View.VISIBLE
                            selectedPosition = 0

                            animate()
                                .alpha(1f)
                                .setDuration(resources.getInteger(android.R.integer.config_shortAnimTime).toLong())
                                .start()
                        }
                    }

                    gridView.apply {
                        // Installed again on every rebuild, replacing the previous listener.
                        setOnChildViewHolderSelectedListener(object : OnChildViewHolderSelectedListener() {
                            override fun onChildViewHolderSelected(
                                parent: RecyclerView,
                                child: RecyclerView.ViewHolder?,
                                position: Int,
                                subposition: Int
                            ) {
                                // Ignores selection changes made while the grid lacks focus, such
                                // as setting selectedPosition to 0 above, so those never start a
                                // page load.
                                if (child == null || parent.focusedChild == null || !parent.hasFocus()) {
                                    return
                                }
                                // Load the next page when the selection nears the end of the rows
                                if (parent.adapter?.itemCount!! - position <= 2) {
                                    viewModel.getNextList()
                                }
                            }
                        })
                    }
                }
                if (active) {
                    // Posted so the enter transition starts after the new rows have been laid out.
                    getView()?.post {
                        startPostponedEnterTransition()
                        active = false
                    }
                }
            }
        }
    }
}
