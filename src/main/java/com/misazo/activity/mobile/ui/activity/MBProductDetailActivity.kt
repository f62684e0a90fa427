/*
 * Shows the detail screen for one product, either a movie or a series, and starts its purchase and
 * playback flows. onResume calls loadAll, which fetches the product detail and the related and
 * sequel lists. A successful detail load binds the views, then loadStream fetches stream metadata,
 * whose result runs renderProgress to pick the play button's target and then loadProfile. An
 * inline ExoPlayer plays the first trailer, and tabs switch between the episode list and a trailer
 * list. Fast-track episodes are bought through Google Play billing, and the purchase token is then
 * posted to the server. State lives in mProductElement, mStreamMeta and the last-watched episode
 * fields, plus companion fields shared with other screens.
 */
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
import android.content.Intent
import android.widget.Toast
import androidx.recyclerview.widget.LinearLayoutManager
import com.misazo.activity.mobile.ui.auth.MBAuthActivity
import com.misazo.activity.mobile.ui.auth.MBAuthActivityMode
import com.misazo.activity.util.ItemOffsetDecoration
import android.content.res.ColorStateList
import android.os.Handler
import android.os.Looper
import androidx.core.content.ContextCompat
import androidx.core.widget.ImageViewCompat
import com.misazo.activity.Config
import com.misazo.activity.api.MonoMaxAPI
import com.google.gson.Gson
import android.text.Spannable
import android.text.SpannableString
import android.text.style.ForegroundColorSpan
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.util.Top10
import com.misazo.activity.util.Utils
import java.util.Date
import android.animation.ObjectAnimator
import android.content.Context
import android.view.animation.AnticipateInterpolator
import android.view.animation.DecelerateInterpolator
import com.misazo.activity.util.MovieProgressUtil
import com.misazo.activity.util.ProductDetailUtils
import androidx.appcompat.app.AlertDialog
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.api.model.Related2Data
import com.misazo.activity.api.model.Related2Element
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapter
import com.misazo.activity.mobile.ui.adapter.MBEpisodeListAdapterMode
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapter
import android.view.View.GONE
import android.view.View.VISIBLE
import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.util.ProductCensor
import com.misazo.data.network.model.ErrorData
import android.net.Uri
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.common.VideoSize
import androidx.media3.datasource.DataSource
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import com.google.android.gms.cast.framework.CastButtonFactory
import com.google.android.gms.cast.framework.CastState
import com.google.android.gms.cast.framework.CastStateListener
import java.io.Serializable
import com.misazo.activity.api.model.FastTrackOptionElement
import com.misazo.activity.api.model.FastTrackOptionResponse
import com.misazo.activity.api.model.TrailerElement
import com.misazo.activity.mobile.ui.adapter.MBTrailerAdapter
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.play.core.review.ReviewManager
import com.google.android.play.core.review.ReviewManagerFactory
import com.misazo.activity.cache.DataCache
import com.misazo.activity.mobile.dialog.FastTrackDialogFragment
import com.misazo.activity.util.ProductElementCache
import android.view.ViewGroup
import com.misazo.activity.api.model.ExtraPackagesElement
import com.misazo.activity.util.ViewUtil

/**
 * Implements the poster grid, episode list, consumable IAP and error dialog callbacks, so the
 * adapters, the billing handler and ErrorAlertDialog all call straight back into this activity.
 */
class MBProductDetailActivity : AppCompatActivity(),
  MBPosterGridAdapterDelegate,
  MBEpisodeListAdapterDelegate,
  GMSIAPConsumableHandlerDelegate,
  ErrorAlertDialog.OnErrorDialogListener {
  /**
   * Holds the intent extra keys and process-wide state that outlives any one instance: the
   * starter-tier flag, a deferred fast-track buy, the preselected purchase option and the trailer
   * mute preference.
   */
  companion object{
    const val kProductID  = "kProductID"
    const val kProductPlay  = "kProductPlay"
    /**
     * Written by isStarterTier() each time it runs, so it reflects the product most recently
     * evaluated by any instance.
     */
    private var isStarterTier = false

    /**
     * When set before this screen's stream loads, onLoadStreamSuccess consumes it once and opens
     * the buy flow if the episode belongs to this product; onDestroy clears it so it cannot carry
     * over to the next instance.
     */
    var deferredBuyFastTrackEpisodeElement: EpisodeElement? = null
    /**
     * Selects which option the fast-track sheet preselects: 0 selects the single-episode box and 1
     * selects the unlimited box. Any other value leaves both unselected, and the buy button then
     * takes its unlimited branch.
     */
    var deferedFastTrackPreSelectIndex: Int = 0
    /**
     * Static so the mute choice carries from one detail screen to the next; it starts true, so
     * trailers begin silent.
     */
    var isTrailerMuted:Boolean = true


  }
  private lateinit var mTrailerListRecyclerView: TrailerVideoPlayerRecyclerView
  /**
   * Stays null until the first successful detail load; most render methods read this field instead
   * of their argument.
   */
  private var mProductElement: ProductElement? = null
  private var mProductID: Int = 0
  /**
   * This field and the two below, plus mFirstEpisodeElement, are reset and refilled by
   * findLastWatchedEpisode; openPlayer and renderProgress read them afterwards.
   */
  private var mLastWatchedEpisodeElement: EpisodeElement? = null
  /**
   * Set by buyEpisode and initiateBuyEpisode, then read after purchase to post the episode id and
   * to build the confirmation title; the confirmation force-unwraps it and its episode number.
   */
  private var mEpisodeElementBeingBuy: EpisodeElement? = null
  private var mFirstEpisodeElement: EpisodeElement? = null
  private var mNextOfLastWatchedEpisodeElement: EpisodeElement? = null
  private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
  private lateinit var mToolbar: Toolbar
  private lateinit var mPosterImageView: ImageView
  private lateinit var mPlayButton: Button
  private lateinit var mBuyPackageButton: Button
  private lateinit var mUpgradeButton: Button
  private lateinit var mNextProgramButton: Button
  private lateinit var mProductNameTextView: TextView
  private lateinit var mMetaTextView: TextView
  private lateinit var mYearTextView: TextView
  private lateinit var mGenreTextView: TextView
  private lateinit var mProductDescriptionTextView: TextView
  private lateinit var mTrailerListView: View
  private lateinit var mEpisodeListView: View
  private lateinit var mEpisodeListRecyclerView: RecyclerView
  private lateinit var mTrailerListButton: Button
  private lateinit var mEpisodeListButton: Button
  private var mPlayer: ExoPlayer? = null
  private lateinit var mTrailerPlayerView: PlayerView
  private var mMuteButton: ImageButton? = null
  private var mUnMuteButton: ImageButton? = null
  private lateinit var mMediaRouteButton: MediaRouteButton
  private lateinit var mFastTrackMemberEpTextView: TextView
  private lateinit var mFastTrackEpTextView: TextView
  private lateinit var mFastTrackLayout: LinearLayout
  private lateinit var mShareButton: LinearLayout
  private lateinit var mFavoriteButton: LinearLayout
  private lateinit var mFavoriteIconImageView: ImageView
  private lateinit var mEpisodeCountTextView: TextView
  private lateinit var mEpisodeTotalTextView: TextView
  private lateinit var mEpisodeUpdateTextView: TextView
  private lateinit var mTop10TextView: TextView
  private lateinit var mWatchProgressView: ProgressBar
  private lateinit var mWatchProgressPanel: LinearLayout
  private lateinit var mWatchProgressTextView: TextView
  private lateinit var mFastTrackInfoButton: ImageView
  private lateinit var mFastTrackScheduleButton: View
  private lateinit var mStarterUpgradeBox: LinearLayout
  /**
   * Read from the intent; when true and the product is available, a countdown opens the player
   * once after streams load, then resets this flag so later resumes do not replay.
   */
  private var mProductPlay: Boolean = false
  private lateinit var mProgressView: LinearLayout
  private lateinit var mRelatedTextView: TextView
  private lateinit var mRelatedRecyclerView: RecyclerView
  private var mCastContext: CastContext? = null
  /**
   * Registered in initCastContext and removed in onDestroy; NO_DEVICES_AVAILABLE hides the route
   * button and every other state shows it.
   */
  private val mCastStateListener = CastStateListener { state ->
    if (state == CastState.NO_DEVICES_AVAILABLE) {
      hideChromeCastButton()
    } else {
      showChromeCastButton()
    }
  }
  private lateinit var mSequelsTextView: TextView
  private lateinit var mSequelsRecyclerView: RecyclerView
  private lateinit var mLoginButton: Button

  private lateinit var mTrailerContainer: AspectRatioFrameLayout

  // Tracking
  private var facebookLogger: AppEventsLogger? = null
  private lateinit var mContentPanel: LinearLayout
  /**
   * Link of the first HLS auto stream of the first trailer; onResume rebuilds the player only when
   * this is non-empty.
   */
  private var mTrailerUrl: String? = null
  private var mStreamMeta:StreamMeta?=null
  private lateinit var mGeneralTextView: TextView
  private lateinit var mActorTextView: TextView
  private lateinit var mDirectorTextView: TextView
  /**
   * Counts retries of the purchase-report dialogs; the dismiss button appears only once it reaches
   * retryCountBeforeDismissAppear.
   */
  private var mRetryCount: Int = 0
  /**
   * Until mRetryCount reaches 9 the failure dialogs offer only "try again" and cannot be
   * cancelled; from then on they also show a dismiss button.
   */
  private val retryCountBeforeDismissAppear = 9

  /**
   * Makes the trailer list fetch happen only on the first press of the trailer tab.
   */
  private var isLoadOnce:Boolean = false
  /**
   * Set in onLoadStreamSuccess; it gates the play button in bindProductElementToUI and decides
   * whether an episode tap plays or shows a login or package prompt. Because binding runs before
   * loadStream, a reload sees the previous load's value.
   */
  private var isStreamReady:Boolean = false
  /**
   * Auto-play timer created in onLoadStreamSuccess and cancelled in onPause and onDestroy.
   */
  var playCountDown: CountDownTimer? = null
  /**
   * Set true on the first tick of playCountDown and false when it finishes or is cancelled by
   * onPause or onDestroy.
   */
  var isRunningCountDown:Boolean =false
  private lateinit var firebaseAnalytics: FirebaseAnalytics

  /**
   * Line count captured before collapsing the description; expanding animates maxLines back to
   * this value.
   */
  private var originalLineCount = 0
  /**
   * Starts from the server's is_favorited on each bind and is flipped locally on every favorite
   * press.
   */
  private var mIsFavorite: Boolean = false
  /**
   * True while the trailer tab is active, so returning to the episode tab knows to pause the
   * trailer-list player.
   */
  private var mIsTabSelected: Boolean = false

  private var mProfileElement: ProfileElement? = null

  private val endCoefficient = 0.95f
  /**
   * Volume saved by mute() and restored by unMute(); starts at full volume.
   */
  private var mCurrentVolume = 1.0f
  /**
   * SKU of the unlimited option chosen in the fast-track sheet, sent with the purchase token by
   * sendPurchaseSuccess.
   */
  private var mUnlimitedSku: String? = null

  /**
   * Resolved lazily through Koin on first use.
   */
  private val event2Tracker: Event2Tracker by inject()

  // GMS IAP
  private var mGMSIAPHandler: GMSIAPConsumableHandler? = null
  /**
   * Last purchase returned by billing, reused by the retry dialogs to resend its token.
   */
  private var mRetryPurchase: Purchase? = null

    /**
     * Compares kind case-insensitively; a null product or null kind yields false, so such products
     * take the movie paths.
     */
    private fun isSeries(): Boolean =
        mProductElement?.kind.equals("series", ignoreCase = true)

  /**
   * Views are bound before anything else because initChromeCast touches the route button; a
   * missing product id falls back to 0. Data loading is not started here, since onResume calls
   * loadAll.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_mb_product_detail)
    initView()
    mProductID = intent.getIntExtra(kProductID, 0)
    mProductPlay = intent.getBooleanExtra(kProductPlay, false)
    initChromeCast()

    event2Tracker.logProductViewed(mProductID)

    facebookLogger = AppEventsLogger.newLogger(this)
    firebaseAnalytics = Firebase.analytics

    if (isRunningCountDown)
      playCountDown!!.cancel()
  }

  /**
   * Routes the toolbar up arrow through onBackPressed so the same exit transition and countdown
   * cancel apply.
   */
  override fun onSupportNavigateUp(): Boolean {
    onBackPressed()
    return true
  }

  /**
   * The exit animation is applied after super finishes the activity, and a running auto-play
   * countdown is stopped so it cannot open the player after leaving.
   */
  override fun onBackPressed() {
    super.onBackPressed()
    SystemUtils.overrideTransition(this, R.anim.scale_up, R.anim.slide_out_exit, false)
    if (isRunningCountDown)
      playCountDown!!.cancel()
  }

  /**
   * Reloads everything on each resume, so coming back from the player refreshes watch progress.
   * The trailer player is rebuilt with the previous URL because onPause released it; the fresh
   * bind later calls setupPlayer again, which releases the old one first.
   */
  override fun onResume() {
    super.onResume()
    loadAll()
    if (!mTrailerUrl.isNullOrEmpty()) {
      setupPlayer()
    }
    // Runs on every resume; it only calls the server when the player screen's playback threshold
    // flag is set and the user is logged in.
    checkUserEngagementScoreIfNeeded()
    if (isRunningCountDown)
      playCountDown!!.cancel()

  }

  /**
   * Releases the trailer player and stops the auto-play timer, so neither keeps running while
   * another screen is on top.
   */
  override fun onPause() {
    super.onPause()
    releasePlayer()
    playCountDown?.cancel()
    isRunningCountDown = false
  }

  /**
   * Detaches the trailer list adapter and releases its player, removes the cast listener, and
   * clears the static deferred buy before the activity goes away.
   */
  override fun onDestroy() {
    Timber.d("Loading trailer onDestroy ")
    mTrailerListRecyclerView.adapter = null
    mTrailerListRecyclerView.releasePlayer()
    playCountDown?.cancel()
    isRunningCountDown = false
    mCastContext?.removeCastStateListener(mCastStateListener)
    deferredBuyFastTrackEpisodeElement = null
    super.onDestroy()
  }

    // Trailer Player
    private fun setupPlayer() {
        releasePlayer()
        mPlayer = ExoPlayer.Builder(this).build()
        mPlayer?.addListener(object : Player.Listener {
            // Resizes the trailer container to the video's own ratio; for example 1280x720 gives
            // 1.777.
            override fun onVideoSizeChanged(videoSize: VideoSize) {
                super.onVideoSizeChanged(videoSize)
                mTrailerContainer.setAspectRatio(videoSize.width.toFloat() / videoSize.height)
            }
        })
        mTrailerPlayerView.player = mPlayer
        //set player controller
        mTrailerPlayerView.setControllerAutoShow(true)
        mTrailerPlayerView.setControllerShowTimeoutMs(3000)
        // Back and live icons from the shared controller layout are hidden because this inline
        // trailer uses neither.
        mTrailerPlayerView.findViewById<ImageButton>(R.id.exo_back_button).visibility = View.GONE
        mTrailerPlayerView.findViewById<ImageView>(R.id.exo_live_icon).visibility = View.GONE
        mMuteButton = mTrailerPlayerView.findViewById(R.id.exo_mute_button)
        mMuteButton?.setOnClickListener {
            mute()
        }
        mUnMuteButton = mTrailerPlayerView.findViewById(R.id.exo_un_mute_button)
        mUnMuteButton?.setOnClickListener {
            unMute()
        }

        //hide
        mTrailerPlayerView.findViewById<ImageButton>(R.id.exo_full_screen).visibility = View.GONE
        mTrailerPlayerView.findViewById<ImageButton>(R.id.exo_exit_full_screen).visibility =
            View.GONE

        (if (isTrailerMuted) {
            mute()
        } else {
            unMute()
        })
        // Callers only reach this with a non-empty mTrailerUrl.
        val trailerUrl: Uri = Uri.parse(mTrailerUrl)
        val mediaSource = buildMediaSource(trailerUrl)
        // playWhenReady is set before prepare, so playback starts as soon as enough media is
        // buffered.
        mPlayer?.playWhenReady = true
        mPlayer?.setMediaSource(mediaSource)
        mPlayer?.prepare()

    }
  private fun isMuted(): Boolean {
    return false
  }

    /**
     * Nulls the reference after release, so later mute, unMute, play and pause calls on mPlayer do
     * nothing.
     */
    private fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
        }
    }

    /**
     * Binds every view and wires its listener. The content panel stays invisible until the first
     * product load, and the play, buy and login buttons stay hidden until the stream result picks
     * one.
     */
    private fun initView() {
        this.mToolbar = this.findViewById(R.id.mb_product_detail_tool_bar)
        this.setSupportActionBar(this.mToolbar)
        this.supportActionBar?.title = ""
        this.supportActionBar?.setDisplayHomeAsUpEnabled(true)

        this.mProgressView = this.findViewById(R.id.progressView)

        // Swipe refresh layout
        this.mSwipeRefreshLayout = this.findViewById(R.id.mb_product_detail_swipe_refresh_layout)
        // Pull-to-refresh reruns the same detail, related and stream chain as onResume.
        this.mSwipeRefreshLayout.setOnRefreshListener { this.loadAll() }

        // Content panel
        this.mContentPanel = this.findViewById(R.id.mb_product_detail_content_panel)
        // INVISIBLE rather than GONE keeps the panel's space in the layout while data loads.
        this.mContentPanel.visibility = View.INVISIBLE
        // Play button
        this.mPlayButton = this.findViewById(R.id.mb_product_detail_play_button)
        this.mPlayButton.visibility = View.GONE
        // Clearing the transformation method keeps the button text in its own casing instead of
        // all caps.
        this.mPlayButton.transformationMethod = null
        // Upgrade button
        this.mUpgradeButton = this.findViewById(R.id.mb_product_detail_upgrade_button)
        // NextProgram button
        this.mNextProgramButton = this.findViewById(R.id.mb_product_detail_next_program_button)
        this.mNextProgramButton.setOnClickListener {
            // Default action for the next-program button; bindProductElementToUI replaces it with
            // an empty listener once availability has ended.
            Toast.makeText(this@MBProductDetailActivity, R.string.coming_soon, Toast.LENGTH_SHORT).show()
        }
        // Buy package button
        this.mBuyPackageButton = this.findViewById(R.id.mb_product_detail_buy_package_button)
        this.mBuyPackageButton.setOnClickListener {
            val intent = Intent(this, MBBuyPackageListActivity::class.java)
            this.startActivity(intent)
            SystemUtils.overrideTransition(
                this, R.anim.slide_in_enter, R.anim.scale_down
            )
        }
        this.mBuyPackageButton.visibility = View.GONE
        this.mBuyPackageButton.transformationMethod = null
        // Login button
        this.mLoginButton = this.findViewById(R.id.mb_product_detail_login_button)
        this.mLoginButton.setOnClickListener {
            val intent = Intent(this, MBAuthActivity::class.java)
            // The auth screen receives the login mode as the enum's ordinal; showNeedLoginDialog
            // passes the literal 1 under the same key.
            intent.putExtra("MBAuthActivityMode", MBAuthActivityMode.MBAuthActivityModeLogin.ordinal)
            this.startActivity(intent)
            SystemUtils.overrideTransition(
                this, R.anim.slide_in_enter, R.anim.scale_down
            )
        }
        this.mLoginButton.visibility = View.GONE
        this.mLoginButton.transformationMethod = null

        // Trailer
        this.mTrailerContainer =
            this.findViewById(R.id.mb_product_detail_trailer_container)
        // Starts at 16:9 until the player reports the real video size.
        this.mTrailerContainer.setAspectRatio(1920f / 1080f)
        this.mTrailerPlayerView = this.findViewById(R.id.mb_product_detail_trailer_view)
        this.mPosterImageView = this.findViewById(R.id.mb_product_detail_poster_image_view)
        this.mProductNameTextView = this.findViewById(R.id.mb_product_detail_product_name_text_view)
        this.mProductDescriptionTextView =
            this.findViewById(R.id.mb_product_detail_description_text_view)
        this.mDirectorTextView = this.findViewById(R.id.mb_product_detail_director_text_view)
        // Both the director and actor labels open the people screen through the same handler.
        this.mDirectorTextView.setOnClickListener { this.onActorDirectorButtonPressed() }
        this.mActorTextView = this.findViewById(R.id.mb_product_detail_actor_text_view)
        this.mActorTextView.setOnClickListener { this.onActorDirectorButtonPressed() }
        this.mRelatedTextView = this.findViewById(R.id.mb_product_detail_related_text_view)
        this.mRelatedRecyclerView =
            this.findViewById(R.id.mb_product_detail_related_recycler_view)
        this.mRelatedRecyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        this.mRelatedRecyclerView.addItemDecoration(
            ItemOffsetDecoration(
                this,
                R.dimen.margin_padding_size_small
            )
        )
        this.mSequelsTextView = this.findViewById(R.id.mb_product_detail_sequels_text_view)
        this.mSequelsRecyclerView =
            this.findViewById(R.id.mb_product_detail_sequels_recycler_view)
        this.mSequelsRecyclerView.layoutManager = LinearLayoutManager(
            this, LinearLayoutManager.HORIZONTAL, false
        )
        this.mSequelsRecyclerView.addItemDecoration(
            ItemOffsetDecoration(this, R.dimen.margin_padding_size_small)
        )
        this.mEpisodeListButton = this.findViewById(R.id.mb_product_detail_episode_list_button)
        this.mTrailerListButton = this.findViewById(R.id.mb_product_detail_trailer_list_button)
        this.mEpisodeListView = this.findViewById(R.id.mb_product_detail_episode_list_view)
        this.mTrailerListView = this.findViewById(R.id.mb_product_detail_trailer_list_view)
        this.mEpisodeListRecyclerView =
            this.findViewById(R.id.mb_product_detail_episode_recycler_view)
        this.mEpisodeListRecyclerView.layoutManager = LinearLayoutManager(this)
        this.mEpisodeListRecyclerView.addItemDecoration(
            ItemOffsetDecoration(this, R.dimen.margin_padding_size_small)
        )
        this.mTrailerListRecyclerView =
            this.findViewById(R.id.mb_product_detail_trailer_recycler_view)
        this.mTrailerListRecyclerView.layoutManager = LinearLayoutManager(this)
        this.mTrailerListRecyclerView.addItemDecoration(
            ItemOffsetDecoration(this, R.dimen.margin_padding_size_small)
        )
        this.mEpisodeListButton.setOnClickListener { this.onEpisodeButtonPressed() }
        this.mTrailerListButton.setOnClickListener { this.onTrailerButtonPressed() }
        // Detail
        this.mMetaTextView = this.findViewById(R.id.mb_product_detail_meta_text_view)
        this.mGeneralTextView = this.findViewById(R.id.mb_product_detail_general_text_view)
        this.mYearTextView = this.findViewById(R.id.mb_product_detail_year_text_view)
        this.mGenreTextView = this.findViewById(R.id.mb_product_detail_genre_text_view)
        this.mEpisodeTotalTextView =
            this.findViewById(R.id.mb_product_detail_episode_total_text_view)
        this.mEpisodeCountTextView =
            this.findViewById(R.id.mb_product_detail_episode_count_text_view)
        this.mEpisodeUpdateTextView =
            this.findViewById(R.id.mb_product_detail_episode_updated_on_text_view)
        this.mTop10TextView = this.findViewById(R.id.mb_product_detail_top10_text_view)
        this.mFastTrackLayout = this.findViewById(R.id.mb_product_detail_fast_track_info_layout)
        this.mFastTrackInfoButton =
            this.findViewById(R.id.mb_product_detail_fast_track_info_button)
        this.mFastTrackInfoButton.setOnClickListener { this.openFastTrackInfoPage() }
        this.mFastTrackScheduleButton =
            this.findViewById(R.id.mb_product_detail_fast_track_schedule_button)
        // Opens the product's on-air schedule URL in the in-app web view; the URL is taken from
        // the current product when tapped, so it can be null before loading finishes.
        this.mFastTrackScheduleButton.setOnClickListener {
            Timber.d("Open fast track schedule url : ${this.mProductElement?.onair_schedule}")
            val intent = Intent(this, MBWebViewActivity::class.java)
            intent.putExtra(MBWebViewActivity.kUrl, this.mProductElement?.onair_schedule)
            this.startActivity(intent)
            SystemUtils.overrideTransition(
                this, R.anim.slide_in_enter, R.anim.scale_down
            )
        }
        this.mFastTrackMemberEpTextView =
            this.findViewById(R.id.mb_product_detail_fast_track_member_ep_text_view)
        this.mFastTrackEpTextView =
            this.findViewById(R.id.mb_product_detail_fast_track_ep_text_view)
        // Progress bar
        this.mWatchProgressPanel = this.findViewById(R.id.mb_product_detail_progress_panel)
        this.mWatchProgressView = this.findViewById(R.id.mb_product_detail_progress_bar)
        this.mWatchProgressTextView =
            this.findViewById(R.id.mb_product_detail_remaining_text_view)
        // Favorite button
        this.mFavoriteButton = this.findViewById(R.id.mb_product_detail_favorite_button)
        this.mFavoriteButton.setOnClickListener {
            this.onFavoriteButtonPressed()
        }
        this.mFavoriteIconImageView =
            this.findViewById(R.id.mb_product_detail_favorite_icon_image_view)
        // Share button
        this.mShareButton = this.findViewById(R.id.mb_product_detail_share_button)
        this.mShareButton.setOnClickListener {
            this.onShareButtonPressed()
        }
        // CastButton
        this.mMediaRouteButton =
            this.findViewById(R.id.mb_product_detail_media_route_button)

        //starter box
        this.mStarterUpgradeBox =
            this.findViewById(R.id.layout_mb_detail_starter_hint_layout)
    }




    /**
     * Starts two independent requests with no order between them: the detail load, which goes on
     * to streams and then the profile, and the related and sequels list.
     */
    private fun loadAll() {
        loadProduct()
        loadRelatedList()
    }


    //<editor-fold desc="Button action section">
    private fun onPlayButtonPressed() {
        Timber.d("Playing product : ${mProductElement?.title}")


        openPlayer()
    }


    /**
     * The icon and mIsFavorite change at once, before the request returns; the callbacks only show
     * a toast and do not change the icon back.
     */
    private fun onFavoriteButtonPressed() {
        if (mIsFavorite) {
            mFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_grade_24))
            ImageViewCompat.setImageTintList(mFavoriteIconImageView, ColorStateList.valueOf(ContextCompat.getColor(this,
                R.color.new_design_text_white_gray)))
            MonoMaxAPI.deleteFavorite(this, mProductID, {
                Toast.makeText(this, R.string.mb_product_detail_favorite_delete, Toast.LENGTH_SHORT).show()
            }, { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            })
        } else {
            mFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_grade_24))
            ImageViewCompat.setImageTintList(mFavoriteIconImageView, ColorStateList.valueOf(ContextCompat.getColor(this,
                R.color.primaryColor)))
            MonoMaxAPI.addFavorite(this, mProductID, {
                Toast.makeText(this, R.string.mb_product_detail_add_to_favorite, Toast.LENGTH_SHORT).show()
            }, { message ->
                Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
            })
        }
        mIsFavorite = !mIsFavorite
    }

    /**
     * Shares the product URL as plain text through the system chooser.
     */
    private fun onShareButtonPressed() {
        val sendIntent: Intent = Intent().apply {
            action = Intent.ACTION_SEND
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, "MonoMax")
            putExtra(Intent.EXTRA_TEXT, mProductElement?.url)
        }

        val shareIntent = Intent.createChooser(sendIntent, "Share URL")
        startActivity(shareIntent)
    }



    /**
     * Serializes the whole current product to JSON for the people screen; nothing happens while
     * actors_list is null.
     */
    private fun onActorDirectorButtonPressed() {
        Timber.d("Product Success actors : ${mProductElement?.actors_list}")
        if (mProductElement?.actors_list != null ){
            Timber.d( "Product Success actors IF : ${mProductElement?.actors_list}")
            var intent = Intent(this,  MBProductDetailPeopleActivity::class.java)
            intent.putExtra(  "kProductElementString" , Gson().toJson(mProductElement))
            startActivity(intent)
            SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down)


        }

    }


    //</editor-fold>

    //<editor-fold desc="Progress view section">
    private fun showProgressView() {
        mProgressView.visibility = View.VISIBLE
    }
    private fun hideProgressView() {
        mProgressView.visibility = View.GONE
    }

    //</editor-fold>



    //<editor-fold desc="LoadProduct section">



    private fun loadProduct() {
        mSwipeRefreshLayout.isRefreshing = true
        showProgressView()

        // With the fast-track test flag on, the request asks for the "fasttrack_test" product
        // type; otherwise the type is null. "all" is passed alongside it in every case.
        val productType = if (Config.instanceRef.isFastTrackTestEnable) "fasttrack_test" else null
        MonoMaxAPI.getProductDetail(this, mProductID, { productElement, relatedList ->
            onLoadProductSuccess(productElement, relatedList)
        }, { message ->
            onLoadProductFailed(message)
        }, "all", productType)
    }

    /**
     * Ignores results arriving after the activity is finishing. The product is stored before
     * binding because the bind helpers read mProductElement and isSeries() rather than the
     * argument.
     */
    private fun onLoadProductSuccess(productElement: ProductElement?, relatedList: List<ProductElement>?) {
        if (isFinishing || isDestroyed) return

        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("on Load Product Success : ${productElement?.actors_list}")

        if (productElement != null) {
            mProductElement = productElement
            bindProductElementToUI(productElement)
            renderFastTrackInfoBox(productElement)
            // Series get the episode tab and adapter now, and 100 ms later the episode tab is
            // pressed programmatically, which binds the adapter again and resumes the inline
            // trailer.
            if (isSeries()) {
                showSeriesMode()
                bindSeriesEpisodes()
                // Open the episode list once the series layout has been shown
                val mHandler = Handler( Looper.getMainLooper())
                mHandler.postDelayed(Runnable {
                    onEpisodeButtonPressed()
                },100)

            } else {
                hideSeriesMode()
            }
            // Shown only after a non-null product has been bound.
            mContentPanel.visibility = View.VISIBLE
        } else {
            // A null product leaves the previous content as it was, but loadStream below still
            // runs.
            Toast.makeText(this, "Can't load detail , object is null", Toast.LENGTH_SHORT).show()
        }
        // Stream metadata is requested only after the product is known, because its handlers
        // depend on isSeries() and on the product's progress.
        loadStream()


    }

    /**
     * Only hides the loading indicators and shows a toast; previously bound content stays on
     * screen.
     */
    private fun onLoadProductFailed(message: String?) {
        if (isFinishing || isDestroyed) return

        hideProgressView()
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this, R.string.product_detail_load_failed, Toast.LENGTH_SHORT).show()
    }

    //</editor-fold>


    private fun bindProductElementToUI(elementData: ProductElement){
        Timber.d("product element : $elementData")
        if (!elementData.trailers.isNullOrEmpty()){
            // playing trailer
            mTrailerUrl = mProductElement?.trailers?.get(0)?.streams?.hls?.auto?.getOrNull(0)?.link
            mPosterImageView.visibility = View.GONE
            mTrailerContainer.visibility = View.VISIBLE
            if (!mTrailerUrl.isNullOrEmpty())
                setupPlayer()
        }else{
            mPosterImageView.visibility = View.VISIBLE
            mTrailerContainer.visibility = View.GONE
            releasePlayer()
            try {
                // Without trailers the poster image replaces the player; a Glide failure is
                // swallowed.
                Glide.with(this)
                    .load(elementData.poster)
                    .transition(DrawableTransitionOptions.withCrossFade()).into(mPosterImageView)
            }catch (e: Exception){}
        }

        try{
            mProductNameTextView.text = elementData.title
        }catch (e: Exception){mProductNameTextView.text = ""}

        // setup description
        if (mProductDescriptionTextView.text.isNullOrEmpty() || mProductDescriptionTextView.text.contentEquals("...", true)) {
            try {
                mProductDescriptionTextView.text = elementData.detail?.trim()
            }catch (e: Exception){mProductDescriptionTextView.text = ""}
            // Collapses to 3 lines; setCollapsableTextView measures after layout.
            setCollapsableTextView(this,mProductDescriptionTextView,
                elementData.detail?.trim() ?: "", 3)

        }
        // add director
        fun getDirectorString(directors: List<String>): String {
            var directorStr: String = "${getString(R.string.mb_product_detail_director)} : "
            directors.forEachIndexed { index, s ->
                if (index != 0){
                    directorStr = "$directorStr,"
                }
                directorStr = "$directorStr$s"
            }
            return directorStr
        }
        val directors = elementData.directors
        // The label is hidden when the list is null or empty.
        if (directors != null && directors.isNotEmpty()) {
            try {
                mDirectorTextView.text = getDirectorString(directors)
            }catch (e: Exception){mDirectorTextView.text = ""}
            mDirectorTextView.visibility = View.VISIBLE
        }else{
            mDirectorTextView.visibility = View.GONE
        }
        // add actor
        fun getActorString(actors: List<String>): String {
            var actorStr: String = "${getString(R.string.mb_product_detail_actor)} : "
            actors.forEachIndexed { index, s ->
                if (index != 0){
                    actorStr = "$actorStr,"
                }
                actorStr = "$actorStr$s"
            }
            return actorStr
        }
        val actors = elementData.actors
        if (actors != null && actors.isNotEmpty()) {
            try {
                mActorTextView.text = getActorString(actors)
            }catch (e: Exception){mActorTextView.text = ""}
            mActorTextView.visibility = View.VISIBLE
        }else{
            mActorTextView.visibility = View.GONE
        }

        // Localized kind label shown in the meta text view.
        val className = if (isSeries()) "${getString(R.string.Series)}" else "${getString(R.string.Movie)}"
        Timber.d("product year : ${mProductElement?.year}")
        // rate is split on "_" and the second part is the label, so a value like "R_GENERAL" shows
        // the localized general rating. A rate without "_" has no second part, and shows as
        // "null".
        val parts = mProductElement?.rate?.split("_")
        val rating = if (parts?.getOrNull(1).equals("GENERAL", true))
            "${getString(R.string.RATING_GENERAL)}"
        else
            "${parts?.getOrNull(1)}"
        var categories = ""
        mProductElement?.genres_list?.forEachIndexed { index, element ->
            if (categories.isNotEmpty()) categories += ", "
            categories += element
        }
        // These assignments run in order, so a failure partway through keeps the earlier ones. An
        // empty genres list makes get(0) throw after meta, rating and year are set; the catch then
        // clears meta and genre, and the episode total is never written.
        try {
            mMetaTextView.text = className
            mGeneralTextView.text = rating
            mYearTextView.text = mProductElement?.year.toString()
            mGenreTextView.text = mProductElement?.genres_list?.get(0)?.name.toString()
            mEpisodeTotalTextView.text = "${mProductElement?.num_episodes} ${getString(R.string.Episodes)}"
        }catch (e: Exception){
            mMetaTextView.text = ""
            mGenreTextView.text = ""
        }

        // single or multiple
        if (isSeries()){
            mEpisodeCountTextView.visibility = View.VISIBLE
            mEpisodeUpdateTextView.visibility = View.VISIBLE
            mEpisodeTotalTextView.visibility = View.VISIBLE

            val updatedDay = mProductElement?.new_ep_on
            val availableEp = getAvailableEpisodeCount()
            val completeEp = mProductElement?.num_episodes ?: 0
            if (availableEp == completeEp) {
                mEpisodeCountTextView.visibility = View.GONE
                mEpisodeUpdateTextView.visibility = View.GONE
            } else{
                val episodeFullText = "${getString(R.string.updated_to)} ${getAvailableEpisodeCount()}/${mProductElement?.num_episodes} ${getString(R.string.Episodes)}"
                val spannableString = SpannableString(episodeFullText)
                // The span starts at the first occurrence of the count's digits in the full text;
                // if they are not found, indexOf gives -1, setSpan throws, and the text stays
                // plain.
                val textToFindIndex = episodeFullText.indexOf(getAvailableEpisodeCount().toString())
                try {
                    spannableString.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.redColor)),
                        textToFindIndex,
                        textToFindIndex + (getAvailableEpisodeCount().toString().length),
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }catch (e: Exception){
                }
                try {
                    mEpisodeCountTextView.text = spannableString
                }catch (e: Exception){}
                // The update line is hidden when the product has no weekly day, and otherwise
                // shows the day localized through Utils.
                if (updatedDay.isNullOrEmpty()) {
                    mEpisodeUpdateTextView.visibility = View.GONE
                }else{
                    val updatedDayStr = "${getString(R.string.new_episode_updated_every)}${Utils.getLocalizedDayOfWeek(this,updatedDay)}"
                    mEpisodeUpdateTextView.text = updatedDayStr
                }
            }
        } else {
            mEpisodeCountTextView.visibility = View.GONE
            mEpisodeUpdateTextView.visibility = View.GONE
            mEpisodeTotalTextView.visibility = View.VISIBLE
            // Movies show their duration in minutes here; mProductElement is non-null on this path
            // because the caller stored it before binding.
            mEpisodeTotalTextView.text = "${mProductElement!!.duration} ${getString(R.string.minutes)}"
        }
        // Top 10
        if (Top10.isTop10(mProductID))
            mTop10TextView.visibility = View.VISIBLE
        else
            mTop10TextView.visibility = View.GONE

        // like
        if (mProductElement?.is_favorited == true) {
            mIsFavorite = true
            mFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.baseline_grade_24))
            ImageViewCompat.setImageTintList(
                mFavoriteIconImageView, ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.primaryColor)
                )
            )
        }
        else {
            mIsFavorite = false
            mFavoriteIconImageView.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.outline_grade_24))
            ImageViewCompat.setImageTintList(
                mFavoriteIconImageView, ColorStateList.valueOf(
                    ContextCompat.getColor(this, R.color.new_design_text_white_gray)
                )
            )
        }

        // Unavailable products hide play, the tabs and the lists, and show the next-program button
        // with a "coming <start date>" label.
        if (mProductElement?.availability?.status == false) {
            mPlayButton.visibility = View.GONE
            mNextProgramButton.visibility = View.VISIBLE

            var productAvailableText = "${getString(R.string.coming)} ${Utils.formatExpireDate(mProductElement?.availability?.start ?: "")}"
            val date = Utils.formatISO8601DateString(mProductElement?.availability?.end?:"")
            // When Utils.isAfterDate(now, end) holds, the label becomes the expired message and
            // the click listener becomes empty, replacing the coming-soon toast.
            if (date != null) {
                if (Utils.isAfterDate(Date(), date)){
                    productAvailableText = "${getString(R.string.cannot_play_movie_expired)}"
                    mNextProgramButton.setOnClickListener {
                    }
                }
            }
            mNextProgramButton.text = productAvailableText

            mRelatedTextView.visibility = View.GONE
            mSequelsTextView.visibility = View.GONE

            mEpisodeListButton.visibility = View.GONE
            mTrailerListButton.visibility = View.GONE
            mEpisodeListView.visibility = View.GONE
            mTrailerListView.visibility = View.GONE
        }else{
            // When the tier does not allow watching, the upgrade button opens the starter-tier
            // dialog instead of play.
            if (mProductElement?.watch_tier_allowed == false) {
                mNextProgramButton.visibility = View.GONE
                mUpgradeButton.visibility = View.VISIBLE
                mUpgradeButton.setOnClickListener {
                    showUpgradePackage()
                }
            }else {
                // Play is shown only when the last stream load found playable streams.
                if (isStreamReady) mPlayButton.visibility = View.VISIBLE
                mNextProgramButton.visibility = View.GONE
            }
        }

        // Rewires the starter box and re-evaluates its visibility on every bind.
        setupStarterUpgradeBox()
    }

    /**
     * Chooses the play button's label and target from watch history. A movie with progress resumes
     * unless ended. A series with a last-watched episode resumes it, or moves to the next or first
     * episode once it has ended. Everything else plays from the start. It runs after the stream
     * result, so mStreamMeta is available for the end-skip check.
     */
    private fun renderProgress() {
        Timber.d("Rendering progress")

        // clear on click listener
        mPlayButton.setOnClickListener(View.OnClickListener { })

        if (mProductElement?.progress != null) {
            // It's a movie with watch progress.
            val isEnded = ProductDetailUtils.isEnded(mProductElement?.progress, null)
            Timber.d("is ended : $isEnded")
            if (!isEnded) {
                // Show watch progress
                Timber.d("Showing movie resume")
                mWatchProgressPanel.visibility = View.VISIBLE
                // Label reads "remaining" followed by the minutes computed from the movie's
                // progress.
                mWatchProgressTextView.text = getString(R.string.remaining)+" "+MovieProgressUtil.getProgressRemainingMinutes(this, mProductElement?.progress!!)
                mWatchProgressTextView.setTextColor(resources.getColor(R.color.darkGrayColor))
                mPlayButton.setText(R.string.tv_detail_resume)
                mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(true, null) })
            } else {
                // Hide watch progress
                Timber.d("Movie end , no resume")
                mWatchProgressPanel.visibility = View.GONE
                mPlayButton.setText(R.string.play)
                mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(false, null) })
            }

        } else if (isSeries() && findLastWatchedEpisode()) {
            // It's a series and found last watched episode.
            Timber.d("It's a series and we have watch progress")

            // End-skip data for the episode comes from stream metadata, and a missing episode id
            // is looked up as 0.
            val skippable = ProductDetailUtils.getEndSkippableForEpisodeId(
                mLastWatchedEpisodeElement?.id ?: 0, mStreamMeta
            )
            val isEnded = ProductDetailUtils.isEnded(
                mLastWatchedEpisodeElement?.progress, skippable
            )
            Timber.d("is last watched episode ended : $isEnded")
            if (!isEnded) {
                // Last watched episode is not ended, show this episode's progress; text etc.
                mWatchProgressPanel.visibility = View.VISIBLE
                // Fills the progress bar to the episode's percentage after the short delay in
                // updateProgressAnimate.
                updateProgressAnimate(MovieProgressUtil.getProgressPercentageInt(mLastWatchedEpisodeElement?.progress!!))
                val resumeText = "${getString(R.string.remaining)} ${
                    MovieProgressUtil.getProgressRemainingMinutes(
                        this, mLastWatchedEpisodeElement?.progress!!
                    )
                }"
                var fullText = ""
                try {
                    fullText = "${mLastWatchedEpisodeElement?.title} : $resumeText"
                } catch (e: Exception) {

                }

                val str = fullText
                val span = SpannableString(str)
                // The gray span runs from the first colon to the end. A title that contains its
                // own colon moves the start there, and an empty text gives -1, whose setSpan
                // failure is caught.
                val start = str.indexOf(":", 0, false)

                try {
                    span.setSpan(
                        ForegroundColorSpan(resources.getColor(R.color.darkGrayColor)),
                        start,
                        str.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {

                }

                try {
                    mWatchProgressTextView.text = span
                } catch (e: Exception) {

                }

                mPlayButton.text = getString(R.string.tv_detail_resume)
                mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(true, mLastWatchedEpisodeElement) })
            } else {
                // Last watched episode is ended , show next episode or play first episode.
                Timber.d("Last watched episode is ended")
                // An ended episode is followed by the next available one; with none, the first
                // available episode plays.
                if (mNextOfLastWatchedEpisodeElement != null) {
                    Timber.d("Rendering next episode : ${mNextOfLastWatchedEpisodeElement?.title}")
                    mWatchProgressPanel.visibility = View.GONE
                    mPlayButton.text = getString(R.string.play)
                    mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(false, mNextOfLastWatchedEpisodeElement) })
                } else {
                    Timber.d("No next episode , just show play first episode")
                    mWatchProgressPanel.visibility = View.GONE
                    mPlayButton.text = getString(R.string.play)
                    mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(false, mFirstEpisodeElement) })
                }
            }

        } else {
            // It's a movie and no watch progress.
            Timber.d("It's a movie , no progress")
            mWatchProgressPanel.visibility = View.GONE
            mPlayButton.text = getString(R.string.play)
            mPlayButton.setOnClickListener(View.OnClickListener { openPlayer(false, null) })
        }

    }

    /**
     * Waits 300 ms, then animates the bar to the target over 300 ms; the posted block already runs
     * on the main looper, so runOnUiThread executes it at once.
     */
    private fun updateProgressAnimate(progressPercent: Int) {
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            runOnUiThread {
                val animator = ObjectAnimator.ofInt(mWatchProgressView, "progress", progressPercent).setDuration(300)
                animator.interpolator = DecelerateInterpolator()
                animator.start()
            }
        }, 300)
    }

    /**
     * Collapses long text after layout: if it needs more than maxLinesConstraint lines, it cuts
     * the text at the visible end of the last allowed line, appends "..." and "  <more>", and
     * colors "more" red. For example, a line end of 120 with a four-letter word gives 120 - 6 - 3
     * = 111 kept characters.
     */
    private fun setCollapsableTextView(
        context: Context,
        textView: TextView,
        originalString: String,
        maxLinesConstraint: Int
    ) {
        // Taken synchronously, before the posted layout pass; the click handler animates maxLines
        // back to this value.
        originalLineCount = textView.lineCount

        // lineCount and layout are only meaningful after layout, hence the post.
        textView.post(Runnable {
            if (textView.lineCount > maxLinesConstraint) {
                val lineEndIndex = textView.layout.getLineVisibleEnd(maxLinesConstraint - 1)

                textView.maxLines = maxLinesConstraint
                val moreText = context.getString(R.string.more)
                val ellipsizedText = "  $moreText"

                var newText = originalString
                try {
                    // A line end too small for the suffix makes substring throw; the catch keeps
                    // the full original text.
                    newText = originalString.substring(
                        0,
                        lineEndIndex - ellipsizedText.length - 3
                    ) + "..." + ellipsizedText
                } catch (e: Exception) {

                }

                val span = SpannableString(newText)
                val start = newText.indexOf(moreText, 0, false)
                try {
                    span.setSpan(
                        ForegroundColorSpan(context.resources.getColor(R.color.redColor)), start,
                        start + moreText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                } catch (e: Exception) {

                }
                try {
                    textView.text = span
                } catch (e: Exception) {

                }
            }
        })

        // Each call replaces the listener. A tap while exactly at the limit restores the full text
        // and animates maxLines back to the captured count, and any other tap collapses again
        // using the current text.
        textView.setOnClickListener {
            Timber.d("text view onclick")
            runOnUiThread({
                if (textView.lineCount == maxLinesConstraint) {
                    textView.text = originalString
                    ObjectAnimator.ofInt(textView, "maxLines", originalLineCount).let {
                        it.interpolator = AnticipateInterpolator()
                        it.setDuration(500)
                        it.start()
                    }
                } else {
                    setCollapsableTextView(this@MBProductDetailActivity, textView, textView.text.toString(), 3)
                }
            })
        }
    }

    /**
     * Resets the three episode fields, then walks the episodes once. It records the first
     * available episode and the available episode with the latest progress updated_at, then takes
     * the episode right after it if that one is available. Returns whether any watched episode was
     * found.
     */
    private fun findLastWatchedEpisode(): Boolean {
        mLastWatchedEpisodeElement = null
        mFirstEpisodeElement = null
        mNextOfLastWatchedEpisodeElement = null
        var lastWatchedIndex = -1

        if (mProductElement == null || mProductElement?.episodes == null) {
            return false
        }
        if (mProductElement?.episodes != null && mProductElement?.episodes?.size == 0) {
            return false
        }

        var index = 0
        for (episode in mProductElement?.episodes!!) {
            // Only episodes whose availability status is true count as playable starting points.
            if (mFirstEpisodeElement == null && episode.availability?.status == true) {
                mFirstEpisodeElement = episode
            }
            if (episode.progress != null && episode.availability?.status == true) {
                // updated_at values are compared as strings, so the order matches time only when
                // all timestamps share one fixed-width format; on a tie the earlier episode in the
                // list is kept.
                if (mLastWatchedEpisodeElement == null || (
                            (episode.progress?.updated_at ?: "").compareTo(
                                ((mLastWatchedEpisodeElement!!.progress?.updated_at) ?: "")
                            ) > 0)
                ) {
                    mLastWatchedEpisodeElement = episode
                    lastWatchedIndex = index
                }
            }
            index++
        }

        // With nothing watched the index is -1, so this gives 0, but the method still returns
        // false. For example, with 5 episodes and the last watched at index 2, index 3 is checked.
        val nextOfLastWatchedIndex: Int = lastWatchedIndex + 1
        Timber.d("next of last watched episode , supposed index : $nextOfLastWatchedIndex , episode list size : ${mProductElement?.episodes!!.size}")
        if (nextOfLastWatchedIndex < mProductElement?.episodes!!.size && nextOfLastWatchedIndex >= 0) {
            val next = mProductElement?.episodes?.get(nextOfLastWatchedIndex)
            if (next != null && next.availability?.status == true) {
                mNextOfLastWatchedEpisodeElement = next
                Timber.d("Found next of last watched episode")
            } else {
                Timber.d("next of last watched episode not found ")
            }
        } else {
            Timber.d("Index over flow")
        }

        return mLastWatchedEpisodeElement != null
    }

    /**
     * With streams ready, the tap resumes the episode if it has unfinished progress and plays it
     * from the start otherwise. Without streams, logged-in users see the package dialog when the
     * buy button is showing and a toast otherwise, and logged-out users see the login dialog.
     */
    override fun onEpisodeSelect(episodeElement: EpisodeElement) {
        if (isStreamReady) {
            val end = ProductDetailUtils.getEndSkippableForEpisodeId(episodeElement.id ?: 0, mStreamMeta)
            if (episodeElement.progress != null && !ProductDetailUtils.isEnded(episodeElement.progress, end)) {
                openPlayer(true, episodeElement)
            } else {
                openPlayer(false, episodeElement)
            }
        } else {
            if (Config.instanceRef.isLogIn()) {
                if (mBuyPackageButton.visibility == View.VISIBLE) {
                    showNormalNeedPackage()
                } else {
                    Toast.makeText(this, R.string.tv_player_error_cannot_play_this, Toast.LENGTH_SHORT).show()
                }
            } else {
                showNeedLoginDialog()
            }
        }
    }

    /**
     * Tells the user when the episode becomes available for normal members.
     */
    override fun showEpisodeNotAvailableYet(episodeElement: EpisodeElement) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
        builder.setMessage(getString(R.string.fast_track_normal_available_at) + "\n" + Utils.formatExpireDate(episodeElement.availability?.start
                ?: ""))
        builder.setTitle(getString(R.string.fast_track_coming_soon))
        builder.setNegativeButton(R.string.OK) { dialog, which -> }

        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Same decision as the not-ready branch of onEpisodeSelect, except that a logged-in user
     * without the buy button gets the upgrade dialog.
     */
    override fun upgradePackage(isLogin: Boolean) {
        if (isLogin) {
            if (mBuyPackageButton.visibility == View.VISIBLE) {
                showNormalNeedPackage()
            } else {
                showUpgradePackage()
            }
        } else {
            showNeedLoginDialog()
        }
    }

    /**
     * The fast-track start episode reaches the adapter only for logged-in users whose product does
     * not explicitly forbid fast-track; a null allow_fasttrack keeps it. The player episode
     * screen's static receives the unfiltered value.
     */
    private fun bindSeriesEpisodes() {
        var fastTrackEpisode: Int? = mProductElement?.watch_permission?.fasttrack?.start_ep
        if (Config.instanceRef.isLogIn()) {
            val allowFastTrack = mProductElement?.allow_fasttrack
            if (allowFastTrack != null && !allowFastTrack)
                fastTrackEpisode = null
        } else {
            fastTrackEpisode = null
        }

        if (mProductElement?.episodes != null) {
            // lockedEpisodeIndex() returns 0 both when the first episode is locked and when none
            // is; isStarterTier() also updates the companion flag.
            mEpisodeListRecyclerView.adapter = MBEpisodeListAdapter(
                    mProductElement!!.episodes!!,
                    this,
                    MBEpisodeListAdapterMode.Vertical,
                    0,
                    fastTrackEpisode,
                    isStarterTier(),
                    lockedEpisodeIndex())
            MBPlayerEpisodeSelectActivity.fastTrackStartEpisode = mProductElement?.watch_permission?.fasttrack?.start_ep
        } else {
            // A series without an episode list falls back to the movie layout.
            hideSeriesMode()
        }
    }

    private fun hideSeriesMode() {
        mEpisodeListButton.visibility = View.GONE
        mTrailerListButton.visibility = View.GONE
        mEpisodeListView.visibility = View.GONE
        mTrailerListView.visibility = View.GONE
        mEpisodeListRecyclerView.visibility = View.GONE
        mTrailerListRecyclerView.visibility = View.GONE
    }

    /**
     * Episode tab active: episode views shown, trailer views hidden.
     */
    private fun showSeriesMode() {
        mEpisodeListButton.visibility = View.VISIBLE
        mTrailerListButton.visibility = View.VISIBLE
        mEpisodeListView.visibility = View.VISIBLE
        mTrailerListView.visibility = View.GONE
        mEpisodeListRecyclerView.visibility = View.VISIBLE
        mTrailerListRecyclerView.visibility = View.GONE
    }

    /**
     * Leaves the tab buttons as they are and swaps only the list views.
     */
    private fun showTrailerMode() {
        mEpisodeListView.visibility = View.GONE
        mTrailerListView.visibility = View.VISIBLE
        mTrailerListRecyclerView.visibility = View.VISIBLE
        mEpisodeListRecyclerView.visibility = View.GONE
    }


    /**
     * Independent of the detail request; its results bind the related and sequels rows.
     */
    private fun loadRelatedList() {
        Timber.d("Loading related list ")
        MonoMaxAPI.getProductRelated2(this, mProductID,
                ::onLoadRelatedSuccess,
                ::onLoadRelatedFailed)
    }

    /**
     * Skips results arriving after the activity is finishing; a null response only shows a toast
     * and leaves both rows as they were.
     */
    internal fun onLoadRelatedSuccess(response: Related2Data?) {
        if (isDestroyed || isFinishing) return
        if (response == null) {
            Toast.makeText(this, "Empty related list", Toast.LENGTH_SHORT).show()
            return
        }

        val related = response.related
        val sequels = response.sequels
        bindRelated(related)
        bindSequels(sequels)
    }

    /**
     * Hides the row and its title when there are no items. Each item becomes a poster element from
     * its poster and id, defaulting to "" and 0, with fixed values for the other fields.
     */
    private fun bindRelated(related: Related2Element?) {
        if (related == null || related.items == null || related.items.isNullOrEmpty()) {
            Timber.d("related is null or empty")
            mRelatedTextView.visibility = View.GONE
            mRelatedRecyclerView.visibility = View.GONE
            return
        } else {
            mRelatedRecyclerView.visibility = View.VISIBLE
            mRelatedTextView.visibility = View.VISIBLE
        }

        mRelatedRecyclerView.adapter = MBPosterGridAdapter(
                ArrayList(related.items.map { MoviePosterElement(it.poster ?: "", it.id ?: 0, null, 0, "") }),
                this
        )
    }

    private fun bindSequels(related: Related2Element?) {
        if (related == null || related.items == null || related.items.isNullOrEmpty()) {
            Timber.d("related is null or empty")
            mSequelsTextView.visibility = View.GONE
            mSequelsRecyclerView.visibility = View.GONE
            return
        } else {
            mSequelsRecyclerView.visibility = View.VISIBLE
            mSequelsTextView.visibility = View.VISIBLE
        }
        // The title is the localized collections label followed by the server's collection title.
        mSequelsTextView.text = getString(R.string.collections) + " " + related.title

        mSequelsRecyclerView.adapter = MBPosterGridAdapter(
                ArrayList(related.items.map { MoviePosterElement(it.poster ?: "", it.id ?: 0, null, 0, "") }), this
        )
    }

    internal fun onLoadRelatedFailed(code: Int, message: String?) {
        Timber.d("on load related failed, code :$code,message : $message ")
    }

    /**
     * Opens another instance of this activity on top of the current one, using the literal key
     * that matches kProductID.
     */
    override fun onPosterClick(moviePosterElement: MoviePosterElement) {
        val intent = Intent(this, MBProductDetailActivity::class.java)
        intent.putExtra("kProductID", moviePosterElement.movieID)
        startActivity(intent)
        SystemUtils.overrideTransition(
            this,
            R.anim.slide_in_enter,
            R.anim.fade_out
        )
    }

    /**
     * Required by the poster adapter delegate; only logs.
     */
    override fun onShortClipsClick() {
        Timber.d("Movie onShortClipsClick :")
    }

    override fun onHistoryCheckChange(historyPosterElement: HistoryPosterElement) {
        Timber.d("Movie onHistoryCheckChenge :")
    }

    override fun onErrorDialogDismiss() {
        Timber.d("onErrorDialogDismiss")
    }



    /**
     * Called after each product load; its handlers decide which of play, buy package or login is
     * shown.
     */
    private fun loadStream() {
        Timber.d("Loading product stream")
        MonoMaxAPI.getProductStreams(
            context = this,
            productId = mProductID,
            successCallBack = { streamMeta -> onLoadStreamSuccess(streamMeta) },
            failedCallBack = { code, message, errorData -> onLoadStreamFailed(code, message, errorData) }
        )
    }

    /**
     * A null result clears the login state and shows the login button. Otherwise it stores the
     * metadata and renders progress. Readiness means episode streams for a series and a streams
     * object for a movie. Unsafe ratings show the censor view; otherwise it handles any deferred
     * buy, loads the profile and may start auto-play.
     */
    internal fun onLoadStreamSuccess(streamMeta: StreamMeta?) {
        if (!isDestroyed && !isFinishing) {
            Timber.d("Load stream success , stream meta : $streamMeta")
            if (streamMeta == null) {
                Toast.makeText(this, "Failed to load stream ", Toast.LENGTH_SHORT).show()
                showNeedLoginButton()
                return
            }

            mStreamMeta = streamMeta
            // renderProgress does not read isStreamReady, so running it before the flag is updated
            // does not change its result.
            renderProgress()
            isStreamReady = if (isSeries()) {
                // series: ready when episode streams exist
                if (streamMeta.episodes?.isNotEmpty() == true) {
                    enablePlayButton()
                    true
                } else {
                    false
                }

            } else {
                // movie
                if (mStreamMeta?.streams != null) {
                    Timber.d("Enabling play button in on load stream success ")
                    enablePlayButton()
                    true
                } else {
                    false
                }
            }
            hideProgressView()

            // Check product rating
            if (!(mProductElement != null && ProductCensor.isProductRatingSafe(mProductElement!!))) {
                showCensor()
            } else {

                deferredBuyFastTrackEpisodeElement?.let {
                    // Cleared before the existence check, so a deferred buy runs at most once even
                    // if the episode is missing.
                    deferredBuyFastTrackEpisodeElement = null

                    if (isEpisodeExists(it.id ?: 0)) {
                        // auto buy deferred buy element
                        Timber.d("calling buy episode sheet")
                        this.runOnUiThread {
                            buyEpisode(it)
                        }
                    } else {
                        Timber.d("we got deffered buy episode , but episode not existed")
                    }
                }

                loadProfile()

                if (mProductPlay) {
                    if (mProductElement?.availability?.status == true) {

                        playCountDown?.cancel()
                        // A 4000 ms timer with 1000 ms ticks opens the player about four seconds
                        // after streams load, unless onPause or onDestroy cancels it first.
                        playCountDown = object : CountDownTimer(4000, 1000) {
                            override fun onTick(millisUntilFinished: Long) {
                                isRunningCountDown = true
                                Timber.d("playCountDown Start")

                            }

                            override fun onFinish() {
                                isRunningCountDown = false
                                mProductPlay = false

                                // Same choice as renderProgress: movie progress resumes unless
                                // ended, then the series last-watched, next or first episode, and
                                // finally a fresh start.
                                if (mProductElement?.progress != null) {
                                    // User played this movie
                                    val isEnded = ProductDetailUtils.isEnded(
                                        mProductElement?.progress,
                                        null
                                    )
                                    Timber.d("is ended : $isEnded")
                                    if (!isEnded) {
                                        openPlayer(
                                            isResume = true,
                                            episodeElement = null
                                        )
                                    } else {
                                        openPlayer(
                                            isResume = false,
                                            episodeElement = null
                                        )
                                    }
                                } else {
                                    // No product progress: continue from the last watched episode, if any
                                    if (isSeries() && findLastWatchedEpisode()) {
                                        val endSkippable =
                                            ProductDetailUtils.getEndSkippableForEpisodeId(
                                                mLastWatchedEpisodeElement?.id ?: 0,
                                                mStreamMeta
                                            )
                                        val isEnded = ProductDetailUtils.isEnded(
                                            mLastWatchedEpisodeElement?.progress,
                                            endSkippable
                                        )
                                        Timber.d("is last watched episode ended : $isEnded")
                                        if (!isEnded) {
                                            openPlayer(
                                                isResume = true,
                                                episodeElement = mLastWatchedEpisodeElement
                                            )
                                        } else {
                                            if (mNextOfLastWatchedEpisodeElement != null) {
                                                openPlayer(
                                                    isResume = false,
                                                    episodeElement = mNextOfLastWatchedEpisodeElement
                                                )
                                            } else {
                                                openPlayer(
                                                    isResume = false,
                                                    episodeElement = mFirstEpisodeElement
                                                )
                                            }
                                        }
                                    } else {
                                        openPlayer(
                                            isResume = false,
                                            episodeElement = null
                                        )
                                    }
                                }
                            }
                        }
                        playCountDown?.start()

                    }
                }
            }
        }
    }

    /**
     * Maps HTTP-style codes to UI: 401 shows login, 402 shows a toast and the buy button, 409 the
     * device-limit dialog, 451 the region dialog and 423 an upgrade toast. Any other code shows
     * ErrorAlertDialog only when error data came back. Progress and profile are refreshed in every
     * case.
     */
    internal fun onLoadStreamFailed(errorCode: Int, errorMessage: String?, errorData: ErrorData?) {
        if (!isDestroyed && !isFinishing) {
            when (errorCode) {
                401 -> {
                    showNeedLoginButton()
                }
                402 -> {
                    Toast.makeText(this, R.string.need_subscription_package, Toast.LENGTH_SHORT)
                        .show()
                    showBuyPackageButton()
                }
                409 -> {
                    showLimitDevicesDialog()
                }
                451 -> {
                    showGeoRestrictDialog()
                }
                423 -> {
                    Toast.makeText(
                        this,
                        getString(R.string.please_upgrade_to_view_content),
                        Toast.LENGTH_SHORT
                    ).show()
                }
                else -> {
                    if (errorData != null) {
                        val errorAlertDialog =
                            ErrorAlertDialog(errorData, this)
                        errorAlertDialog.show(
                            supportFragmentManager,
                            "CommonErrorAlertDialog"
                        )
                    }
                }
            }
            renderProgress()
            hideProgressView()
            loadProfile()
        }
    }

    /**
     * Makes buy package the only action among play, buy, login and upgrade.
     */
    private fun showBuyPackageButton() {
        mPlayButton.visibility = GONE
        mBuyPackageButton.visibility = VISIBLE
        mLoginButton.visibility = GONE
        mUpgradeButton.visibility = GONE
    }

    /**
     * Shows play and hides buy and login; the upgrade button's visibility is left as it was.
     */
    private fun enablePlayButton() {
        mPlayButton.visibility = VISIBLE
        mBuyPackageButton.visibility = GONE
        mLoginButton.visibility = GONE
    }


    /**
     * Clears the saved access token before offering login, so later requests run as logged out.
     */
    private fun showNeedLoginButton() {
        Config.getInstance(this).accessToken = ""
        mLoginButton.visibility = VISIBLE
        mBuyPackageButton.visibility = GONE
        mPlayButton.visibility = GONE
        mUpgradeButton.visibility = GONE
    }

    /**
     * Hides every play entry point and replaces the description with the rating notice.
     */
    private fun showCensor() {
        mLoginButton.visibility = GONE
        mBuyPackageButton.visibility = GONE
        mPlayButton.visibility = GONE
        mProductDescriptionTextView.text = getString(R.string.product_rating_not_allowed)
    }

    /**
     * Offers a jump to device management when the account exceeds its screen limit.
     */
    private fun showLimitDevicesDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.setMessage(R.string.your_account_has_exceeded_screen_limit)
            ?.setTitle(R.string.screen_limit)
            ?.setPositiveButton(R.string.manage_devices) { _, _ ->
                val intent = Intent(this, MBDevicesActivity::class.java)
                startActivity(intent)
                SystemUtils.overrideTransition(
                    this,
                    R.anim.slide_in_enter,
                    R.anim.scale_down
                )
            }
            ?.setNegativeButton(R.string.Cancel) { _, _ ->
            }
            ?.create()
        dialog?.show()
    }

    /**
     * Uses the same string for title and message, with a single button that only closes the
     * dialog.
     */
    private fun showGeoRestrictDialog() {
        val builder = AlertDialog.Builder(this)
        val dialog = builder.setMessage(R.string.geo_restrict_not_available)
            ?.setTitle(R.string.geo_restrict_not_available)
            ?.setNeutralButton(R.string.dismiss) { _, _ ->
            }
            ?.create()
        dialog?.show()
    }

    /**
     * Product and stream metadata travel to the player as JSON in MBPlayerActivity's static
     * fields, not in the intent. For a series the episode id is the given episode, else the last
     * watched one, else the first. A resume adds the saved second times 1000 as milliseconds, for
     * example 754 s becomes 754000.
     */
    private fun openPlayer(isResume: Boolean = false, episodeElement: EpisodeElement? = null) {
        val intent = Intent(this, MBPlayerActivity::class.java)
        MBPlayerActivity.productElementString = Gson().toJson(mProductElement)
        MBPlayerActivity.streamMetaString = Gson().toJson(mStreamMeta)

        if (isSeries()) {
            if (episodeElement !== null) {
                // The Int id is boxed as Serializable, so the extra holds a serializable object
                // rather than a plain int.
                intent.putExtra("kEpisodeID", episodeElement.id as Serializable?)
            } else if (mLastWatchedEpisodeElement !== null) {
                intent.putExtra("kEpisodeID", mLastWatchedEpisodeElement?.id as Serializable?)
            } else {
                intent.putExtra("kEpisodeID", Utils.getFirstEpisode(mProductElement?.episodes)?.id as Serializable?)
            }
        }

        if (isResume) {
            if (isSeries()) {
                if (episodeElement !== null) {
                    if (episodeElement.progress != null) {
                        val playbackPosition: Long = episodeElement.progress?.second!!.toLong() * 1000L
                        Timber.d("setting playback position to :  $playbackPosition")
                        intent.putExtra("kPlaybackPosition", playbackPosition)
                    }
                } else if (mLastWatchedEpisodeElement !== null) {
                    if (mLastWatchedEpisodeElement?.progress != null) {
                        val playbackPosition: Long =
                            mLastWatchedEpisodeElement?.progress?.second!!.toLong() * 1000L
                        Timber.d("setting playback position to : {$playbackPosition}")
                        intent.putExtra("kPlaybackPosition", playbackPosition)
                    }
                }
            } else {
                // Movies get a position only when progress exists and is not ended.
                val isEnded: Boolean = ProductDetailUtils.isEnded(mProductElement?.progress, null)
                if (mProductElement?.progress !== null && !isEnded) {
                    val playbackPosition: Long =
                        mProductElement?.progress?.second!!.toLong() * 1000L
                    Timber.d("setting playback position to : {$playbackPosition}")
                    intent.putExtra("kPlaybackPosition", playbackPosition)
                }
            }
        }

        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down, false)
    }

    // Chromecast

    private fun initChromeCast() {
        // The Chromecast SDK needs Google Play Services, so the button is hidden when they are missing
        if (Utils.isGooglePlayServicesAvailable(this)) {
            Timber.tag(MBMainActivity.TAG).d("GMS Available, showing chrome cast ")
            showChromeCastButton()
            try {
                // A failing cast init only logs, and the button stays visible.
                initCastContext()
            } catch (e: Exception) {
                Timber.d("Cast init failed , and crashed")
            }
        } else {
            Timber.tag(MBMainActivity.TAG).d("No google play , aborting chrome cast ")
            hideChromeCastButton()
        }
    }

    private fun showChromeCastButton() {
        mMediaRouteButton.visibility = View.VISIBLE
    }

    private fun hideChromeCastButton() {
        mMediaRouteButton.visibility = View.GONE
    }

    /**
     * getSharedInstance(Context) is the deprecated synchronous accessor, hence the suppression.
     * The current cast state sets the initial button visibility, and the listener handles later
     * changes.
     */
    @Suppress("DEPRECATION")
    private fun initCastContext() {
        Timber.tag(MBMainActivity.TAG).d("initializing cast context ")
        mCastContext = CastContext.getSharedInstance(this)
        mCastContext?.addCastStateListener(mCastStateListener)

        // Hide the chromecast button if there are no available devices
        if (mCastContext != null) {
            if (mCastContext?.castState == CastState.NO_DEVICES_AVAILABLE) {
                hideChromeCastButton();
            } else {
                showChromeCastButton();
            }
        } else {
            showChromeCastButton();
        }

        // Connects the route button to the cast framework's device chooser.
        CastButtonFactory.setUpMediaRouteButton(this, mMediaRouteButton)
    }

    /**
     * Any URL containing "m3u8" anywhere is treated as HLS, and every other URL as DASH; both use
     * a data source with the configured user agent.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        val dataSourceFactory: DataSource.Factory = DefaultDataSourceFactory(
            this,
            Config.getInstance(this).userAgent
        )
        return if (uri.toString().contains("m3u8")) {
            HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        } else {
            DashMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        }
    }

    /**
     * Saves the current volume before zeroing it, so unMute can restore it; the static preference
     * also changes so the next screen starts muted.
     */
    private fun mute() {
        isTrailerMuted = true
        mCurrentVolume = mPlayer?.volume ?: 0F
        mPlayer?.volume = 0F
        mMuteButton?.visibility = View.GONE
        mUnMuteButton?.visibility = View.VISIBLE
    }

    /**
     * Restores the volume saved by mute() and shows the mute control again.
     */
    private fun unMute() {
        isTrailerMuted = false
        mPlayer?.volume = mCurrentVolume
        mMuteButton?.visibility = View.VISIBLE
        mUnMuteButton?.visibility = View.GONE
    }

    // Episode Helpers
    private fun getAvailableEpisodeCount(): Int {
        var episodesCount = 0
        val episodes = mProductElement?.episodes
        if (!episodes.isNullOrEmpty()) {
            for (episode in episodes) {
                if (episode.availability?.status == true) {
                    episodesCount += 1
                }
            }
        }
        return episodesCount;
    }

    /**
     * Rebinds the episode adapter on each press. The trailer-list player is paused only when
     * coming back from the trailer tab, and then the inline trailer resumes.
     */
    private fun onEpisodeButtonPressed() {
        showSeriesMode()
        bindSeriesEpisodes()
        if (mIsTabSelected) {
            mTrailerListRecyclerView.pausePlayer()
        }
        mIsTabSelected = false
        mPlayer?.play()
    }

    /**
     * Pauses the inline trailer and fetches the trailer list on the first press only, then resumes
     * the list's own player.
     */
    private fun onTrailerButtonPressed() {
        showTrailerMode()
        mPlayer?.pause()
        if (!isLoadOnce) {
            loadTrailerList()
            isLoadOnce = true
        }
        mIsTabSelected = true
        mTrailerListRecyclerView.resumePlayer()
    }

    private fun loadTrailerList() {
        Timber.d("Loading trailer list ")
        MonoMaxAPI.getProductTrailers(this, mProductID, this::onLoadTrailerSuccess, this::onLoadTrailerFailed)
    }

    /**
     * Skips results arriving after the activity is finishing. The list view gets the trailers both
     * as its data and through its adapter, and playback starts 200 ms later without sound as
     * requested by playVideo(false).
     */
    private fun onLoadTrailerSuccess(trailerList: List<TrailerElement>?){
        if(isDestroyed || isFinishing){
            return
        }

        if(!trailerList.isNullOrEmpty()){
            mTrailerListRecyclerView.setTrailerResponse(trailerList)
            mTrailerListRecyclerView.adapter = MBTrailerAdapter(trailerList)

            Handler(Looper.getMainLooper()).postDelayed({
                mTrailerListRecyclerView.playVideo(false)
            }, 200)
            mIsTabSelected = true
            return
        }
        Toast.makeText(this, "Empty trailer list", Toast.LENGTH_SHORT).show()

    }

    private fun onLoadTrailerFailed(code: Int, message: String?){
        Timber.d("on load related failed, code :$code,message : $message " )
    }


    /**
     * The app review check needs both the player screen's static threshold flag and a logged-in
     * user.
     */
    fun checkUserEngagementScoreIfNeeded(){
        if(MBPlayerActivity.IS_PLAYBACK_TIME_THRESHOLD_REACH
            && Config.getInstanceRef().isLogIn){
            Timber.d("Criteria meet for user engagement score check")
            getUserEngagementScore();
        } else{
            Timber.d("Criteria NOT meet for user engagement score check")
        }
    }


    private fun getUserEngagementScore() {
        MonoMaxAPI.getEngagementScore(this,
            this::onGetScoreSuccess,
            this::onGetScoreFailed
        )
    }

    /**
     * Only a percentile of 70 or more opens the review flow; 69 or null does nothing.
     */
    private fun onGetScoreSuccess(engagementScore: Int?, percentile: Int?) {
        if(isFinishing || isDestroyed){
            return
        }
        Timber.d("on get score success , score : " + engagementScore + " ,percentile : " + percentile)
        //check engagement percentile compare with other people , if over theshold
        //open app review
        if (percentile != null && percentile >= 70) {
            openAppReview();
        }

    }

    private fun onGetScoreFailed(code: Int, message: String?) {
        if(isFinishing || isDestroyed){
            return
        }
        Timber.d("get score failed ,code : " + code + " ,message : " + message)
    }

    /**
     * Uses the Play In-App Review API: it requests a ReviewInfo, then launches the flow with it.
     * Any exception while creating the manager or starting the request is caught and logged.
     */
    private fun openAppReview(){
        try {
            var manager : ReviewManager
            Timber.d("opening app review ")
            Timber.d("Creating real review manager")
            manager = ReviewManagerFactory.create(this)
            val requestReviewFlow = manager.requestReviewFlow()
            requestReviewFlow.addOnCompleteListener { request ->
                if (request.isSuccessful) {
                    // We got the ReviewInfo object
                    val reviewInfo = request.result
                    Timber.d("Launching review flow")
                    val flow = manager.launchReviewFlow(this, reviewInfo)
                    flow.addOnCompleteListener { _ ->
                        // The flow has finished; the result is not used.
                        Timber.d("Review finish")
                    }
                } else {
                    Timber.d("Cannot create review flow")
                }
            }
        } catch (e : Exception){
            Timber.d("open app review failed : $e")
        }


    }


    /**
     * The box appears only when fast-track is allowed, watch permission exists and the fast-track
     * start episode is above 0. For example, normal episodes 1–6 and fast-track from 7 with end 0
     * show "<member label> 1 - 6" and "<fast-track label> 7".
     */
    private fun renderFastTrackInfoBox(productElement: ProductElement){

        Timber.d("render fast track info box , allow fast track : ${productElement.allow_fasttrack} , watch permission : ${productElement.watch_permission}")

        if(productElement.allow_fasttrack == true
            && productElement.watch_permission != null
            && (productElement.watch_permission?.fasttrack?.start_ep ?: 0) > 0){

            Timber.d("show fast track info box " )
            mFastTrackLayout.visibility = View.VISIBLE
            val memberEp = getString(R.string.fast_track_member_ep_text)
            val memberStartEp = productElement.watch_permission?.normal?.start_ep ?: 0
            val memberEndEp = productElement.watch_permission?.normal?.end_ep ?: 0

            val memberText = "$memberEp $memberStartEp - $memberEndEp";

            val fastTrackEp = getString(R.string.fast_track_ep_text)
            val fastTrackStartEp = productElement.watch_permission?.fasttrack?.start_ep ?: 0
            val fastTrackEndEp = productElement.watch_permission?.fasttrack?.end_ep ?: 0

            var fastTrackText = "$fastTrackEp $fastTrackStartEp";

            // An end of 0 means no upper bound is shown.
            if(fastTrackEndEp != 0){
                fastTrackText += " - $fastTrackEndEp"
            }

            mFastTrackMemberEpTextView.text = memberText
            mFastTrackEpTextView.text = fastTrackText


        } else{
            Timber.d("hiding fast track info box")
            mFastTrackLayout.visibility = View.GONE
        }


    }

    /**
     * Opens the fixed fast-track help page in the in-app web view.
     */
    private fun openFastTrackInfoPage(){
        Timber.d("open fast info ")
        val intent = Intent(this, MBWebViewActivity::class.java).apply {
            this.putExtra(MBWebViewActivity.kUrl, "https://www.streamapp.example/app/fasttrack")
        }
        startActivity(intent)
       SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down, false)
    }

    /**
     * Without an active package the package dialog is shown and nothing is bought. Otherwise it
     * records the episode and asks the server for purchase options keyed by the "android_sku"
     * platform field.
     */
    override fun buyEpisode(episodeElement: EpisodeElement) {
        val hasPackage: Boolean = mProductElement?.has_active_package ?: false
        if (!hasPackage) {
            showFastTrackNeedPackage()
            return
        }

        mEpisodeElementBeingBuy = episodeElement
        showProgressView()

        Timber.d("Buying fast track for episode : ${episodeElement.episode}")

        MonoMaxAPI.getFastTrackOption(
            this,
            mProductID,
            episodeElement.id ?: 0,
            "android_sku",
            this::onGetFastTrackOptionSuccess,
            this::onGetFastTrackOptionFailed
        )

    }


    /**
     * Builds the purchase bottom sheet. Options of type "unlimit_fasttrack" fill the unlimited box
     * and every other type fills the single box; if several share a kind, the last one wins. Buy
     * starts a single-episode purchase when the single box is selected and an unlimited purchase
     * otherwise.
     */
    private fun onGetFastTrackOptionSuccess(fasttrackOptionResponse: FastTrackOptionResponse?) {

        if(isDestroyed || isFinishing){
            return
        }
        hideProgressView()
        Timber.d("fasttrack option response : " + fasttrackOptionResponse);

        if(!fasttrackOptionResponse?.data.isNullOrEmpty()){
            val option = BottomSheetDialog(this)
            val optionView: View =
                layoutInflater.inflate(R.layout.layout_detail_fast_track_buy_option, null)

            val optionDismissImageButton: ImageButton = optionView.findViewById(R.id.layout_detail_fast_track_option_close_button)
            optionDismissImageButton.setOnClickListener {
                option.dismiss()
            }

            var singleFastTrackOption: FastTrackOptionElement? = null
            var unlimitedFastTrackOption: FastTrackOptionElement? = null
            var unlimitedSku: String? = null

            /*option list handler begin*/
            val singleBox: LinearLayout = optionView.findViewById(R.id.layout_detail_fast_track_option_single_episode_box)
            val singleTitle: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_single_title)
            val singleDetail: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_single_detail)
            val singleIcon: ImageView = optionView.findViewById(R.id.layout_detail_fast_track_option_single_icon)
            val singlePrice: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_single_price)
            singleBox.visibility = View.GONE

            val unlimitedBox: LinearLayout = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_box)
            val unlimitedTitle: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_title)
            val unlimitedDetail: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_detail)
            val unlimitedIcon: ImageView = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_icon)
            val unlimitedPrice: TextView = optionView.findViewById(R.id.layout_detail_fast_track_option_unlimited_price)
            unlimitedBox.visibility = View.GONE

            val dismissButton: Button = optionView.findViewById(R.id.layout_detail_fast_track_option_dismiss_button)
            dismissButton.setOnClickListener{
                option.dismiss()
            }

            val buyActionButton: Button = optionView.findViewById(R.id.layout_detail_fast_track_option_buy_button)
            buyActionButton.setOnClickListener {
                option.dismiss()
                // Selection is tracked with View.isSelected on the two boxes; the click listeners
                // further down keep exactly one of them selected.
                if(singleBox.isSelected){
                    initiateBuyEpisode(mEpisodeElementBeingBuy!!)
                } else{
                    // The unlimited SKU is captured from the loop below by the time the button is
                    // tapped; with no unlimited option it is null and an empty SKU is sent.
                    mUnlimitedSku = unlimitedSku
                    initiateBuyFastTrackUnlimited(unlimitedSku ?: "")
                }
            }
            /*option list handler end */

            for (fasttrackOptionElement in fasttrackOptionResponse?.data!!) {
                if (fasttrackOptionElement.type.equals("unlimit_fasttrack", ignoreCase = true)) {
                    unlimitedFastTrackOption = fasttrackOptionElement
                    unlimitedSku = fasttrackOptionElement.android_sku
                } else {
                    singleFastTrackOption = fasttrackOptionElement
                }

            }

            if (singleFastTrackOption != null) {
                singleBox.visibility = View.VISIBLE
                singleFastTrackOption.let {
                    singleTitle.text = it.primary_title
                    singleDetail.text = it.secondary_title
                    singlePrice.text = it.price
                    Glide.with(this).load(it.image_url).into(singleIcon)
                }

                // The companion index decides the initial selection and the buy button label.
                if(deferedFastTrackPreSelectIndex == 0){
                    singleBox.isSelected = true;
                    buyActionButton.text = singleFastTrackOption.button_text
                }

                singleBox.setOnClickListener {
                    singleBox.isSelected = true;
                    unlimitedBox.isSelected = false;
                    buyActionButton.text = singleFastTrackOption?.button_text
                }
            }

            if (unlimitedFastTrackOption != null) {
                unlimitedBox.visibility = View.VISIBLE
                unlimitedFastTrackOption.let {
                    unlimitedTitle.text = it.primary_title
                    unlimitedDetail.text = it.secondary_title
                    unlimitedPrice.text = it.price

                    Glide.with(this)
                        .load(it.image_url)
                        .into(unlimitedIcon)
                }

                if(deferedFastTrackPreSelectIndex == 1){
                    unlimitedBox.isSelected = true
                    buyActionButton.text = unlimitedFastTrackOption.button_text
                }

                unlimitedBox.setOnClickListener {
                    unlimitedBox.isSelected = true;
                    singleBox.isSelected = false;
                    buyActionButton.text = unlimitedFastTrackOption?.button_text
                }
            }

            option.setContentView(optionView)
            option.show()
            return
        }

        // A null or empty option list only shows the empty-data toast.
        Toast.makeText(this, R.string.empty_data, Toast.LENGTH_SHORT).show()

    }

    /**
     * The toast shows the general failure text followed by the error code.
     */
    private fun onGetFastTrackOptionFailed(code: Int, message: String?){

        if(isDestroyed || isFinishing){
            return
        }
        hideProgressView()
        val generalLoadFailed = getString(R.string.general_load_failed)
        val showMsg = "$generalLoadFailed code : $code "
        Timber.d("get fast track option failed ")
        Toast.makeText(this, showMsg, Toast.LENGTH_SHORT).show()
    }


    //helper
    private fun getEpisodeIndex(episodeIdArg: Int? = null): Int{
        var index = 0
        val episodeId: Int = episodeIdArg ?: 0

        if (episodeId == 0 || mProductElement?.episodes == null){
            return index
        }

        for(episode in mProductElement!!.episodes!!){
            if(episode.id == episodeId){
                return index;
            }
            index++;
        }

        return index;

    }
    /**
     * Explains why an episode cannot be bought. Logged-out users get the login dialog, and users
     * whose product reports no active package get the package dialog. A fast-track start time
     * still in the future gets its start date, and otherwise the user is told to buy the previous
     * episode first.
     */
    override fun showFastTrackNotAvailableForEpisode(episodeElement: EpisodeElement) {
        // explain to the user why this episode cannot be bought
        Timber.d("Show cannot buy episode : $episodeElement")
        val startAtStr = episodeElement.fasttrack?.start_at // check start date
        val startAtDate = if(startAtStr != null) Utils.formatISO8601DateString(startAtStr) else null
        val nowDate = Date()// now
        Timber.d("start at str : $startAtStr ,start at date : $startAtDate")
        if (!Config.instanceRef.isLogIn)//if not log in
        {
            showNeedLoginDialog()
        }
        else
        {
            if (mProductElement?.has_active_package == false)
                showFastTrackNeedPackage()
            else {
                // Dates are compared with Date.compareTo through the > operator, so a start equal
                // to now counts as started.
                if (startAtDate != null && startAtDate > nowDate) // check if start date is passed
                {
                    Timber.d("start date is not yet , show fast track start date ")
                    showAlertFastTrackNotStarted(startAtStr, episodeElement)
                } else
                {
                    Timber.d("start date is either now , or already passed, so it's previous episode not buy yet ")
                    showAlertBuyPreviousEpisode(episodeElement) // user forget to buy previous episodes
                }

            }
        }
    }

    /**
     * Passes the login mode to the auth screen as the literal 1.
     */
    private fun showNeedLoginDialog() {
        val builder = AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
        builder.setMessage(R.string.need_login)
                ?.setTitle(R.string.need_login)
                ?.setPositiveButton(getString(R.string.login)) { _, _ ->
                    startActivity(
                        Intent(this, MBAuthActivity::class.java)
                            .putExtra(
                                "MBAuthActivityMode",
                                1
                            )
                    )
                    SystemUtils.overrideTransition(
                        this,
                        R.anim.slide_in_enter,
                        R.anim.scale_down,
                        false
                    )
                }
                ?.setNegativeButton(R.string.OK) { _, _ -> }
        // Create the AlertDialog object and show it
        builder.create()?.show()
    }


    private fun showNormalNeedPackage() {
        AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            .setMessage(R.string.need_subscription_package)
            ?.setTitle(R.string.need_subscription_package)
            ?.setPositiveButton(getString(R.string.buy_package)) { _, _ ->
                startActivity(Intent(this, MBBuyPackageListActivity::class.java))
                SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down, false)
            }
            ?.setNegativeButton(R.string.OK) { _, _ ->

            }
            ?.create()?.show()
    }

    private fun showFastTrackNeedPackage() {
        AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            .setMessage(R.string.need_subscription_package)
            ?.setTitle(R.string.fast_track_cannot_buy)
            ?.setPositiveButton(getString(R.string.buy_package)) { _, _ ->
                startActivity(Intent(this, MBBuyPackageListActivity::class.java))
                SystemUtils.overrideTransition(this, R.anim.slide_in_enter, R.anim.scale_down, false)
            }
            ?.setNegativeButton(R.string.OK) { _, _ -> }
            ?.create()?.show()
    }

    /**
     * Names the episode one position earlier, clamped at 0: buying index 3 names index 2, and
     * index 0 names itself. An id not found gives the list size, so the last episode is named.
     */
    private fun showAlertBuyPreviousEpisode(episodeToBuy: EpisodeElement) {
        val builder = AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
        var previousIndex = getEpisodeIndex(episodeToBuy.id) - 1
        if (previousIndex < 0)
            previousIndex = 0
        val previousEpisode = mProductElement?.episodes?.get(previousIndex)
        val text =
            getString(R.string.fasttrack_must_buy_previous_episode, previousEpisode?.title)
        builder.setMessage(text)
            ?.setNeutralButton(R.string.OK) { _, _ ->

            }
        builder.create()?.show()
    }

    /**
     * Lists both the fast-track start date and the date the episode opens to normal members.
     */
    private fun showAlertFastTrackNotStarted(startAtStr: String?, episodeElement: EpisodeElement) {
        val msg =
            "${getString(R.string.fast_track_available_at)} \n${Utils.formatExpireDate(
                startAtStr ?: ""
            )} \n\n" +
                    "${getString(R.string.fast_track_normal_available_at)} \n${Utils.formatExpireDate(
                        episodeElement.availability?.start ?: ""
                    )}"
        AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            .setMessage(msg)
            ?.setTitle(R.string.fast_track_coming_soon)
            ?.setNegativeButton(R.string.OK) { _, _ -> }
            ?.create()?.show()
    }

    /**
     * Shows the starter-tier dialog from a custom layout; upgrade opens the package list without
     * dismissing the dialog, and cancel only dismisses it.
     */
    private fun showUpgradePackage() {


// Get the layout inflater
        val inflater = layoutInflater
        val dialogView: View = inflater.inflate(R.layout.dialog_starter_tier, null)
        val upgradeButton = dialogView.findViewById(R.id.upgradePackageButton) as Button
        val cancelButton = dialogView.findViewById(R.id.cancelUpgradeButton) as TextView
// Inflate and set the layout for the dialog
// Pass null as the parent view because its going in the dialog layout
        val builder: AlertDialog.Builder = AlertDialog.Builder(this, R.style.DarkAlertDialog)
            .setView(dialogView)
        val alert = builder.create()
        alert.show()
        upgradeButton.setOnClickListener {
            startActivity(
                Intent(
                    this,
                    MBBuyPackageListActivity::class.java
                )
            )
            SystemUtils.overrideTransition(
                this,
                R.anim.slide_in_enter,
                R.anim.scale_down,
                false
            )
        }
        cancelButton.setOnClickListener {
            alert.dismiss()
        }

    }

    /**
     * Buys the single-episode SKU through Google Play; if the handler is created here, its
     * callbacks come back to this activity's delegate methods.
     */
    private fun initiateBuyEpisode(episodeElement: EpisodeElement) {
        mEpisodeElementBeingBuy = episodeElement
        Timber.d("Initiate google play buy episode here : ")
        Timber.d("Buying with google")
        if (mGMSIAPHandler == null) {
            mGMSIAPHandler = GMSIAPConsumableHandler(this, this)
        }
        mGMSIAPHandler?.purchaseSKU("fast_track_9_baht")
    }

    /**
     * If the handler is created here, an anonymous delegate hides the progress view on every
     * outcome and forwards a successful purchase to sendPurchaseSuccess. The progress view is
     * shown right after the purchase request starts.
     */
    private fun initiateBuyFastTrackUnlimited(fasttrackUnlimitedSku: String) {
        Timber.d("initiate fast track buy unlimited")
        if (mGMSIAPHandler == null) {
            mGMSIAPHandler = GMSIAPConsumableHandler(this, object :
                GMSIAPConsumableHandlerDelegate {
                override fun onGMSRestoreSuccess() {
                    super.onGMSRestoreSuccess()
                }

                override fun onGMSRestoreNotFound() {
                    super.onGMSRestoreNotFound()
                }

                override fun onGMSPurchaseSuccess(purchase: Purchase?) {
                    hideProgressView()
                    Timber.d("buy unlimited success ")
                    sendPurchaseSuccess(purchase)
                }

                override fun onGMSPurchaseFailed() {
                    hideProgressView()
                    Timber.d("buy unlimited failed")

                }

                override fun onGMSPurchaseUserCanceled() {
                    hideProgressView()
                    Timber.d("buy unlimited cancel ")

                }

                override fun onGMSPurchasePending(purchase: Purchase?) {
                    hideProgressView()
                    Timber.d("buy unlimited pending")
                }

            })
        }
        mGMSIAPHandler?.purchaseSKU(fasttrackUnlimitedSku)
        showProgressView()
    }

    /**
     * Linear search by id; false for a null or empty episode list.
     */
    private fun isEpisodeExists(episodeId: Int): Boolean {
        val episodes = mProductElement?.episodes
        if (episodes != null) {
            if (episodes.isEmpty())
                return false
            for (episode in episodes) {
                if (episode.id == episodeId)
                    return true

            }
            return false

        } else
            return false
    }

    /**
     * Single-episode path: the purchase is kept for retries, the retry counter is reset and the
     * token is posted with the episode id. A failed post is only logged. Analytics for a fixed
     * value of 9.0 THB go to Facebook and Firebase, each in its own try block so one failing does
     * not stop the other.
     */
    override fun onGMSPurchaseSuccess(purchase: Purchase?) {
        mRetryPurchase = purchase
        val purchaseToken = purchase?.purchaseToken
        Timber.d("Purchase success , $purchase")
        val context = this
        mRetryCount = 0
        MonoMaxAPI.postFastTrackPurchaseSuccess(
            context, mProductID, mEpisodeElementBeingBuy?.id ?: 0,
            purchaseToken ?: "",
            "android",
            { onPostFastTrackPurchaseSuccessSuccess() },
            { _, message -> Timber.e("post fast track purchase to server failed : $message") }
        )
        // log event purchase to facebook
        try {
            val params = Bundle()
            params.putString("currency", "THB")
            facebookLogger?.logEvent("Purchase", 9.0, params)
        } catch (exception: Exception) {
            Timber.e("exception while calling facebook logger : $exception")
        }

        // log event purchase to firebase
        try {
            val params = Bundle()
            params.putDouble(
                FirebaseAnalytics.Param.VALUE,
                9.0
            )
            params.putString(
                FirebaseAnalytics.Param.CURRENCY,
                "THB"
            )
            firebaseAnalytics.logEvent(FirebaseAnalytics.Event.PURCHASE, params)
        } catch (ex: Exception) {
            Timber.d("Log failed while trying to log purchase to firebase : $ex")
        }
    }

    /**
     * Skips results arriving after the activity is finishing. It clears the home cache and caches
     * the current product, shows the confirmation with product and episode titles, then reloads so
     * the episode shows as bought. The episode being bought and its number must be non-null here.
     */
    internal fun onPostFastTrackPurchaseSuccessSuccess()
    {
        // check if activity is destroy
        if(isDestroyed || isFinishing)
            return
        Timber.d("post fast track purchase to server success")
        runOnUiThread {
            val name = "${mProductElement?.title} ${mEpisodeElementBeingBuy?.title}"
            DataCache.clearHomeResponse()
            ProductElementCache.productElement = mProductElement
            FastTrackDialogFragment(name, mEpisodeElementBeingBuy!!.episode!!).
                show(supportFragmentManager, "ConfirmationDialog")
            loadAll()
        }
    }

    // Also stores the result in the shared companion flag.
    private fun isStarterTier(): Boolean {
        // Compares package_tier to "starter" ignoring case; a null member or tier gives false.
        isStarterTier =
            mProductElement?.member?.package_tier?.equals("starter", ignoreCase = true) ?: false
        return isStarterTier
    }



    /**
     * True when any episode has watch_tier_allowed explicitly false; null counts as allowed.
     */
    private fun hasLockedEpisode(): Boolean {
        val episodes = mProductElement?.episodes

        if (episodes != null && episodes.isNotEmpty()) {
            for (episodesElement in episodes) {
                if (episodesElement.watch_tier_allowed == false) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Position of the first episode with watch_tier_allowed explicitly false, for example [true,
     * null, false] gives 2. It returns 0 when none is locked, the same value as a locked first
     * episode.
     */
    private fun lockedEpisodeIndex(): Int {

        val episodes = mProductElement?.episodes
        if (episodes != null && episodes.isNotEmpty()) {
            var i = 0
            for (episodesElement in episodes) {
                if (episodesElement.watch_tier_allowed == false) {
                    return i
                }
                i++
            }
        }
        return 0
    }


    /**
     * Rewires the listeners on every bind; the subscribe button and the box itself both open the
     * package list.
     */
    private fun setupStarterUpgradeBox() {

        mStarterUpgradeBox.findViewById<LinearLayout>(R.id.layout_mb_detail_starter_hint_subscribe_button)
            .setOnClickListener {
                startActivity(Intent(this, MBBuyPackageListActivity::class.java))
                SystemUtils.overrideTransition(
                        this,
                        R.anim.slide_in_enter,
                        R.anim.scale_down
                )

            }
        mStarterUpgradeBox.setOnClickListener {
            startActivity(Intent(this, MBBuyPackageListActivity::class.java))
            SystemUtils.overrideTransition(
                    this,
                    R.anim.slide_in_enter,
                    R.anim.scale_down
            )
        }

        mStarterUpgradeBox.findViewById<TextView>(R.id.layout_mb_detail_starter_contact_button).setOnClickListener {
            // Opens an external link, falling back to a second link if starting the first one
            // throws.
            try {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://m.me/rn/sample.page?")
                        )
                )

            } catch (ex: Exception) {
                startActivity(
                        Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse("https://m.me/sample.contact")
                        )
                )

            }
        }

        // The box appears only for starter-tier members, and this call also updates the companion
        // flag.
        if (isStarterTier()) {
            mStarterUpgradeBox.visibility = View.VISIBLE

        } else {
            mStarterUpgradeBox.visibility = View.GONE
        }
    }


    /**
     * Shows the progress view, which both profile callbacks hide again.
     */
    private fun loadProfile() {
        showProgressView()
        MonoMaxAPI.getProfile(this, {
            onLoadProfileSuccess(it)
        }, { code, message ->
            onLoadProfileFailed(code, message)
        })
    }


    /**
     * Activity-level billing callbacks: a pending purchase and a user cancel only log, and a
     * failure shows a retry toast.
     */
    override fun onGMSPurchasePending(purchase: Purchase?) {
        Timber.d("Purchase pending")
    }

    override fun onGMSPurchaseFailed() {
        Timber.d("Purchase failed")
        Toast.makeText(
                this,
                R.string.purchase_failed_try_again,
                Toast.LENGTH_SHORT
        ).show()
    }

    override fun onGMSPurchaseUserCanceled() {
        Timber.d("user cancelled")
    }

    /**
     * Unlimited path: shows a blocking loading view and posts the purchase token together with the
     * SKU chosen in the sheet.
     */
    private fun sendPurchaseSuccess(purchase: Purchase?) {
        mRetryPurchase = purchase
        Timber.d("Sending purchase success token : ${purchase?.purchaseToken}")

        ViewUtil.showLoadingProgressViewForActivity(this)
        MonoMaxAPI.postFastTrackExtraPackagesSuccess(
                this,
                "android",
                purchase?.purchaseToken ?: "",
                mUnlimitedSku ?: "",
                {
                    onSendPurchaseSuccess()
                },
                { code, message ->
                    onSendPurchaseFailed(code, message)
                }
        )
    }

    /**
     * Skips results arriving after the activity is finishing; otherwise it removes the loading
     * view and shows the purchase confirmation.
     */
    internal fun onSendPurchaseSuccess() {
        if (isDestroyed || isFinishing) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on send purchase success")

        showPurchaseSuccess()
    }

    /**
     * Code 406 only removes the loading view. Any other code opens a non-cancelable retry dialog
     * that resends the stored purchase. The counter is reset only in onGMSPurchaseSuccess, so on
     * this path it keeps growing, and from the ninth retry onward the dialog also offers dismiss.
     */
    internal fun onSendPurchaseFailed(
            code: Int,
            message: String,
    ) {
        if (isDestroyed || isFinishing) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)

        when (code) {
            406 -> {
                return
            }
        }

        Timber.d("on send purchase failed , code : $code ")
        runOnUiThread {
            val alertDialogBuilder =
                    AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            alertDialogBuilder.setMessage("Code : $code, message : $message")
                    ?.setCancelable(false)
                    ?.setTitle(R.string.purchase_failed_try_again)
                    ?.setPositiveButton(
                            R.string.try_again
                    ) { dialog, which ->
                        mRetryCount++
                        sendPurchaseSuccess(mRetryPurchase)
                    }
            if (mRetryCount >= retryCountBeforeDismissAppear) {
                alertDialogBuilder.setNegativeButton(
                        R.string.dismiss
                ) { dialog, which ->
                    // dismiss
                }
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog?.setCanceledOnTouchOutside(false)
            alertDialog?.show()
        }

    }

    /**
     * Same cache clearing, confirmation and reload as onPostFastTrackPurchaseSuccessSuccess, but
     * the confirmation dialog gets true as its third argument; the episode being bought and its
     * number must be non-null.
     */
    private fun showPurchaseSuccess() {

            runOnUiThread {
                    DataCache.clearHomeResponse()
                    ProductElementCache.productElement = mProductElement

                    FastTrackDialogFragment(mProductElement?.title + " " + mEpisodeElementBeingBuy?.title, mEpisodeElementBeingBuy!!.episode!!, true)
                            .show(supportFragmentManager, "ConfirmationDialog")
                    loadAll()
        }
    }

    /**
     * The special-case box starts hidden and appears only when the main package has expired while
     * the first extra package of type "unlimit_fasttrack" has not. It then hides the buy button
     * and shows the add-on's remaining days, for example "(12 days)".
     */
    internal fun onLoadProfileSuccess(element: ProfileElement?) {
        if (isDestroyed || isFinishing) {
            return
        }

        hideProgressView()
        mProfileElement = element

        val specialCaseBox = findViewById<LinearLayout>(R.id.mb_product_detail_special_case_box)
        specialCaseBox.visibility = View.GONE


        if (element == null) {

            return
        }

        // The box stays hidden when there is no main package or no extra package.
        val main = element.package_registered
        val extras = element.extra_packages

        if (main == null || extras == null || extras.isEmpty()) {
            Timber.d("main package is null , or no extra package , do not render special case ")

            return
        }
        var unlimitedPackage: ExtraPackagesElement? = null
        for (extra in extras) {
            if (extra.packages?.type.equals("unlimit_fasttrack", true)) {
                unlimitedPackage = extra
                break
            }
        }
        Timber.d("unlimited fast track package : $unlimitedPackage")
        if (unlimitedPackage == null) {
            Timber.d("no unlimited fast track found , aborting ")
            return
        }

        val remainNumberTextView = findViewById<TextView>(R.id.mb_product_detail_addon_remain_text_view)
        val renewNowButton = findViewById<ViewGroup>(R.id.mb_product_detail_special_case_renew_button)

        // Renew opens the package list without a transition override.
        renewNowButton.setOnClickListener {
            startActivity(Intent(this, MBBuyPackageListActivity::class.java))
        }

        /**
         * main package has been expired , but extra package still active
         */
        if (main.is_expired == true && unlimitedPackage.is_expired == false) {
            specialCaseBox.visibility = View.VISIBLE
            mBuyPackageButton.visibility = View.GONE
            remainNumberTextView.text = "(" + Utils.daysUntilExpiresAt(unlimitedPackage.expires_at ?: "") + " ${getString(R.string.days)})"
        } else {
            specialCaseBox.visibility = View.GONE

        }
    }

    /**
     * Skips results arriving after the activity is finishing; otherwise it hides the progress view
     * and the special-case box.
     */
    internal fun onLoadProfileFailed(code: Int, message: String) {

        if (isDestroyed || isFinishing) {
            return
        }

        hideProgressView()
        val specialCaseBox = findViewById<LinearLayout>(R.id.mb_product_detail_special_case_box)
        specialCaseBox.visibility = View.GONE

    }

    /**
     * Shows a non-cancelable retry dialog that posts the stored purchase token for the same
     * episode again and routes the outcome back through the same success and failure handlers; the
     * dismiss button appears once mRetryCount reaches 9.
     */
    internal fun onPostFastTrackPurchaseSuccessFailed(code: Int, message: String) {


        if (isDestroyed || isFinishing) {
            return
        }

        Timber.d("post fast track purchase to server failed ,code : $code ,message : $message")

        runOnUiThread {
            val alertDialogBuilder =
                    AlertDialog.Builder(this, R.style.MonoMax2020_DarkAlertDialog)
            alertDialogBuilder.setMessage("Code : $code, message : $message")
                    ?.setCancelable(false)
                    ?.setTitle(R.string.purchase_failed_try_again)
                    ?.setPositiveButton(
                            R.string.try_again
                    ) { dialog, which ->
                        mRetryCount++
                        MonoMaxAPI.postFastTrackPurchaseSuccess(
                            this,
                            mProductID,
                            mEpisodeElementBeingBuy?.id ?: 0,
                            mRetryPurchase?.purchaseToken ?: "",
                            "andriod",
                            {
                                onPostFastTrackPurchaseSuccessSuccess()
                            },
                            { code, message ->
                                onPostFastTrackPurchaseSuccessFailed(code, message)
                            }
                        )
                    }
            if (mRetryCount >= retryCountBeforeDismissAppear) {
                alertDialogBuilder.setNegativeButton(
                        R.string.dismiss
                ) { dialog, which ->
                    // dismiss
                }
            }
            val alertDialog = alertDialogBuilder.create()
            alertDialog?.setCanceledOnTouchOutside(false)
            alertDialog?.show()
        }
    }
}

