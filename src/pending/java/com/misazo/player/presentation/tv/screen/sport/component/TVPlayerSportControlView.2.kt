package com.misazo.player.presentation.tv.screen.sport.component

import android.net.Uri
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import androidx.media3.ui.PlayerView
import com.misazo.player.R
import unnamed.NavigationHandler

// Controls the sport and VOD player overlay: binds the player's control buttons,
// the stats button, and reads the host out of a deep link.
class TVPlayerSportControlView(
    private val activity: FragmentActivity,
    private val playerView: PlayerView,
    private val navigationHandler: NavigationHandler,
    private val onLanguageSelectClick: () -> Unit,
    private val onQualitySelectClick: () -> Unit,
    private val onBackButtonClick: () -> Unit,
    private val onSelectMatchClick: () -> Unit,
    private val onUpSellActionClick: (Int) -> Unit,
    private val onStatsClick: () -> Unit
) {

    private fun getDeepLinkHost(link: String): String {
        val uri = Uri.parse(link)

        return uri.host ?: link
    }

    fun setLiveSportPlayerControl() {
        val playerRightText =
            playerView.findViewById<AppCompatTextView>(R.id.tv_player_right_text_view)

        playerRightText?.setVisibility(View.GONE)

        // Each findViewById may return null when the controller layout lacks that id; the ?. calls
        // then skip that control only.
        val playerLanguageSelectButton = playerView.findViewById<LinearLayout>(R.id.tv_player_language_select_button)
        playerLanguageSelectButton?.visibility = View.VISIBLE
        playerLanguageSelectButton?.setOnClickListener {
            onLanguageSelectClick()
        }
        // The hint changes only when focus is gained and is never cleared, so the last focused
        // button's hint stays.
        playerLanguageSelectButton?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                playerRightText?.text = activity.getString(R.string.change_language)
            }
        }

        val playerQualitySelectButton = playerView.findViewById<LinearLayout>(R.id.tv_player_quality_select_button)
        playerQualitySelectButton?.visibility = View.VISIBLE
        playerQualitySelectButton?.setOnClickListener {
            onQualitySelectClick()
        }
        playerQualitySelectButton?.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                playerRightText?.text = activity.getString(R.string.select_playback_quality)
            }
        }

        // This button sets no hint on focus, so the text keeps the previous button's hint.
        val playerSelectMatchButton = playerView.findViewById<LinearLayout>(R.id.tv_player_select_match_button)
        playerSelectMatchButton?.visibility = View.VISIBLE
        playerSelectMatchButton?.setOnClickListener {
            onSelectMatchClick()
        }

        val playerBackButton = playerView.findViewById<LinearLayout>(R.id.tv_player_back_button)
        playerBackButton?.visibility = View.VISIBLE
        playerBackButton?.setOnClickListener {
            onBackButtonClick()
        }

        playerView.findViewById<TextView>(R.id.tv_player_detail_text_view)?.visibility =
            View.GONE
        playerView.findViewById<ImageView>(R.id.exo_live_logo_image_view)?.visibility =
            View.GONE
    }

    private fun setPlayerControlUpSellClick(view: View, planId: Int) {
        // Plan upsell goes through the navigation handler, while the ended variant below passes
        // planId to the caller's callback.
        NavigationHandler.navigate(navigationHandler, activity, planId)
    }


    private fun setPlayerControlUpSellEndedClick(view: View, planId: Int) {
        onUpSellActionClick(planId)
    }


    private fun setVODPlayerControlLanguageClick(view: View) {
        onLanguageSelectClick()
    }

    private fun setVODPlayerControlQualityClick(view: View) {
        onQualitySelectClick()
    }


    private fun setVODPlayerControlFinishClick(view: View) {
        // This closes the host activity directly rather than calling onBackButtonClick.
        activity.finish()
    }

    private fun setupStatsButtonClick(view: View) {
        onStatsClick()
    }
}
