/*
 * Binds the controls inside a Media3 PlayerView to a caller-supplied set of callbacks. The single
 * entry point, setupButtons, looks up each control by resource id, sets visibility from the series
 * and starter-tier flags, and adds click listeners that forward to ControllerActions. It also
 * stores chosen views in public nullable fields, which stay null until setupButtons runs or when
 * an id is absent from the layout. The aspect-ratio buttons are handled locally by changing the
 * PlayerView resize mode, not through the callbacks.
 */
package com.misazo.player.presentation.mobile.screen.movieseries.component.controller

import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.TextView
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.DefaultTimeBar
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import com.misazo.player.R
import java.nio.charset.StandardCharsets

/**
 * Every lookup goes through playerView, so it must already hold the controller layout when
 * setupButtons is called, or each findViewById returns null and that control is skipped.
 */
class MBPlayerControlView(
    private val playerView: PlayerView
) {
    companion object {
        // Added to every little-endian data word before it is xored with the key word
        private const val WORD_OFFSET = 0x6271EDA4

        // Decrypts data in place with key (whole 4-byte words first, then the remaining bytes)
        private fun decryptString(data: ByteArray, key: ByteArray): String {
            // Rounds the size down to a multiple of 4: a 7-byte array gives blockEnd 4, so bytes 0
            // to 3 go through the word loop and bytes 4 to 6 through the trailing loop, while a
            // 1-byte array gives 0 and skips the word loop.
            val blockEnd = data.size - data.size % 4
            var offset = 0
            while (offset < blockEnd) {
                // Lower three bytes are masked with 0xff to stop sign extension; the top byte
                // needs no mask because shl 24 pushes any extension bits out of the Int.
                val keyWord = (key[offset].toInt() and 0xff) or
                    ((key[offset + 1].toInt() and 0xff) shl 8) or
                    ((key[offset + 2].toInt() and 0xff) shl 16) or
                    (key[offset + 3].toInt() shl 24)
                val dataWord = (data[offset].toInt() and 0xff) or
                    ((data[offset + 1].toInt() and 0xff) shl 8) or
                    ((data[offset + 2].toInt() and 0xff) shl 16) or
                    (data[offset + 3].toInt() shl 24)
                // The addition wraps silently on Int overflow, and the next four lines write the
                // result back little-endian over the input bytes.
                val result = keyWord xor (dataWord + WORD_OFFSET)
                data[offset] = result.toByte()
                data[offset + 1] = (result ushr 8).toByte()
                data[offset + 2] = (result ushr 16).toByte()
                data[offset + 3] = (result ushr 24).toByte()
                offset += 4
            }
            // Trailing bytes get a plain xor with no offset added; key is read at the same indices
            // as data, so it must be at least as long as data or the array access throws.
            for (index in blockEnd until data.size) {
                data[index] = (data[index].toInt() xor key[index].toInt()).toByte()
            }
            // The bytes are read as UTF-8 and interned, so equal results share one String
            // instance.
            return String(data, StandardCharsets.UTF_8).intern()
        }
    }

    /**
     * Each method is called with no arguments from a click listener set in setupButtons, so an
     * implementer must fetch any state it needs on its own.
     */
    interface ControllerActions {
        fun onLanguageSelect()
        fun onEpisodeSelect()
        fun onBitrateSelect()
        fun onSpeedSelect()
        fun onPlayFromStart()
        fun playNextEpisode()
        fun onSkipIntro()
        fun onSkipCredit()
        fun onWatchCredit()
        fun onBuyPackage()
        fun onBack()
        fun onStats()
    }

    /**
     * Public handles filled in by setupButtons; each is null before that call and stays null if
     * its id is missing from the layout.
     */
    var skipButton: Button? = null
    var defaultTimeBar: DefaultTimeBar? = null
    var languageSelectButton: LinearLayout? = null
    var episodeSelectButton: LinearLayout? = null
    var bitrateSelectButton: LinearLayout? = null
    var speedSelectButton: LinearLayout? = null
    var speedTextView: TextView? = null
    var mediaRouteButton: MediaRouteButton? = null
    var brightnessSlidePad: View? = null
    var volumeSlidePad: View? = null
    var brightnessBarLayout: View? = null
    var volumeBarLayout: View? = null
    var brightnessBar: View? = null
    var volumeBar: View? = null
    var skipCreditLayout: LinearLayout? = null
    var skipCreditButton: Button? = null
    var watchCreditButton: Button? = null

    fun setupButtons(
        title: String?,
        episodeTitle: String?,
        isSeries: Boolean,
        isStarterTier: Boolean,
        onAction: ControllerActions
    ) {
        // A non-empty episode title is appended after the title with the decoded separator between
        // them; otherwise a null title becomes an empty string and a non-null title is shown as it
        // is.
        var displayTitle: String? = title
        if (!episodeTitle.isNullOrEmpty()) {
            val separator = decryptString(byteArrayOf(
                -13
            ), byteArrayOf(
                -45
            ))
            displayTitle = "$title$separator$episodeTitle"
        } else if (title == null) {
            displayTitle = ""
        }
        
        val titleTV = playerView.findViewById<TextView>(R.id.mb_player_title_text_view)
        titleTV?.text = displayTitle

        playerView.findViewById<View>(R.id.mb_player_back_button)?.setOnClickListener { v ->
            onAction.onBack()
        }

        val langBtn = playerView.findViewById<LinearLayout>(R.id.mb_player_language_select_button)
        langBtn?.setOnClickListener { v ->
            onAction.onLanguageSelect()
        }
        languageSelectButton = langBtn

        val epBtn = playerView.findViewById<LinearLayout>(R.id.mb_player_episode_select_button)
        // GONE removes the episode picker from the layout for non-series content, so it takes no
        // space; the next-episode button below follows the same flag.
        epBtn?.visibility = if (isSeries) View.VISIBLE else View.GONE
        epBtn?.setOnClickListener { v ->
            onAction.onEpisodeSelect()
        }
        episodeSelectButton = epBtn

        val brBtn = playerView.findViewById<LinearLayout>(R.id.mb_player_bitrate_select_button)
        brBtn?.setOnClickListener { v ->
            onAction.onBitrateSelect()
        }
        bitrateSelectButton = brBtn

        val spBtn = playerView.findViewById<LinearLayout>(R.id.mb_player_playback_speed_select_button)
        spBtn?.setOnClickListener { v ->
            onAction.onSpeedSelect()
        }
        speedSelectButton = spBtn

        speedTextView = playerView.findViewById(R.id.mb_player_playback_speed_select_text_view)

        playerView.findViewById<ImageButton>(R.id.mb_player_play_from_start_button)?.setOnClickListener { v ->
            onAction.onPlayFromStart()
        }

        val nextEpBtn = playerView.findViewById<View>(R.id.mb_player_next_episode_button)
        nextEpBtn?.visibility = if (isSeries) View.VISIBLE else View.GONE
        nextEpBtn?.setOnClickListener { v ->
            onAction.playNextEpisode()
        }

        val fillBtn = playerView.findViewById<ImageButton>(R.id.mb_player_aspect_fill_button)
        val fitBtn = playerView.findViewById<ImageButton>(R.id.mb_player_aspect_fit_button)
        // Only one aspect button is visible at a time, chosen from the current mode: in zoom mode
        // the fit button shows so the user can switch back, and in any other mode the fill button
        // shows.
        if (playerView.resizeMode == AspectRatioFrameLayout.RESIZE_MODE_ZOOM) {
            fillBtn?.visibility = View.GONE
            fitBtn?.visibility = View.VISIBLE
        } else {
            fillBtn?.visibility = View.VISIBLE
            fitBtn?.visibility = View.GONE
        }

        // Each click sets the mode and swaps which button is visible, keeping the pair in step
        // with the mode; the button is non-null inside its own listener, so no safe call is needed
        // there.
        fillBtn?.setOnClickListener {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_ZOOM
            fillBtn.visibility = View.GONE
            fitBtn?.visibility = View.VISIBLE
        }
        fitBtn?.setOnClickListener {
            playerView.resizeMode = AspectRatioFrameLayout.RESIZE_MODE_FIT
            fitBtn.visibility = View.GONE
            fillBtn?.visibility = View.VISIBLE
        }

        val skipIntroBtn = playerView.findViewById<Button>(R.id.mb_player_skip_intro_button)
        skipIntroBtn?.setOnClickListener { v ->
            onAction.onSkipIntro()
        }
        skipButton = skipIntroBtn

        skipCreditLayout = playerView.findViewById(R.id.mb_player_skip_credit_layout)
        val skipCreditBtn = playerView.findViewById<Button>(R.id.mb_player_skip_credit_button)
        skipCreditBtn?.setOnClickListener { v ->
            onAction.onSkipCredit()
        }
        skipCreditButton = skipCreditBtn

        val watchCreditBtn = playerView.findViewById<Button>(R.id.mb_player_watch_credit_button)
        watchCreditBtn?.setOnClickListener { v ->
            onAction.onWatchCredit()
        }
        watchCreditButton = watchCreditBtn

        // exo_progress is the id that the Media3 player UI uses for its progress bar.
        defaultTimeBar = playerView.findViewById(R.id.exo_progress)

        val starterUpgradeBox = playerView.findViewById<View>(R.id.mb_player_starter_upgrade_box)
        // The upgrade box depends on isStarterTier, but the buy-package listener below is set
        // whatever the tier.
        starterUpgradeBox?.visibility = if (isStarterTier) View.VISIBLE else View.GONE

        playerView.findViewById<TextView>(R.id.mb_player_buy_package_button)?.setOnClickListener { v ->
            onAction.onBuyPackage()
        }

        // The brightness and volume views are only stored here, with no listeners; any gesture
        // handling has to go through these fields after this call.
        brightnessSlidePad = playerView.findViewById(R.id.mb_player_brightness_slide_pad)
        volumeSlidePad = playerView.findViewById(R.id.mb_player_volume_slide_pad)
        brightnessBarLayout = playerView.findViewById(R.id.mb_player_brightness_bar_layout)
        volumeBarLayout = playerView.findViewById(R.id.mb_player_volume_bar_layout)
        brightnessBar = playerView.findViewById(R.id.mb_player_brightness_bar)
        volumeBar = playerView.findViewById(R.id.mb_player_volume_bar)

        mediaRouteButton = playerView.findViewById(R.id.mb_player_media_route_button)
        
        playerView.findViewById<View>(R.id.mb_player_info_button)?.setOnClickListener { v ->
            onAction.onStats()
        }
    }
}
