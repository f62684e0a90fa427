package com.misazo.player.presentation.mobile

import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import com.misazo.player.domain.model.PlayerModel
import com.misazo.player.presentation.mobile.component.dialog.model.StreamErrorType
import unnamed.ComposeHelper
import androidx.compose.ui.Modifier as Modifier2
import unnamed.OfflineDownloadActivity

class MBMonomaxPlayerActivity : OfflineDownloadActivity() {
    /**
     * Only the shown lambdas set this to true. Nothing shown resets it, so once set it stays set
     * for this activity instance.
     */
    private var haveToClearSession: Boolean = false

    companion object {
        private fun DisplayPlayerScreenLambda000(activity: MBMonomaxPlayerActivity): Unit {
            // Going through the dispatcher lets registered back callbacks run first. The activity
            // only finishes when none of them handles the press.
            activity.onBackPressedDispatcher.onBackPressed()
            return Unit
        }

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

        @Composable
        private fun DisplayPlayerScreenLambda1(
            activity: MBMonomaxPlayerActivity,
            modifier: Modifier2,
            model: PlayerModel,
            changed: Int
        ): Unit {
            // The incoming change flags are passed on with their lowest bit forced on, so the
            // re-invocation never carries a zero flag word.
            activity.DisplayPlayerScreen(modifier, model, ComposeHelper.b(changed or 1))
            return Unit
        }

        @JvmStatic
        fun dispatchBackPress(activity: MBMonomaxPlayerActivity): Unit {
            // This uses the same dispatcher path as the screen's own back action, so callbacks see
            // both the same way.
            return DisplayPlayerScreenLambda030(activity)
        }

        @JvmStatic
        @Composable
        fun showPlayerScreen(activity: MBMonomaxPlayerActivity, model: PlayerModel, changed: Int): Unit {
            return initPlayerContentLambda00(activity, model, changed)
        }
    }

    private fun initPlayerContent(playerModel: PlayerModel) {
        val activity = this
        setContent {
            // Compose receives zero change flags here, so this is the first composition with
            // nothing marked as changed.
            initPlayerContentLambda0(activity, playerModel, 0)
        }
    }
}
