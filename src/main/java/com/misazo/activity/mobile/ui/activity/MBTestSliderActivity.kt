/*
 * Plays a video stream full screen and lets vertical drags on two pads set this window's
 * brightness (left pad) and the music-stream volume (right pad). initView gives each pad its own
 * SliderTouchListener that reports back to this activity, then reads the current brightness and
 * volume and applies them, so the labels and bars match from the start. Each drag calls
 * onTouchDrag with a y-velocity, which is scaled by sensitivity, clamped to 0..1 and passed to the
 * matching setter. Each setter updates a text label, the system setting and the percent height of
 * a bar. The player is rebuilt on every onResume and released on onPause and onStop.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Context
import android.media.AudioManager
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.mobile.ui.customui.SliderTouchListener
import com.misazo.activity.mobile.ui.customui.SliderTouchListenerDelegate
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class MBTestSliderActivity : AppCompatActivity(), SliderTouchListenerDelegate {

    private lateinit var mProgressBarLeft: View
    private lateinit var mProgressBarRight: View
    private lateinit var mProgressBarLeftLayout: ConstraintLayout
    private lateinit var mProgressBarRightLayout: ConstraintLayout
    private lateinit var mSlidePadLeft: View
    private lateinit var mSlidePadRight: View
    private lateinit var mVolumeTextView: TextView
    private lateinit var mBrightnessTextView: TextView


    private var mPlayer: ExoPlayer? = null
    private lateinit var mPlayerView: PlayerView
    private var mStreamUrl = "https://multiplatform-f.akamaihd.net/i/multi/will/bunny/big_buck_bunny_,640x360_400,640x360_700,640x360_1000,950x540_1500,.f4v.csmil/master.m3u8"


    /**
     * Both values are fractions in 0..1. They are shared by onTouchDrag and the setters, and the
     * setters also write them back.
     */
    private var mCurrentSoundVolume = 1F
    private var mCurrentBrightnessFloat = 1F

    /**
     * Converts drag velocity into a change in the fraction. For example, a velocity of 2000 moves
     * the value by 2000 * 0.00005 = 0.1.
     */
    val sensitivity: Float = 0.00005F

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_test_slider)
        initView()
    }

    override fun onResume() {
        super.onResume()
        ViewUtil.setFullScreenForActivity(this)
        setupPlayer()
    }

    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    /**
     * One method serves both pads, and the view that was dragged decides whether brightness or
     * volume changes. Changes build up from the stored value, so each call makes a small step
     * rather than setting an absolute position.
     */
    override fun onTouchDrag(view: View?, yVelocity: Float) {
        // process touch delegate
        when (view) {
            mSlidePadLeft -> {
                mCurrentBrightnessFloat += (yVelocity * sensitivity)
                // Clamping keeps the value inside 0..1, which both the window brightness and the
                // percent-height bar expect. For example, 0.98 + 0.1 gives 1.08, which is cut back
                // to 1.
                if (mCurrentBrightnessFloat < 0F) {
                    mCurrentBrightnessFloat = 0F
                }
                if (mCurrentBrightnessFloat > 1F) {
                    mCurrentBrightnessFloat = 1F
                }
                setScreenBrightness(mCurrentBrightnessFloat)
            }
            mSlidePadRight -> {
                mCurrentSoundVolume += (yVelocity * sensitivity)
                if (mCurrentSoundVolume < 0F) {
                    mCurrentSoundVolume = 0F
                }
                if (mCurrentSoundVolume > 1F) {
                    mCurrentSoundVolume = 1F
                }
                setVolume(mCurrentSoundVolume)
            }
            else -> { Timber.d("unknown view") }
        }
    }

    /**
     * Must run before either setter is called, because both setters use the lateinit views bound
     * here.
     */
    fun initView() {
        mSlidePadLeft = findViewById(R.id.mb_test_slider_left)
        mSlidePadRight = findViewById(R.id.mb_test_slider_right)
        mProgressBarLeft = findViewById(R.id.mb_test_progress_left)
        mProgressBarLeftLayout = findViewById(R.id.mb_test_progress_left_layout)
        mProgressBarLeftLayout.apply { clipToOutline = true }
        mProgressBarRight = findViewById(R.id.mb_test_progress_right)
        mProgressBarRightLayout = findViewById(R.id.mb_test_progress_right_layout)
        mProgressBarRightLayout.apply { clipToOutline = true }
        mVolumeTextView = findViewById(R.id.mb_test_volume_text_view)
        mBrightnessTextView = findViewById(R.id.mb_test_brigtness_text_view)

        // Each pad gets its own listener instance, but both report to this activity.
        val sliderTouchListenerLeft = SliderTouchListener(this)
        val sliderTouchListenerRight = SliderTouchListener(this)

        mSlidePadLeft.setOnTouchListener(sliderTouchListenerLeft)
        mSlidePadRight.setOnTouchListener(sliderTouchListenerRight)

        // Starting from the real current levels means the first drag continues from the actual
        // brightness and volume rather than from the default of 1.
        mCurrentBrightnessFloat = getScreenBrightness()
        mCurrentSoundVolume = getCurrentVolume()

        setScreenBrightness(mCurrentBrightnessFloat)
        setVolume(mCurrentSoundVolume)

        // setupPlayer in onResume relies on this view already being bound.
        mPlayerView = findViewById(R.id.mb_test_player_view)
    }

    private fun setVolume(value: Float) {
        mCurrentSoundVolume = value
        val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
        // Maps 0..1 onto the stream's maximum steps. For example, with 16 steps 0.5 gives 8, and
        // 0.99 truncates to 15, so only 1.0 reaches 16.
        val currentVolume = (maxVolume * value).toInt()
        mVolumeTextView.text = "%.2f".format(value)
        Timber.d("setting volume : $value , adjusted : $currentVolume")
        audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, currentVolume, 0)

        // Clones the layout's current constraints and changes only the bar's percent height. For
        // example, a value of 0.25 fills a quarter of the layout.
        val set = ConstraintSet()
        set.clone(mProgressBarRightLayout)
        set.constrainPercentHeight(R.id.mb_test_progress_right, value)
        set.applyTo(mProgressBarRightLayout)
    }

    private fun setScreenBrightness(value: Float) {
        mCurrentBrightnessFloat = value
        mBrightnessTextView.text = "%.2f".format(value)
        // The attributes are read, changed and assigned back to the window so the new brightness
        // takes effect. It applies to this window only.
        val layoutParams = window.attributes
        layoutParams.screenBrightness = value
        window.attributes = layoutParams

        val set = ConstraintSet()
        set.clone(mProgressBarLeftLayout)
        set.constrainPercentHeight(R.id.mb_test_progress_left, value)
        set.applyTo(mProgressBarLeftLayout)
    }

    private fun getScreenBrightness(): Float {
            var nowBrightnessValue = 0.0f
            val layoutpars = window.attributes
            // a negative value means the window follows the system brightness
            nowBrightnessValue =
                if (layoutpars.screenBrightness < 0) 1.0f else layoutpars.screenBrightness
            return nowBrightnessValue
    }

    /**
     * Returns the music stream level as a fraction of its maximum. For example, level 8 of 15
     * gives about 0.533.
     */
    private fun getCurrentVolume():Float {
           val audioManager = getSystemService(Context.AUDIO_SERVICE) as AudioManager
            var maxVolume = 0
            var currentVolume = 0
            audioManager.let {
                currentVolume = it.getStreamVolume(AudioManager.STREAM_MUSIC)
                maxVolume = it.getStreamMaxVolume(AudioManager.STREAM_MUSIC)
                if (Build.VERSION.SDK_INT>=Build.VERSION_CODES.P) {
                    it.getStreamMinVolume(AudioManager.STREAM_MUSIC)
                }
            }

            val adjustedCurrentVolumeValue = (currentVolume.toFloat()/maxVolume)
            Timber.d("current volume Int : $currentVolume , adjusted value : $adjustedCurrentVolumeValue")
        return adjustedCurrentVolumeValue
    }

    /**
     * Player Initializer with Stream URL
     * */


    private fun setupPlayer() {
        // Releases any earlier player first, so repeated onResume calls never leave two players
        // alive.
        releasePlayer()
        mPlayer = ExoPlayer.Builder(this).build()
        mPlayerView.player = mPlayer
        mPlayerView.controllerAutoShow = false
        mPlayerView.controllerShowTimeoutMs = 2000
        val uri = Uri.parse(mStreamUrl)
        val mediaSource = buildMediaSource(uri)
        // Setting playWhenReady before prepare makes playback start as soon as enough data is
        // buffered.
        mPlayer?.playWhenReady = true
        mPlayer?.prepare(mediaSource)
    }

    private fun releasePlayer() {
        // Setting the field to null after release makes the second call (onPause followed by
        // onStop) do nothing.
        if (mPlayer != null) {
            mPlayer!!.release()
            mPlayer = null
        }
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // The configured user agent is sent with every request made by this data source.
        val userAgent = Config.getInstance(this).userAgent
        val dataSourceFactory = DefaultDataSourceFactory(this, userAgent)

        // Any URI containing m3u8 is played as HLS, and everything else is treated as DASH.
        return if (uri.toString().contains("m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        } else {
            DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        }
    }


}
