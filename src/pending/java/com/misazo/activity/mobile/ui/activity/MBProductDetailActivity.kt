package com.misazo.activity.mobile.ui.activity

import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.ui.AspectRatioFrameLayout
import androidx.media3.ui.PlayerView
import androidx.mediarouter.app.MediaRouteButton
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.Purchase
import com.misazo.activity.R
import com.misazo.activity.api.model.EpisodeElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.StreamMeta
import com.misazo.activity.iap.GMSIAPConsumableHandler
import com.misazo.activity.iap.GMSIAPConsumableHandlerDelegate
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.mobile.ui.customui.TrailerVideoPlayerRecyclerView
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.ui.util.SystemUtils
import com.misazo.ui.xml.ErrorAlertDialog
import com.facebook.appevents.AppEventsLogger
import com.google.android.gms.cast.framework.CastContext
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.android.ext.android.inject
import timber.log.Timber

class MBProductDetailActivity : AppCompatActivity(),
  MBPosterGridAdapterDelegate,
  MBEpisodeListAdapterDelegate,
  GMSIAPConsumableHandlerDelegate,
  ErrorAlertDialog.OnErrorDialogListener {
  companion object{
    const val kProductID  = "kProductID"
    const val kProductPlay  = "kProductPlay"
    private var isStarterTier = false

    private var deferredBuyFastTrackEpisodeElement: EpisodeElement? = null
    private var deferedFastTrackPreSelectIndex: Int = 0
    private var isTrailerMuted:Boolean = true


  }
  private lateinit var mTrailerListRecyclerView: TrailerVideoPlayerRecyclerView
  private var mProductElement: ProductElement? = null
  private var mProductID: Int = 0
  private var mLastWatchedEpisodeElement: EpisodeElement? = null
  private var mEpisodeElementBeingBuy: EpisodeElement? = null
  private var mFirstEpisodeElement: EpisodeElement? = null
  private var mNextOfLastWatchedEpisodeElement: EpisodeElement? = null
  private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
  private var mToolbar: Toolbar? = null
  private var mPosterImageView: ImageView? = null
  private var mPlayButton: Button? = null
  private var mBuyPackageButton: Button? = null
  private var mUpgradeButton: Button? = null
  private var mNextProgramButton: Button? = null
  private var mProductNameTextView: TextView? = null
  private var mMetaTextView: TextView? = null
  private var mYearTextView: TextView? = null
  private var mGenreTextView: TextView? = null
  private var mProductDescriptionTextView: TextView? = null
  private var mTrailerListView: View? = null
  private var mEpisodeListView: View? = null
  private var mEpisodeListRecyclerView: RecyclerView? = null
  private var mTrailerListButton: Button? = null
  private var mEpisodeListButton: Button? = null
  private var mPlayer: ExoPlayer? = null
  private var mTrailerPlayerView: PlayerView? = null
  /**
   * The companion-object fields outlive any single instance of this screen, so a value set here is
   * still present when the next product detail opens unless it is cleared.
   */
  private var mMuteButton: ImageButton? = null
  private var mUnMuteButton: ImageButton? = null
  private var mMediaRouteButton: MediaRouteButton? = null
  private var mFastTrackMemberEpTextView: TextView? = null
  private var mFastTrackEpTextView: TextView? = null
  private var mFastTrackLayout: LinearLayout? = null
  private var mShareButton: LinearLayout? = null
  private var mFavoriteButton: LinearLayout? = null
  private var mFavoriteIconImageView: ImageView? = null
  private var mEpisodeCountTextView: TextView? = null
  private var mEpisodeTotalTextView: TextView? = null
  private var mEpisodeUpdateTextView: TextView? = null
  private var mTop10TextView: TextView? = null
  private var mWatchProgressView: ProgressBar? = null
  private var mWatchProgressPanel: LinearLayout? = null
  private var mWatchProgressTextView: TextView? = null
  private var mFastTrackInfoButton: ImageView? = null
  private var mFastTrackScheduleButton: View? = null
  private var mStarterUpgradeBox: LinearLayout? = null
  private var mProductPlay: Boolean = false
  private var mProgressView: LinearLayout? = null
  private var mRelatedTextView: TextView? = null
  private var mRelatedRecyclerView: RecyclerView? = null
  private var mCastContext: CastContext? = null
  private var mSequelsTextView: TextView? = null
  private var mSequelsRecyclerView: RecyclerView? = null
  private var mLoginButton: Button? = null

  private var mTrailerContainer: AspectRatioFrameLayout? = null

  // Tracking
  private var facebookLogger: AppEventsLogger? = null
  private var mContentPanel: LinearLayout? = null
  private var mTrailerUrl: String? = null
  private var mStreamMeta:StreamMeta?=null
  private var mGeneralTextView: TextView? = null
  private var mActorTextView: TextView? = null
  private var mDirectorTextView: TextView? = null
  private var mRetryCount: Int = 0
  /**
   * After this many failed retries the error dialog is shown.
   */
  private val retryCountBeforeDismissAppear = 9

  private var isLoadOnce:Boolean = false
  private var isStreamReady:Boolean = false
  var playCountDown: CountDownTimer? = null
  var isRunningCountDown:Boolean =false
  private var firebaseAnalytics: FirebaseAnalytics? = null

  private var originalLineCount = 0
  private var mIsFavorite: Boolean = false
  private var mIsTabSelected: Boolean = false

  private var mProfileElement: ProfileElement? = null

  /**
   * A 0.95 fraction of the content's length, the point treated as the end of watching, e.g. minute
   * 57 of a 60-minute episode.
   */
  private val endCoefficient = 0.95f
  private var mCurrentVolume = 1.0f
  private var mUnlimitedSku: String? = null

  private val event2Tracker: Event2Tracker by inject()

  // GMS IAP
  private var mGMSIAPHandler: GMSIAPConsumableHandler? = null
  private var mRetryPurchase: Purchase? = null

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_mb_product_detail)
    initView()
    // 0 is the fallback when the caller passes no product ID, and it is still logged as a product
    // view.
    mProductID = intent.getIntExtra(kProductID, 0)
    mProductPlay = intent.getBooleanExtra(kProductPlay, false)
    initChromeCast()

    event2Tracker.logProductViewed(mProductID)

    facebookLogger = AppEventsLogger.newLogger(this)
    firebaseAnalytics = Firebase.analytics

    // The timer is cancelled whenever the screen is created, resumed or left, so a countdown never
    // carries over into a new visit; the !! relies on isRunningCountDown being true only while
    // playCountDown is set.
    if (isRunningCountDown)
      playCountDown!!.cancel()
  }

  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  override fun onBackPressed() {
    super.onBackPressed()
    SystemUtils.overrideTransition(this, R.anim.scale_up, R.anim.slide_out_exit, false)
    if (isRunningCountDown)
      playCountDown!!.cancel()
  }

  /**
   * loadAll runs on every resume, not just the first, so data is refreshed each time the user
   * comes back. The trailer starts here only if a URL is already known from an earlier load.
   */
  override fun onResume() {
    super.onResume()
    loadAll()
    if (!mTrailerUrl.isNullOrEmpty()) {
      setupPlayer()
    }
    checkUserEngagementScoreIfNeeded()
    if (isRunningCountDown)
      playCountDown!!.cancel()

  }

  override fun onPause() {
    super.onPause()
    releasePlayer()
  }

  override fun onDestroy() {
    Timber.d("Loading trailer onDestroy ")
    mTrailerListRecyclerView.releasePlayer()
    // Cleared on destroy because the companion object keeps it after this instance is gone;
    // otherwise a later product detail screen could pick up this episode as its pending purchase.
    deferredBuyFastTrackEpisodeElement = null
    super.onDestroy()
  }

  /**
   * Builds the player only once and reuses it afterwards; onPause releases it and sets mPlayer to
   * null, so the next onResume builds a new one.
   */
  private fun setupPlayer() {
    if (mPlayer == null) {
      mPlayer = ExoPlayer.Builder(this).build().apply {
        playWhenReady = true
        // REPEAT_MODE_ONE loops the same trailer until the screen pauses.
        repeatMode = ExoPlayer.REPEAT_MODE_ONE
        volume = mCurrentVolume
      }
      mTrailerPlayerView?.player = mPlayer
      mTrailerPlayerView?.player?.volume = mCurrentVolume
      // isMuted() always returns false, so this branch always shows the mute button and hides the
      // unmute button.
      if (isMuted()) {
        mMuteButton?.visibility = View.GONE
        mUnMuteButton?.visibility = View.VISIBLE
      } else {
        mMuteButton?.visibility = View.VISIBLE
        mUnMuteButton?.visibility = View.GONE
      }
    }
    // Runs on every call, even when the player already existed, so the trailer list player is set
    // up again with the current URL.
    mTrailerUrl?.let { url ->
      Timber.d("playing url $url")
      mTrailerListRecyclerView.initializeExoplayer(url)
    }
  }
  private fun isMuted(): Boolean {
    return false
  }

  /**
   * Guarded on mPlayer: if it was never built, the trailer list player is not released here
   * either; onDestroy releases that one in any case.
   */
  private fun releasePlayer() {
    if (mPlayer == null) {
      return
    }
    // Volume is zeroed and playback stopped before release, so no sound is heard while the player
    // shuts down.
    mPlayer?.volume = 0F
    mPlayer?.playWhenReady = false
    mPlayer?.release()
    mPlayer = null
    mTrailerListRecyclerView.releasePlayer()
  }


}
