/*
 * Hosts the sports home Compose screen and turns its clicks into view-model requests for a live
 * stream, match detail or VOD playback. Results come back through two LiveData streams observed
 * against the view lifecycle. Loading shows one shared non-cancelable dialog, success hides it and
 * opens the player or the match detail screen, and failure hides it and shows an error dialog.
 * Each observer remembers the last result object it handled, so a result that is delivered again
 * does not navigate or show the error twice.
 */
package com.misazo.activity.mobile.ui.fragment

import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import com.misazo.activity.R
import com.misazo.data.network.model.ErrorModel
import com.misazo.data.network.model.ResultState
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import com.misazo.sport.domain.model.MatchDetailUiModel
import com.misazo.sport.presentation.mobile.MBSportMainActivity
import com.misazo.sport.presentation.mobile.model.SportScreen
import com.misazo.sport.presentation.mobile.screen.home.MBSportsHomeScreen
import com.misazo.sport.presentation.mobile.screen.home.OnSportHomeClickListener
import com.misazo.sport.presentation.mobile.screen.home.SportHomesViewModel
import com.misazo.ui.compose.component.sport.home.model.SportLayoutType
import com.misazo.ui.compose.theme.MonomaxTheme
import com.misazo.ui.model.sport.Event2TrackDataModel
import com.misazo.ui.model.sport.MatchStatus
import com.misazo.ui.xml.ErrorAlertDialog
import org.koin.androidx.viewmodel.ext.android.viewModel

class MBSportHomeFragment : Fragment(), OnSportHomeClickListener {

    /**
     * Koin supplies the view model scoped to this fragment, so it outlives view recreation and can
     * redeliver its last result.
     */
    private val viewModel by viewModel<SportHomesViewModel>()
    /**
     * The Lazy handle is kept so onDestroy can check whether the dialog exists without building
     * one just to dismiss it.
     */
    private val loadingDialogLazy = lazy { createLoadingDialog() }
    private val loadingDialog by loadingDialogLazy
    /**
     * Compared by identity (===) to skip a Success or Failed result that has already been handled;
     * lastDetailEvent does the same for detailResult.
     */
    private var lastStreamEvent: Any? = null
    private var lastDetailEvent: Any? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Observers use the view as lifecycle owner, so they are removed when the view is
        // destroyed.
        observeViewModel()
        return ComposeView(requireContext()).apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                MonomaxTheme {
                    Scaffold(
                        modifier = Modifier.fillMaxSize()
                    ) { innerPadding ->
                        MBSportsHomeScreen(
                            modifier = Modifier.padding(innerPadding),
                            viewModel = viewModel,
                            onSportHomeClickListener = this@MBSportHomeFragment
                        )
                    }
                }
            }
        }
    }

    /**
     * An id of -1 only logs the click. Otherwise page "matchlive" with id 42 calls
     * getLiveStream(42), "matchdetail" calls getMatchDetail(42), and any other page only logs.
     */
    override fun onClickBanner(id: Int, page: String, trackData: Event2TrackDataModel?) {
        viewModel.trackLogSportHomeItemClicked(trackData)
        if (id != -1) {
            when (page) {
                "matchlive" -> viewModel.getLiveStream(id)
                "matchdetail" -> viewModel.getMatchDetail(id)
            }
        }
    }

    override fun onDestroy() {
        // Reading loadingDialog here would create the dialog through requireContext, so it is
        // dismissed only if it was ever built.
        if (loadingDialogLazy.isInitialized()) loadingDialog.dismiss()
        super.onDestroy()
    }

    override fun onClickSeeMore(contentType: String?, title: String) {
        navigateToVODListScreen(contentType, title)
    }

    override fun onClickItem(
        id: Int,
        layoutType: SportLayoutType?,
        matchStatus: MatchStatus?,
        trackData: Event2TrackDataModel?
    ) {
        viewModel.trackLogSportHomeItemClicked(trackData)
        // A MATCH that is LIVE opens its stream, and a MATCH with any other or null status opens
        // its detail. Any other or null layout type asks for VOD playback.
        if (layoutType == SportLayoutType.MATCH) {
            if (matchStatus == MatchStatus.LIVE) {
                viewModel.getLiveStream(id)
            } else {
                viewModel.getMatchDetail(id)
            }
        } else {
            viewModel.getVODPlayback(id)
        }
    }

    private fun observeViewModel() {
        viewModel.streamResult.observe(viewLifecycleOwner) { event ->
            if (event !is ResultState.Loading && event === lastStreamEvent) return@observe
            lastStreamEvent = event
            when (event) {
                is ResultState.Success -> {
                    loadingDialog.hide()
                    // A Success with a null response still hides the dialog but navigates nowhere.
                    event.response?.let { navigateToMonomaxPlayer(it) }
                }
                is ResultState.Failed -> {
                    loadingDialog.hide()
                    openErrorDialog(event.errorModel)
                }
                is ResultState.Loading -> loadingDialog.show()
            }
        }
        viewModel.detailResult.observe(viewLifecycleOwner) { event ->
            if (event !is ResultState.Loading && event === lastDetailEvent) return@observe
            lastDetailEvent = event
            when (event) {
                is ResultState.Success -> {
                    loadingDialog.hide()
                    // As with streams, a null detail only hides the dialog.
                    event.response?.let { navigateToMatchDetail(it) }
                }

                is ResultState.Failed -> {
                    loadingDialog.hide()
                    openErrorDialog(event.errorModel)
                }

                is ResultState.Loading -> loadingDialog.show()
            }
        }
    }

    private fun navigateToVODListScreen(contentType: String?, title: String) {
        // Passed by position: title, then the VOD_LIST screen, then the content type, which may be
        // null.
        MBSportMainActivity.startMBSportFeature(
            requireContext(), title, SportScreen.VOD_LIST, contentType
        )
    }

    private fun navigateToMatchDetail(matchDetail: MatchDetailUiModel) {
        MBSportMainActivity.startMBSportFeature(
            context = requireContext(),
            screen = SportScreen.MATCH_DETAIL,
            matchDetailUiModel = matchDetail
        )
    }

    private fun navigateToMonomaxPlayer(playerModel: PlayerModel) {
        MBMonomaxPlayerActivity.startPlayer(requireContext(), playerModel)
    }

    /**
     * Built on first use. It cannot be cancelled by the user, so only a result callback or
     * onDestroy closes it. The transparent window leaves only the progress layout visible.
     */
    private fun createLoadingDialog(): AlertDialog =
        AlertDialog.Builder(requireContext())
            .apply {
                setView(R.layout.progress_dialog_view)
                setCancelable(false)
            }
            .create()
            .apply {
                window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            }

    private fun openErrorDialog(model: ErrorModel) {
        // If the body or its error is null, no dialog appears and the failure is silent, since the
        // loading dialog was already hidden.
        model.body?.error?.let {
            ErrorAlertDialog(it).show(childFragmentManager, "CommonErrorAlertDialog")
        }
    }

}
