/*
 * Binds the TV player controls inside a PlayerView to a caller's ControllerActions. setupButtons
 * finds each control by id, fills the title texts, sets visibility from its flags, and routes
 * clicks and D-pad keys to the callbacks. Some of the found views are kept in public nullable
 * fields. These fields stay null until setupButtons runs, so it must be called before they are
 * used. Calling it again replaces each listener rather than adding another.
 */
package com.misazo.player.presentation.tv.screen.movieseries.component.controller

import android.view.KeyEvent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import com.misazo.player.R

class TVPlayerControlView(private val playerView: PlayerView) {

    /**
     * The class only forwards events to these callbacks and does no playback or navigation itself.
     */
    interface ControllerActions {
        fun onBack()
        fun onTogglePlayPause()
        fun onSkipIntro()
        fun onSkipCredit()
        fun onWatchCredit()
        fun onLanguageSelect()
        fun onSeekBack()
        fun onSeekForward()
        fun onStats()
        fun onBuyPackage()
        fun playNextEpisode()
    }

    /**
     * Set only by setupButtons from an id lookup, so it is null before that call or if the layout
     * has no matching view.
     */
    var relatedHeaderTitle: TextView? = null
    var nextMovieImageView: ImageView? = null
    var nextMovieCardView: CardView? = null
    var skipCreditLayout: LinearLayout? = null
    var skipCreditButton: Button? = null
    var watchCreditButton: Button? = null
    var defaultTimeBar: DefaultTimeBar? = null
    var infoButton: View? = null
    var skipButton: Button? = null

    /**
     * Every lookup uses a safe call, so a missing control is just skipped instead of throwing.
     */
    fun setupButtons(
        title: String?,
        episodeTitle: String?,
        showNextEpisode: Boolean,
        isStarterTier: Boolean,
        onAction: ControllerActions
    ) {

        val pv = playerView
        val titleText = pv.findViewById<TextView>(R.id.tv_player_title_text_view)
        titleText?.text = title ?: ""
        val episodeText = pv.findViewById<TextView>(R.id.tv_player_episode_text_view)
        // A null or empty episode title hides the view with GONE so it takes no space. For
        // example, passing "" shows only the main title.
        if (episodeTitle == null || episodeTitle.length == 0) {
            episodeText?.visibility = View.GONE
        } else {
            episodeText?.visibility = View.VISIBLE
            episodeText?.text = episodeTitle
        }


        pv.findViewById<View>(R.id.tv_player_back_button)?.setOnClickListener {
            onAction.onBack()
        }



        pv.findViewById<View>(R.id.tv_player_language_select_button)?.setOnClickListener {
            onAction.onLanguageSelect()
        }


        // NEXT EPISODE
        val nextBtn = pv.findViewById<View>(R.id.tv_player_next_episode_button);
        nextBtn?.let { btn ->
            // Hidden when there is no next episode
            btn.visibility = if (showNextEpisode) View.VISIBLE else View.GONE
            btn.setOnClickListener {
                onAction.playNextEpisode()
            }
        }


        //  SKIP / WATCH CREDIT / NEXT SERIES
        skipButton = pv.findViewById<Button>(R.id.tv_player_skip_button)
        skipButton?.setOnClickListener {
            onAction.onSkipIntro()
        }
        // These views get no listeners here and are only stored in the fields.
        relatedHeaderTitle = pv.findViewById(R.id.tv_related_header_title)
        nextMovieImageView = pv.findViewById(R.id.iv_next_movie_image)
        nextMovieCardView = pv.findViewById(R.id.iv_next_movie_card_view)
        skipCreditLayout = pv.findViewById(R.id.tv_player_skip_credit_layout)
        skipCreditButton = pv.findViewById<Button>(R.id.tv_player_skip_credit_button)
        skipCreditButton?.setOnClickListener {
            onAction.onSkipCredit()
        }
        watchCreditButton = pv.findViewById<Button>(R.id.tv_player_watch_credit_button)
        watchCreditButton?.setOnClickListener {
            onAction.onWatchCredit()
        }

        // SEEKBAR
        defaultTimeBar = pv.findViewById(R.id.exo_progress)


        //  STARTER UPGRADE BOX (shown only for the starter tier)
        val upgradeBox = pv.findViewById<LinearLayout>(R.id.tv_player_starter_upgrade_box);

        // Despite its name, this holds a View visibility constant rather than a Boolean: VISIBLE
        // for the starter tier, GONE otherwise.
        val shouldShowBox = if (isStarterTier) View.VISIBLE else View.GONE
        upgradeBox?.visibility = shouldShowBox

        pv.findViewById<Button>(R.id.tv_player_buy_package_button)?.setOnClickListener {
            onAction.onBuyPackage()
        }

        // D-PAD KEYS FOR SEEK BAR


        pv.findViewById<DefaultTimeBar>(R.id.exo_progress)?.setOnKeyListener { _, keyCode, event ->
            if (event.action != KeyEvent.ACTION_DOWN) return@setOnKeyListener false

            // Only ACTION_DOWN gets this far, so each press fires once, and key-up returns false.
            // Returning true consumes the key, so the time bar's own left/right scrubbing does not
            // also run. Other keys return false, so DPAD_UP, for example, can still move focus off
            // the bar.
            when (keyCode) {
                KeyEvent.KEYCODE_DPAD_LEFT -> {
                    onAction.onSeekBack()
                    true
                }
                KeyEvent.KEYCODE_DPAD_RIGHT -> {
                    onAction.onSeekForward()
                    true
                }
                // MEDIA_PLAY and MEDIA_PAUSE also call the toggle, not a separate play or pause.
                KeyEvent.KEYCODE_DPAD_CENTER,
                KeyEvent.KEYCODE_ENTER,
                KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE,
                KeyEvent.KEYCODE_MEDIA_PLAY,
                KeyEvent.KEYCODE_MEDIA_PAUSE -> {
                    onAction.onTogglePlayPause()
                    true
                }
                else->false
            }
        }

        infoButton = pv.findViewById<View>(R.id.tv_player_info_button)
        infoButton?.setOnClickListener {
            onAction.onStats()
        }

    }
}
