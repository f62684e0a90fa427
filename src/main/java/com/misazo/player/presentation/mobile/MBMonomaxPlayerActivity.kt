/*
 * Hosts a media player that reads a PlayerModel from its launching intent, logs it as watched
 * through the view model, then shows the Compose screen that matches the model's type. Each screen
 * gets callbacks built from the companion's helpers: go back, show an error dialog, or mark the
 * DRM session for clearing. Only one error dialog is open at a time, and dismissing it closes the
 * activity. onDestroy reads the clearing flag, so a screen's request takes effect only when the
 * activity is torn down.
 */
package com.misazo.player.presentation.mobile

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.core.content.IntentCompat
import com.misazo.data.network.model.ActionButtonData
import com.misazo.data.network.model.ActionData
import com.misazo.data.network.model.ErrorData
import com.misazo.player.domain.model.FeaturePlayerType
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.component.MonomaxPlayerScreen
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType
import com.misazo.player.presentation.mobile.screen.MBMonomaxPlayerViewModel
import com.misazo.player.presentation.mobile.screen.live.MBLiveStreamScreen
import com.misazo.player.presentation.mobile.screen.playback.MBVODPlaybackScreen
import com.misazo.ui.xml.ErrorAlertDialog
import androidx.compose.ui.Modifier
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BaseTvActivity
import kotlin.Unit

// Extends OfflineDownloadActivity's own base: OfflineDownloadActivity waits on its DownloadViewModel (see README).
class MBMonomaxPlayerActivity : BaseTvActivity(), ErrorAlertDialog.OnErrorDialogListener {
    /**
     * Injected by Koin and created lazily on first access, which here is in onCreate.
     */
    private val viewModel: MBMonomaxPlayerViewModel by viewModel()

    /**
     * Only the SPORT_PLAYBACK screen's third callback sets this. It is read once, in onDestroy,
     * before super.onDestroy runs.
     */
    private var haveToClearSession: Boolean = false

    companion object {
        /**
         * Used as the SPORT_PLAYBACK screen's back callback.
         */
        private fun DisplayPlayerScreenLambda000(activity: MBMonomaxPlayerActivity): Unit {
            activity.onBackPressedDispatcher.onBackPressed()
            return Unit
        }

        /**
         * Hands the screen's dialog description to openPlayerAlertDialog, which may ignore it if a
         * dialog is already showing.
         */
        private fun DisplayPlayerScreenLambda010(
            activity: MBMonomaxPlayerActivity,
            dialog: StreamErrorType.Dialog
        ): Unit {
            activity.openPlayerAlertDialog(dialog)
            return Unit
        }

        // Marks the playback session to be cleared
        private fun DisplayPlayerScreenLambda020(activity: MBMonomaxPlayerActivity): Unit {
            activity.haveToClearSession = true
            return Unit
        }

        /**
         * Used as the back callback by the SPORT_LIVE and LIVE_TV screens, and by
         * dispatchBackPress.
         */
        private fun DisplayPlayerScreenLambda030(activity: MBMonomaxPlayerActivity): Unit {
            activity.onBackPressedDispatcher.onBackPressed()
            return Unit
        }

        private fun DisplayPlayerScreenLambda040(
            activity: MBMonomaxPlayerActivity,
            dialog: StreamErrorType.Dialog
        ): Unit {
            activity.openPlayerAlertDialog(dialog)
            return Unit
        }

        private fun DisplayPlayerScreenLambda050(activity: MBMonomaxPlayerActivity): Unit {
            activity.haveToClearSession = true
            return Unit
        }

        @JvmStatic
        fun dispatchBackPress(activity: MBMonomaxPlayerActivity): Unit {
            return DisplayPlayerScreenLambda030(activity)
        }

        /**
         * startPlayer writes this key and onCreate reads it, so both must use the same constant.
         */
        const val PLAYER_MODEL_ARG = "PLAYER_MODEL_ARG"

        fun startPlayer(context: Context, model: PlayerModel) {
            context.startActivity(Intent(context, MBMonomaxPlayerActivity::class.java).putExtra(PLAYER_MODEL_ARG, model))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // If the extra is missing, the activity finishes and returns, so no logging happens and no
        // content is set.
        val playerModel = IntentCompat.getParcelableExtra(intent, PLAYER_MODEL_ARG, PlayerModel::class.java)
            ?: return finish()
        // This runs on every onCreate, so an activity re-created after a configuration change logs
        // again.
        viewModel.logWatched(playerModel)
        initPlayerContent(playerModel)
    }

    override fun onDestroy() {
        if (haveToClearSession) viewModel.clearDrmSession()
        super.onDestroy()
    }

    private fun initPlayerContent(playerModel: PlayerModel) {
        setContent {
            // Only the LIVE_TV branch applies the Scaffold's inner padding. The sport screens do
            // not receive the modifier.
            Scaffold { innerPadding -> DisplayPlayerScreen(Modifier.padding(innerPadding), playerModel) }
        }
    }

    @Composable
    private fun DisplayPlayerScreen(modifier: Modifier, model: PlayerModel) {
        when (model.type) {
            FeaturePlayerType.SPORT_LIVE -> MBLiveStreamScreen(playerModel = model, onBack = { DisplayPlayerScreenLambda030(this) })
            // The arguments are passed by position: back, show dialog, then mark the session for
            // clearing.
            FeaturePlayerType.SPORT_PLAYBACK -> MBVODPlaybackScreen(
                model,
                { DisplayPlayerScreenLambda000(this) },
                { DisplayPlayerScreenLambda010(this, it) },
                { DisplayPlayerScreenLambda020(this) }
            )
            FeaturePlayerType.LIVE_TV, FeaturePlayerType.LIVE_TV_FULL_SCREEN ->
                MonomaxPlayerScreen(modifier = modifier, model = model, onBack = { DisplayPlayerScreenLambda030(this) })
        }
    }

    private fun openPlayerAlertDialog(dialog: StreamErrorType.Dialog) {
        // This stops a second dialog from opening while one is showing. Only
        // onAlertDialogDismissed resets the flag.
        if (alreadyOpenDialog) return
        alreadyOpenDialog = true
        // The title, message and button text are resource IDs resolved here. The single button,
        // cta1, gets an empty second value.
        val errorData = ErrorData(
            code = null,
            title = getString(dialog.title),
            message = getString(dialog.message),
            action = ActionData(cta1 = ActionButtonData(getString(dialog.buttonText), ""))
        )
        // The activity is the listener, so a dialog that the system re-creates finds it again.
        ErrorAlertDialog(errorData, this).show(supportFragmentManager, ErrorAlertDialog.TAG)
    }

    /**
     * Any dismissal ends the activity, so an error dialog always ends playback.
     */
    override fun onErrorDialogDismiss() = onAlertDialogDismissed()

    private var alreadyOpenDialog = false

    /**
     * The flag is reset before finish().
     */
    private fun onAlertDialogDismissed() {
        alreadyOpenDialog = false
        finish()
    }
}
