/*
 * Shows live TV channels as a seven-column leanback grid inside a BrowseSupportFragment and opens
 * the player for whichever channel the user clicks. onViewCreated wires a poster presenter to
 * currentRow, sets up the grid, starts collecting homeState and asks the view model to load the
 * channel list. A card click passes through the presenter delegate into onClicked. onClicked
 * stores the channel id, re-arms the one-shot flags and re-subscribes to uiState and errorState
 * before requesting the stream. A matching PlayerModel then starts the player activity once, and a
 * new error shows one dialog.
 */
package com.misazo.livetv.presentation.tv

import android.app.Activity
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.lifecycle.lifecycleScope
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.data.network.model.ErrorModel
import com.misazo.data.network.model.ResultState
import com.misazo.livetv.R
import com.misazo.livetv.domain.model.LiveTVHomeUiModel
import com.misazo.livetv.presentation.screen.home.LiveTVHomeViewModel
import com.misazo.livetv.presentation.tv.persenter.LiveTVPosterCardPresenter
import com.misazo.livetv.presentation.tv.persenter.LiveTVPosterCardPresenterDelegate
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.ui.xml.TVMessageDialogFragment
import com.misazo.ui.xml.TVMessageDialogFullScreenFragment
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import timber.log.Timber

/**
 * Implements MainFragmentAdapterProvider so a BrowseSupportFragment can host it, and
 * LiveTVPosterCardPresenterDelegate so card clicks come back to onClicked.
 */
class TVLiveTVHomeFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider,
    LiveTVPosterCardPresenterDelegate {

    private lateinit var mLoadingProgressBar: ProgressBar
    private lateinit var mVerticalGridView: VerticalGridView
    private val viewModel: LiveTVHomeViewModel by viewModel()
    /**
     * Created at construction and handed to the hosting browse fragment through
     * getMainFragmentAdapter.
     */
    private val mMainFragmentAdapter = TVLiveTVFragmentAdapter(this)
    private val event2Tracker: Event2Tracker by inject()

    /**
     * Set in setupData. Reading it before onViewCreated throws, because it is lateinit.
     */
    lateinit var currentRow: ArrayObjectAdapter
    lateinit var bridgeAdapter: ItemBridgeAdapter
    /**
     * Id of the last clicked channel. uiState emissions carrying any other id are treated as not
     * ready and only show the loading bar.
     */
    var currentChannelId: Int? = null
    var isDisplayLogo: Boolean = false
    /**
     * Not reset on click, so a Failed whose errorModel equals one already shown gives no dialog,
     * even for a later click.
     */
    var lastErrorModel: ErrorModel? =null
    /**
     * Collector of uiState for the current click. It is cancelled before a new one is launched, so
     * only one is ever active.
     */
    private var playerModelJob: Job? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(
            R.layout.fragment_tv_live_tv_home,
            container,
            false
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mLoadingProgressBar = view.findViewById(R.id.tv_live_loading_progress_bar)
        mVerticalGridView = view.findViewById(R.id.tv_live_vertical_grid_view)

        // setupData must run first. setupVerticalGridView starts collecting homeState, and
        // onLoadSuccess writes to currentRow, which setupData initialises.
        setupData()
        setupVerticalGridView()

    }

    private fun setupData() {
        Timber.d("setup data")
        val activity: Activity = requireActivity()
        // Both widths read the same dimension, so the presenter gets equal first and second card
        // widths.
        val cardWidth =
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_width)
        val cardWidthSecond =
            resources.getDimensionPixelSize(R.dimen.tv_poster_card_width)
        val presenter = LiveTVPosterCardPresenter(activity, cardWidth, cardWidthSecond, this)
        currentRow = ArrayObjectAdapter(presenter)
        bridgeAdapter = ItemBridgeAdapter(currentRow)
        mVerticalGridView.adapter = bridgeAdapter
    }

    private fun setupVerticalGridView() {
        mVerticalGridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        mVerticalGridView.windowAlignmentOffset = 0;
        mVerticalGridView.windowAlignmentOffsetPercent = 40f
        Timber.d("default spacing : ${mVerticalGridView.verticalSpacing}")
        // A raw pixel value. Turning off child clipping lets cards draw past their own bounds
        // inside the grid.
        mVerticalGridView.verticalSpacing = 20
        mVerticalGridView.setClipChildren(false)

        mVerticalGridView.setNumColumns(GRID_NUM_COLUMNS);

        observeViewModel()
        viewModel.loadLiveTVHome()
    }

    /**
     * homeChannel is declared non-null, so the null-safe fallbacks below always take the channel's
     * own values.
     */
    override fun onClicked(homeChannel: LiveTVHomeUiModel) {
        event2Tracker.logLiveTvWatched(homeChannel?.id ?: 0)
        Timber.d("Live TV onClicked homeChannel =====> $homeChannel")
        Timber.d("Live TV onClicked homeChannel?.playerModel  =====> ${homeChannel?.playerModel}")
        // Re-arms the one-shot flags so this click can launch the player once and show one error
        // dialog.
        isSuccess = true
        isError = true
        isDisplayLogo = homeChannel?.isDisplayLogo ?: false
        currentChannelId = homeChannel?.id
        // Each click replaces the previous collector and errorState observer on the
        // view lifecycle; the one-shot flags and lastModel/lastErrorModel checks keep these from
        // acting more than once per click.
        observeViewPlayerModel()
        // Requested only after both observers are attached, so the first emissions for this
        // channel are seen.
        viewModel.getChannelStream(homeChannel!!)

    }


    /**
     * Runs in the view lifecycle scope, so collection stops when the view is destroyed and
     * restarts on the next onViewCreated.
     */
    private fun observeViewModel() {
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.homeState.collect { uiState ->
                Timber.d("Live TV =====> $uiState")
                when (uiState) {
                    is ResultState.Success -> {
                        onLoadSuccess(uiState.response)
                    }

                    is ResultState.Failed -> {
                        onLoadFailed(uiState.errorModel)
                    }

                    is ResultState.Loading -> {
                        showLoading()
                    }
                }
            }
        }
    }

    /**
     * lastModel is local and starts at null on each subscription, so each click begins with no
     * remembered model.
     */
    private fun observeViewPlayerModel() {
        var lastModel: PlayerModel? = null
        playerModelJob?.cancel()
        playerModelJob = viewLifecycleOwner.lifecycleScope.launch {
            viewModel.uiState.collect { uiState ->
                Timber.d("Live TV uiState =====> $uiState")
                val playerModel = uiState?.playerModel
                // Example: after clicking id 5, an emission with id 5 and model A launches the
                // player and clears isSuccess. A repeat of A, a null model or id 7 falls to the
                // else branch and shows the loading bar.
                if (playerModel != null && playerModel != lastModel && uiState.id == currentChannelId) {
                    lastModel = playerModel
                    if(isSuccess){
                        isSuccess = false
                        onLoadStreamSuccess(playerModel)
                    }
                }else{
                    showLoading()
                }
            }
        }

        // Drops the errorState observers earlier clicks registered for this owner, leaving one
        // observer per click.
        viewModel.errorState.removeObservers(viewLifecycleOwner)
        viewModel.errorState.observe(viewLifecycleOwner) { uiState ->
            Timber.d("Live TV observe errorState =====> $uiState")
            Timber.d("Live TV observe errorState =====> $lastErrorModel")
            when (uiState) {
                is ResultState.Failed -> {
                    // The error dialog appears only for an errorModel different from the last one,
                    // and only while isError is still set.
                    if (uiState.errorModel != lastErrorModel) {
                        lastErrorModel = uiState.errorModel
                        if(isError){
                            isError = false
                            onLoadFailed(uiState.errorModel)
                        }
                    }else{
                        Timber.d("❗️ซ้ำ ไม่เรียก onLoadFailed อีกครั้ง")
                    }
                }
                is ResultState.Loading -> {
                    showLoading()
                }

                else ->{
                    hideLoading()
                }
            }
        }
    }

    /**
     * One-shot flags. They start true, are set true on each click and are cleared after the first
     * stream launch or error dialog.
     */
    var isSuccess  = true
    var isError  = true

    /**
     * currentRow is cleared before channels are added, so a second Success emit replaces the
     * list.
     */
    fun onLoadSuccess(response: List<LiveTVHomeUiModel>?) {
        hideLoading()
        Timber.d("Live TV response  =====> $response")
        // Skips all UI work when the fragment is detached or its activity is finishing or
        // destroyed, so no dialog is shown through a dead fragment manager.
        if (isAdded) {
            if (activity?.isFinishing == true || activity?.isDestroyed == true) return
            if (!response.isNullOrEmpty()) {
                currentRow.clear()
                for (channel in response!!) {
                    currentRow.add(channel)
                }
            } else {
                TVMessageDialogFullScreenFragment(
                    getString(com.misazo.player.R.string.general_error_message),
                    "",
                    "",
                    ""
                )
                    .show(
                        parentFragmentManager,
                        "TVMessageDialogFullScreenFragment"
                    )
            }
        }
    }

    /**
     * Called at most once per click by the uiState collector. A null model gets the generic
     * full-screen error instead of the player.
     */
    fun onLoadStreamSuccess(response: PlayerModel?) {
        hideLoading()
        Timber.d("Live TV onLoadStreamSuccess response  =====> $response")
        if (isAdded) {
            if (activity?.isFinishing == true || activity?.isDestroyed == true) return
            if (response == null) {
                TVMessageDialogFullScreenFragment(
                    getString(com.misazo.player.R.string.general_error_message),
                    "",
                    "",
                    ""
                )
                    .show(
                        parentFragmentManager,
                        "TVMessageDialogFullScreenFragment"
                    )
                return
            }
            // Passes -1 and "liveTV" as given, plus the logo flag saved from the clicked channel.
            TVMonomaxPlayerActivity.startTVSportPlayerActivity(
                requireContext(),
                -1,
                "liveTV",
                response,
                isDisplayLogo
            )
        }
    }

    /**
     * Reached from both homeState and errorState failures. The dialog gets errorModel.body?.error,
     * which is null when there is no body.
     */
    fun onLoadFailed(errorModel: ErrorModel) {
        hideLoading()
        if (isAdded) {
            if (activity?.isFinishing == true || activity?.isDestroyed == true) return
            val errorBody = errorModel.body?.error
            Timber.d("Live TV onLoadFailed errorBody  =====> $errorBody")
            TVMessageDialogFragment(
                errorBody = errorBody
            ).show(parentFragmentManager, "TVMessageDialogFragment")
        }

    }

    /**
     * Public because both observers call it on Loading states and on emissions they skip.
     */
    fun showLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mLoadingProgressBar.animate()
    }

    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.GONE
    }

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> =
        mMainFragmentAdapter

    /**
     * Turning scaling off stops the browse host from shrinking this page while its headers panel
     * is shown.
     */
    inner class TVLiveTVFragmentAdapter(fragment: TVLiveTVHomeFragment) :
        BrowseSupportFragment.MainFragmentAdapter<TVLiveTVHomeFragment>(
            fragment
        ) {
        init {
            setScalingEnabled(false)
        }
    }

    companion object {
        /**
         * Column count passed to the grid in setupVerticalGridView.
         */
        private const val GRID_NUM_COLUMNS = 7
    }
}
