/*
 * Shows a four-column grid of live TV channels fetched from MonoMaxAPI, plays the chosen channel's
 * default HLS stream in an embedded ExoPlayer, and lists that channel's programs beneath it. The
 * list is loaded once on the first resume, on a swipe refresh, and again on later resumes while no
 * load has succeeded. A successful load builds the adapter with this fragment as its delegate and
 * stores the first channel as current. The player is torn down on pause, stop and tab deselection;
 * playChannel then builds a fresh one each time it starts the current or a newly picked channel. A
 * failed load hides the channel panel and offers login or a package purchase, depending on login
 * state.
 */
package com.misazo.activity.mobile.ui.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.media3.common.MediaItem
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.exoplayer.trackselection.AdaptiveTrackSelection
import androidx.media3.exoplayer.trackselection.DefaultTrackSelector
import androidx.media3.ui.PlayerView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.bumptech.glide.Glide
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.LiveHomeChannel
import com.misazo.activity.api.model.LiveProgramElement
import com.misazo.activity.mobile.ui.activity.MBBuyPackageListActivity
import com.misazo.activity.mobile.ui.activity.MBLiveFullScreenPlayerActivity
import com.misazo.activity.mobile.ui.activity.MBOnboardingActivity
import com.misazo.activity.mobile.ui.adapter.MBChannelProgramAdapter
import com.misazo.activity.mobile.ui.adapter.MBLiveAdapter
import com.misazo.activity.mobile.ui.adapter.MBLiveAdapterDelegate
import com.misazo.activity.util.ItemOffsetDecoration
import com.misazo.activity.util.ViewUtil
import com.misazo.data.eventtracker.Event2Tracker

import org.koin.android.ext.android.inject

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import timber.log.Timber

/**
 * Implements MBLiveAdapterDelegate so the channel adapter can report taps back through
 * onChannelSelect.
 */
class MBLiveFragment : Fragment(), MBLiveAdapterDelegate {
    private val event2Tracker: Event2Tracker by inject()

    /**
     * Used only as the Timber tag in onGetLiveTVHomeFailed.
     */
    val TAG = "MBLiveFragment"
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mPlayerView: PlayerView;
    /**
     * These views are nullable rather than lateinit, so every access uses a safe call. They are
     * all assigned in initView.
     */
    private var mChannelProgramRecyclerView: RecyclerView? = null
    private var mChannelNameTextView: TextView? = null
    private var mChannelTitleTextView: TextView? = null
    private var mChannelDateTextView: TextView? = null
    /**
     * Null whenever no stream is playing. releasePlayer clears it, and playChannel sets it to a
     * newly built player each time.
     */
    private var mPlayer: ExoPlayer? = null
    private var mChannelAdapter: MBLiveAdapter? = null
    private lateinit var mChannelPanel: LinearLayout
    private lateinit var mNeedPackagePanel: LinearLayout
    private lateinit var mNeedPackageTextView: TextView
    private lateinit var mBuyPackageButton: Button
    private lateinit var mExpandIndicatorImageView: ImageView
    /**
     * Flipped only by toggleProgram. onChannelSelect reads it to close the program panel after a
     * channel is picked.
     */
    private var isProgramVisible = false
    /**
     * Set by the first successful load, even when the list is null, so later resumes skip the
     * fetch. A failed load leaves it false, so the next resume retries.
     */
    private var isAlreadyLoad = false
    private lateinit var mProgramPanel: LinearLayout
    private lateinit var mDetailPanel: LinearLayout
    private var mTrackSelector: DefaultTrackSelector? = null
    private var mTrackSelectorParameters: DefaultTrackSelector.Parameters? = null
    private var mSelectedChannelPosition = 0
    private lateinit var mChannelLogoImageView: ImageView
    private lateinit var mChannelCloseImageView: ImageView
    private lateinit var mResolution240Button: Button
    private lateinit var mResolution360Button: Button
    private lateinit var mResolution1080Button: Button
    /**
     * Null until playChannel first wires the player controls; the non-null value then marks them
     * as done.
     */
    private var mMuteButton: ImageButton? = null
    private var mUnMuteButton: ImageButton? = null
    private var mFullScreenButton: ImageButton? = null
    private var mExitFullScreenButton: ImageButton? = null
    /**
     * Starts as the first channel in the loaded list and afterwards holds the last channel that
     * had a playable link. onTabSelected replays it.
     */
    private var mCurrentChannel: LiveHomeChannel? = null
    /**
     * Volume saved by mute and restored by unMute.
     */
    private var mCurrentVolume=0f
    /**
     * 0 means no resolution was chosen, and playChannel then caps at the screen height. The
     * buttons set it to 240, 360 or 1080.
     */
    private var mResolutionMaxHeight = 0
    /**
     * The parsed stream address of the current channel, handed to the full-screen player.
     */
    private var mCurrentUri: Uri? = null

    override fun onCreateView(
            inflater: LayoutInflater, container: ViewGroup?,
            savedInstanceState: Bundle?): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_mb_live, container, false);
        // initView assigns every lateinit view, so anything that touches them must run after
        // onCreateView.
        initView(view)
        return view
    }

    private fun initView(view: View) {
        mSwipeRefreshLayout = view.findViewById(R.id.mb_live_swipe_refresh_layout)
        // A pull to refresh always refetches, whatever isAlreadyLoad says.
        mSwipeRefreshLayout.setOnRefreshListener {
            ViewUtil.performHapticOnActivity(requireActivity())
            getLiveTVHome()
        }

        mRecyclerView = view.findViewById(R.id.mb_live_recycler_view)
        mRecyclerView.layoutManager = GridLayoutManager(activity, 4)
        mRecyclerView.addItemDecoration(
                ItemOffsetDecoration(requireContext(), R.dimen.margin_padding_size_small))


        mPlayerView = view.findViewById(R.id.mb_live_player_view)
        mChannelProgramRecyclerView = view.findViewById(R.id.cell_mb_live_channel_program_recycler_view)
        mChannelProgramRecyclerView?.layoutManager = LinearLayoutManager(requireActivity())

        mExpandIndicatorImageView = view.findViewById(R.id.mb_live_expand_indicator_image_view)
        // Both the expand indicator and the close image call toggleProgram, so either one opens or
        // closes the program list.
        mExpandIndicatorImageView.setOnClickListener() {
            toggleProgram()
        }

        mChannelPanel = view.findViewById(R.id.mb_live_channel_panel)
        mNeedPackagePanel = view.findViewById(R.id.mb_live_need_package_panel)
        mNeedPackageTextView = view.findViewById(R.id.mb_live_need_package_text_view)
        mBuyPackageButton = view.findViewById(R.id.mb_live_buy_package_button)
        mProgramPanel = view.findViewById(R.id.mb_live_program_linear_layout)
        mDetailPanel = view.findViewById(R.id.mb_live_detail_linear_layout)
        mChannelLogoImageView = view.findViewById(R.id.mb_live_channel_logo_image_view)
        mChannelNameTextView = view.findViewById(R.id.mb_live_channel_name_text_view)
        mChannelTitleTextView = view.findViewById(R.id.mb_live_channel_title_text_view)
        mChannelCloseImageView = view.findViewById(R.id.mb_live_channel_close_image_view)
        mChannelCloseImageView.setOnClickListener {
            toggleProgram()
        }

        mChannelDateTextView = view.findViewById(R.id.mb_live_channel_date_text_view)
        mResolution240Button = view.findViewById(R.id.mb_live_240p_button)
        mResolution240Button.setOnClickListener() {
            // Each resolution button stores a height cap and restarts the current channel so the
            // cap takes effect at once.
            onResolutionSelected(240)
        }
        mResolution360Button = view.findViewById(R.id.mb_live_360p_button)
        mResolution360Button.setOnClickListener() {
            onResolutionSelected(360)
        }
        mResolution1080Button = view.findViewById(R.id.mb_live_1080p_button)
        mResolution1080Button.setOnClickListener() {
            onResolutionSelected(1080)
        }
        // The fragment starts on the channel panel; only a failed load swaps it out.
        showChannelPanel()
    }

    private fun showChannelPanel() {
        mChannelPanel.visibility = View.VISIBLE
        mNeedPackagePanel.visibility = View.GONE
    }

    /**
     * The package and login prompts share one panel and one button. Each call replaces the
     * button's listener, so it always opens the screen for the prompt shown last.
     */
    private fun showNeedPackagePanel() {
        mNeedPackagePanel.visibility = View.VISIBLE
        mChannelPanel.visibility = View.GONE
        mBuyPackageButton.text = getString(R.string.need_subscription_package);
        mNeedPackageTextView.text = getString(R.string.need_subscription_package);
        mBuyPackageButton.setOnClickListener {
            startActivity(Intent(requireActivity(), MBBuyPackageListActivity::class.java))
            activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down);
        }
    }

    private fun showNeedLoginPanel() {
        mNeedPackagePanel.visibility = View.VISIBLE
        mChannelPanel.visibility = View.GONE
        mBuyPackageButton.text = getString(R.string.login);
        mNeedPackageTextView.text = getString(R.string.need_login)
        mBuyPackageButton.setOnClickListener {
            startActivity(Intent(requireActivity(), MBOnboardingActivity::class.java))
            activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down);
        }
    }

    /**
     * Flips the program state, animates the program list, rewrites the date line, swaps the
     * program and detail panels, and turns the indicator 180 degrees.
     */
    private fun toggleProgram() {
        Timber.d("toggle program")
        isProgramVisible = !isProgramVisible
        mChannelProgramRecyclerView?.let { with(ViewUtil) { it.animateVisibility(isProgramVisible) } }

        // The date line is rebuilt from the current time on every toggle. Day name, day of month,
        // month name and year are formatted in the default locale, with fixed literal words
        // between them.
        val date = Date()
        val yearFormatter = SimpleDateFormat("yyyy", Locale.getDefault())
        val monthFormatter = SimpleDateFormat("MMMM", Locale.getDefault())
        val dateFormatter = SimpleDateFormat("d", Locale.getDefault())
        val dayFormater = SimpleDateFormat("EEEE", Locale.getDefault())
        val year = yearFormatter.format(date)
        val month = monthFormatter.format(date)
        val dayDate = dateFormatter.format(date)
        val dayName = dayFormater.format(date)
        mChannelDateTextView?.text =
                "${dayName}ที่ ${dayDate} ${month} ${"ปี"} ${"ค.ศ"}. ${year}"
        val animation1: Animation
        val rotation1: RotateAnimation
        // When opening, the program panel replaces the detail panel and the arrow turns from 0 to
        // 180 degrees. When closing, the panels swap back and it turns from 180 to 0. fillAfter
        // keeps the final angle, so the arrow stays in place until the next toggle.
        if (isProgramVisible) {
            mProgramPanel.visibility = View.VISIBLE
            mDetailPanel.visibility = View.GONE
            animation1 = AnimationSet(true);
            animation1.interpolator = DecelerateInterpolator();
            animation1.setFillAfter(true);
            animation1.setFillEnabled(true);

            // Pivots of 0.5 relative to self turn the image about its own center.
            rotation1 = RotateAnimation(0.0f, +180.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            rotation1.duration = 300
            rotation1.fillAfter = true
            animation1.addAnimation(rotation1)

        } else {
            mProgramPanel.visibility = View.GONE
            mDetailPanel.visibility = View.VISIBLE
            animation1 = AnimationSet(true);
            animation1.interpolator = DecelerateInterpolator();
            animation1.setFillAfter(true);
            animation1.setFillEnabled(true);

            rotation1 = RotateAnimation(180.0f, 0.0f,
                    Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
            rotation1.duration = 300
            rotation1.fillAfter = true
            animation1.addAnimation(rotation1)

        }
        mExpandIndicatorImageView.startAnimation(animation1)

    }

    /**
     * Also serves resolution changes and the return from full screen. It does nothing until a load
     * has set mCurrentChannel.
     */
    fun onTabSelected() {
        Timber.d("On tab selected")
        mCurrentChannel?.let { playChannel(it) }
    }

    fun onTabDeSelected() {
        Timber.d("on tab deselected")
        releasePlayer()
    }

    override fun onResume() {
        super.onResume()
        Timber.d("is already load = " + isAlreadyLoad)
        // Only resumes before the first successful load fetch the list; later resumes just wait
        // for onTabSelected to replay.
        if (!isAlreadyLoad) {
            getLiveTVHome()
        }
    }

    /**
     * The player is released on both pause and stop. The second call finds mPlayer already null
     * and does nothing.
     */
    override fun onStop() {
        super.onStop()
        releasePlayer()
    }

    override fun onPause() {
        super.onPause()
        releasePlayer()
    }

    /**
     * Returns early when detached. Results arrive through the two callbacks, which stop the
     * spinner.
     */
    private fun getLiveTVHome() {
        if (activity == null) return
        Timber.d("Getting live home()");
        MonoMaxAPI.getLiveTVHome(requireActivity(), this::onGetLiveTVHomeSuccess, this::onGetLiveTVHomeFailed);
        mSwipeRefreshLayout.isRefreshing = true
    }

    /**
     * Returns early when detached. A null list keeps the previous adapter. An empty list shows an
     * empty grid and keeps mCurrentChannel. The first channel is only stored, and it starts
     * playing when onTabSelected or a resolution button replays it.
     */
    private fun onGetLiveTVHomeSuccess(channels: List<LiveHomeChannel>?) {
        if (activity == null) return
        showChannelPanel()
        mSwipeRefreshLayout.isRefreshing = false
        isAlreadyLoad = true
        Timber.d("Get live tv home success , channels : " + channels);
        if (channels == null) {
            Timber.d("channel is null , aborting")
            return;
        }
        mChannelAdapter = MBLiveAdapter(channels, this)
        mRecyclerView.adapter = mChannelAdapter
        if (!channels.isEmpty()) {
            mCurrentChannel = channels[0]
        }
    }

    /**
     * Any failure code is treated the same way; only the login state decides which prompt appears.
     */
    private fun onGetLiveTVHomeFailed(code: Int, message: String?) {
        if (activity == null) return;
        mSwipeRefreshLayout.isRefreshing = false
        Timber.tag(TAG).d("get live tv home failed , code : " + code + " , message : " + message);
        if (Config.getInstanceRef().isLogIn()) {
            showNeedPackagePanel()
        } else {
            showNeedLoginPanel()
        }
    }

    /**
     * Starts playback first, then records the tapped position in the adapter and redraws the whole
     * grid so the highlight moves. An open program panel is closed.
     */
    override fun onChannelSelect(channel: LiveHomeChannel, selectedPosition: Int) {
        Timber.d("on channel select : " + channel);
        playChannel(channel)
        mSelectedChannelPosition = selectedPosition
        mChannelAdapter?.selectedPosition = selectedPosition
        mChannelAdapter?.notifyDataSetChanged()
        if (isProgramVisible) toggleProgram();
    }

    /**
     * For example, 360 stores a cap of 360, and the replay in onTabSelected builds a track
     * selector limited to 360-pixel-high video.
     */
    private fun onResolutionSelected(resolution: Int) {
        Timber.d("really limit video height resolutionText : " + resolution)
        mResolutionMaxHeight = resolution
        onTabSelected()
    }

    /**
     * Returns the pixel height of the default display, used as the cap when no resolution was
     * chosen.
     */
    private fun getScreenHeight(): Int {
        val displayMetrics = DisplayMetrics()
        requireActivity().windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        val width = displayMetrics.widthPixels;
        Timber.d("screen height : " + height)
        return height
    }

    /**
     * Releases the old player, checks the link, updates the header, builds a height-capped track
     * selector, logs the view, requests the program list, and then creates and starts a new
     * player.
     */
    private fun playChannel(channel: LiveHomeChannel) {
        releasePlayer()
        // A channel without streams or a default HLS link is treated as not subscribed. The old
        // player is already released and mCurrentChannel keeps the last playable channel.
        if (channel.streams?.hls?.default?.link == null) {
            Toast.makeText(requireContext(), R.string.need_subscription_package, Toast.LENGTH_SHORT).show()
            return;
        }
        mCurrentChannel = channel
        // Titles longer than 40 characters are cut. For example, a 50-character title shows its
        // first 40 characters followed by " ...". A null title throws here.
        if (channel.title!!.length > 40) {
            mChannelNameTextView?.text = channel.title!!.substring(0, 40) + " ..."
        } else {
            mChannelNameTextView?.text = channel.title
        }
        Glide.with(this)
                .load(channel.image_url)
                .into(mChannelLogoImageView)
        val trackSelectorFactory = AdaptiveTrackSelection.Factory()
        val trackSelectorParametersBuilder = DefaultTrackSelector.ParametersBuilder()

        var desiredVideoHeight = mResolutionMaxHeight;
        Timber.i("limiting video height to : " + desiredVideoHeight)
        // For example, with no choice made (0) on a 2340-pixel-high screen, the cap becomes 2340.
        if (desiredVideoHeight == 0 || desiredVideoHeight == Int.MAX_VALUE) {
            desiredVideoHeight = Math.min(Int.MAX_VALUE, getScreenHeight())
        }
        Timber.i("really limit video height to :" + desiredVideoHeight)
        // Width stays unlimited; only height limits which adaptive tracks may be chosen.
        mTrackSelectorParameters = trackSelectorParametersBuilder
                .setMaxVideoSize(Int.MAX_VALUE, desiredVideoHeight)
                .build()


        mTrackSelector = DefaultTrackSelector(requireContext(), trackSelectorFactory)
        mTrackSelector!!.parameters = mTrackSelectorParameters!!
        // A tracking failure is caught and logged so that playback still goes ahead.
        try {
            Timber.d("Logging live tv watch , channel id : " + channel.id);
            event2Tracker.logLiveTvWatched(channel.id)
        } catch (e: Exception) {
            Timber.d("Error while logging live tv watched");
        }
        // The program request runs asynchronously while the player is built; onGetProgramSuccess
        // fills the list later.
        getProgramForChannelID(channel.id)

        Timber.d("Playing channel :  " + channel);
        // Seek back and forward move in 10-second steps.
        mPlayer = ExoPlayer.Builder(requireContext())
                .setTrackSelector(mTrackSelector!!)
                .setSeekBackIncrementMs(10000)
                .setSeekForwardIncrementMs(10000)
                .build()

        mPlayerView.player = mPlayer
        // Controls do not appear on their own and hide 2 seconds after being shown.
        mPlayerView.setControllerAutoShow(false)
        mPlayerView.setControllerShowTimeoutMs(2000)
        // The player controls are looked up and wired only once
        if (mMuteButton == null) {
            mMuteButton = mPlayerView.findViewById(R.id.exo_mute_button)
            mMuteButton?.setOnClickListener { mute() };
            mUnMuteButton = mPlayerView.findViewById(R.id.exo_un_mute_button)
            mUnMuteButton?.setOnClickListener { unMute() };
            mUnMuteButton?.visibility = View.GONE
            mFullScreenButton = mPlayerView.findViewById(R.id.exo_full_screen)
            mFullScreenButton?.setOnClickListener { enterFullScreen() }
            mExitFullScreenButton = mPlayerView.findViewById(R.id.exo_exit_full_screen)
            mExitFullScreenButton?.visibility = View.GONE
            var backButton: ImageButton = mPlayerView.findViewById(R.id.exo_back_button)
            backButton.visibility = (View.GONE)
        }
        // Mute state is read from which button is visible rather than from a separate flag.
        if (mUnMuteButton?.visibility == View.VISIBLE) mPlayer?.volume = 0f

        val hlsUrl = channel.streams?.hls?.default?.link
        // The link was checked for null above, so the non-null assertion on the parsed Uri holds.
        mCurrentUri = Uri.parse(hlsUrl)
        val mediaSource = buildMediaSource(mCurrentUri!!)
        // playWhenReady is set before prepare, so playback begins as soon as enough is buffered.
        mPlayer?.playWhenReady = true
        mPlayer?.prepare(mediaSource)


    }

    /**
     * Does nothing when no player exists. Clearing the field makes the later safe calls in mute
     * and unMute skip a released player.
     */
    private fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release();
            mPlayer = null;
        }
    }

    /**
     * With no player the saved volume becomes 0f, so a later unMute would leave the next player
     * silent.
     */
    private fun mute() {
        mCurrentVolume = mPlayer?.volume ?: 0f
        mPlayer?.volume = (0f);
        mMuteButton?.visibility = View.GONE
        mUnMuteButton?.visibility = View.VISIBLE
    }

    private fun unMute() {
        // Restores the volume saved by mute. The value is kept across player swaps, and a new
        // player stays silent while muted until unMute is pressed.
        mPlayer?.volume = (mCurrentVolume);
        mMuteButton?.visibility = View.VISIBLE
        mUnMuteButton?.visibility = View.GONE
    }

    /**
     * Passes the current stream address as a string and the channel id. Request code 100 is
     * matched in onActivityResult.
     */
    private fun enterFullScreen() {
        var intent: Intent = Intent(requireActivity(), MBLiveFullScreenPlayerActivity::class.java);
        Timber.d("Entering full screen url : " + mCurrentUri)
        intent.putExtra(MBLiveFullScreenPlayerActivity.kStreamUrl, mCurrentUri.toString())
        intent.putExtra(MBLiveFullScreenPlayerActivity.kChanngelId, mCurrentChannel?.id)
        startActivityForResult(intent, 100)
    }

    /**
     * Runs for code 100 whatever the result code. The embedded player was released when this
     * screen paused, so the current channel is replayed.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 100) {
            onTabSelected();
        }
    }

    /**
     * Builds an HLS source whose HTTP requests carry the user agent from Config.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {

        val userAgent = Config.getInstance(requireActivity()).userAgent
        val dataSourceFactory = DefaultDataSourceFactory(requireActivity(), userAgent)
        val mediaSource = HlsMediaSource.Factory(dataSourceFactory)
                .createMediaSource(MediaItem.fromUri(uri))
        return mediaSource
    }

    private fun getProgramForChannelID(channelID: Int) {
        Timber.d("Getting program for channel : " + channelID)
        MonoMaxAPI.getLiveProgramForChannelID(channelID, requireContext()
                , successCallBack = this::onGetProgramSuccess,
                failedCallback = this::onGetProgramFailed)
    }

    /**
     * Returns early when detached. A null list leaves the previous adapter in place. The first
     * program's title fills the title line, and the list adapter is replaced each time.
     */
    private fun onGetProgramSuccess(programList: List<LiveProgramElement>?) {
        if (activity == null) return
        if (programList == null) return;
        Timber.d("Get program success : " + programList)
        if (!programList.isEmpty()) {
            mChannelTitleTextView?.text = programList[0].title
        }
        var adapter: MBChannelProgramAdapter = MBChannelProgramAdapter(programList)
        mChannelProgramRecyclerView?.adapter = adapter
    }

    /**
     * Clears the program list but leaves the title line showing the previous channel's program.
     */
    private fun onGetProgramFailed(code: Int, message: String?) {
        if (activity == null) return;
        Timber.d("Get program failed  , code : " + code + ",  message : " + message)
        mChannelProgramRecyclerView?.adapter = null
    }
}
