/*
 * Hosts the live TV home Compose screen in a fragment and reflects the view model's errorState in
 * a blocking loading dialog and an error alert. Observation starts in onCreateView and is tied to
 * viewLifecycleOwner. Loading shows the dialog, Success hides it, and Failed hides it and then
 * either shows ErrorAlertDialog or resumes the stream. Dismissing that alert and selecting the tab
 * both resume the stream, and deselecting the tab removes it.
 */
package com.misazo.livetv.presentation

import android.app.AlertDialog
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import org.koin.androidx.viewmodel.ext.android.viewModel

import com.misazo.data.network.model.ResultState
import com.misazo.livetv.R
import com.misazo.livetv.presentation.screen.home.LiveTVHomeViewModel
import com.misazo.livetv.presentation.screen.home.MBLiveTVHomeScreen
import com.misazo.player.presentation.mobile.MBMonomaxPlayerActivity
import com.misazo.ui.compose.theme.MonomaxTheme
import com.misazo.ui.xml.ErrorAlertDialog

class MBLiveTVHomeFragment : Fragment(), ErrorAlertDialog.OnErrorDialogListener {

    private val viewModel: LiveTVHomeViewModel by viewModel()
    /**
     * Lazy, so the dialog is built on first use when requireContext() is valid; the same instance
     * is then shown and hidden repeatedly.
     */
    private val loadingDialog by lazy { createLoadingDialog() }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?,
    ): View {
        observerError()
        return ComposeView(requireContext()).apply {
            // Ties disposal of the composition to the view tree's lifecycle rather than to the
            // fragment's.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                MonomaxTheme {
                    Scaffold(modifier = Modifier.fillMaxSize()) { innerPadding ->
                        MBLiveTVHomeScreen(
                            modifier = Modifier.padding(innerPadding),
                            viewModel = viewModel,
                            openFullScreen = remember(this@MBLiveTVHomeFragment) {
                                {
                                    // The player model is read when the lambda runs, not when it
                                    // is remembered, so each launch uses the view model's current
                                    // value.
                                    MBMonomaxPlayerActivity.startPlayer(
                                        requireContext(),
                                        viewModel.getPlayerModel()
                                    )
                                }
                            },
                        )
                    }
                }
            }
        }
    }

    private fun observerError() {
        viewModel.errorState.observe(viewLifecycleOwner) {
            when (it) {
                is ResultState.Success -> {
                    loadingDialog.hide()
                }
                is ResultState.Loading -> {
                    loadingDialog.show()
                }
                is ResultState.Failed -> {
                    loadingDialog.hide()
                    // Only a failure with a non-null error body gets an alert; any other failure
                    // resumes the stream directly.
                    val error = it.errorModel.body?.error
                    if (error != null) {
                        ErrorAlertDialog(error, this).show(
                            childFragmentManager, "CommonErrorAlertDialog"
                        )
                    } else {
                        viewModel.resumeStream()
                    }
                }
            }
        }
    }

    private fun createLoadingDialog(): AlertDialog =
        AlertDialog.Builder(requireContext()).run {
            setView(R.layout.progress_dialog_view)
            // Not cancelable, so only a later Success or Failed state hides it.
            setCancelable(false)
            create().apply {
                window?.setBackgroundDrawable(ColorDrawable(android.graphics.Color.TRANSPARENT))
            }
        }

    override fun onDestroyView() {
        // Dismissed here so the dialog does not outlive the fragment's view.
        loadingDialog.dismiss()
        super.onDestroyView()
    }

    override fun onErrorDialogDismiss() {
        // Runs when the ErrorAlertDialog shown above is dismissed, since the fragment was passed
        // to it as its listener.
        viewModel.resumeStream()
    }

    fun onTabSelected() {
        viewModel.resumeStream()
    }

    fun onTabDeSelected() {
        viewModel.removeStream()
    }
}
