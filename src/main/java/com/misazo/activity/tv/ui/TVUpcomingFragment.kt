/*
 * Shows a TV screen with one horizontal row of upcoming titles fetched from MonoMaxAPI, with the
 * first title's details and banner in a header area and a trailer player that can replace the
 * banner. onCreateView binds every view and sets up the grid. onViewCreated then builds a
 * GlideBackgroundUpcomingManager from those views and starts loading, and the API success or
 * failure callback fills the grid or shows the error panel. The same manager is handed to every
 * poster card presenter, so the cards and this fragment drive the same header views. The trailer
 * ExoPlayer is built in setupPlayer and torn down by releasePlayer, which onPause, showStaticBG
 * and the playback-ended event all reach.
 */
package com.misazo.activity.tv.ui

import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.media3.common.MediaItem
import androidx.media3.common.Player
import androidx.media3.datasource.DefaultDataSourceFactory
import androidx.media3.exoplayer.ExoPlayer
import androidx.media3.exoplayer.dash.DashMediaSource
import androidx.media3.exoplayer.hls.HlsMediaSource
import androidx.media3.exoplayer.source.MediaSource
import androidx.media3.ui.PlayerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.UpcomingData
import com.misazo.activity.api.model.UpcomingResponse
import com.misazo.activity.tv.customui.GlideBackgroundUpcomingManager
import com.misazo.activity.tv.presenter.GridItemPresenter
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.activity.tv.presenter.UpcomingPosterCardPresenter
import com.misazo.activity.util.Utils

import jp.wasabeef.blurry.Blurry

import timber.log.Timber

/**
 * Implements MainFragmentAdapterProvider so a BrowseSupportFragment host can fetch
 * mMainFragmentAdapter through getMainFragmentAdapter.
 */
class TVUpcomingFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider {
    /**
     * Created in onViewCreated and cancelled and nulled in onDestroyView; onLoadUpcomingSuccess
     * stops early while it is null.
     */
    var mGlideBackgroundManager: GlideBackgroundUpcomingManager? = null
    /**
     * Built when the fragment is constructed, so it exists before any view; its init turns off
     * BrowseSupportFragment scaling for this page.
     */
    internal val mMainFragmentAdapter: HomeUpcomingFragmentAdapterImpl =
        HomeUpcomingFragmentAdapterImpl(this)

    /**
     * These lateinit views are assigned only in onCreateView, so reading them before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mVerticalGridView: VerticalGridView
    lateinit var mTitleTextView: TextView
    lateinit var mDescriptionTextView: TextView
    lateinit var mComingTextView: TextView
    lateinit var mTypeTextView: TextView
    lateinit var mLoadingProgressBar: ProgressBar

    private lateinit var mBackgroundBannerImageView: ImageView
    private lateinit var mPlayerView: PlayerView
    lateinit var mConnotConnectLinearLayout: LinearLayout
    lateinit var mRetryButton: Button
    lateinit var mErrorCodeTextView: TextView
    lateinit var mYearTextView: TextView
    lateinit var mDurationTextView: TextView

    /**
     * Only stored: setEntranceTransitionState writes it and onViewCreated passes it back to the
     * same setter.
     */
    internal var mEntranceTransitionState = true
    /**
     * loadData resets this to false before each fetch and loadFirstItemBannerOnce sets it to true,
     * so the header is filled once per load; onRetryPressed calls loadUpcoming directly and leaves
     * the flag unchanged.
     */
    var isLoadFirstItem = false
    /**
     * Set true in setupPlayer and false in releasePlayer.
     */
    var isTrailerPlaying = false
    val TAG = "TVUpcomingFragment"

    /**
     * Kept on the fragment instance, not the view, so a view recreated for the same instance can
     * redraw the banner in restoreBanner.
     */
    var lastBannerUrl: String? = null
    /**
     * Parsed in setupPlayer; buildMediaSource picks the HLS or DASH source from the text of this
     * string.
     */
    var mTrailerUrl =
        "https://stream.media-host.example/streams/20210601/U37kUN9C24JF92ED/oxZX9YSMFBmKKBva.m3u8"


    // set to true for test data
    val isTest = false

    /**
     * Set in onAttach and not cleared here; the success callback and loadTestData depend on it
     * being non-null.
     */
    var mContext: Context? = null

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        Timber.d("on create view , saved instance : ${savedInstanceState}")
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        val view: View =
            inflater.inflate(R.layout.fragment_tv_upcoming, container, false)

        mVerticalGridView = view.findViewById(R.id.tv_upcoming_vertical_grid_view)
        mTitleTextView = view.findViewById(R.id.tv_upcoming_title_text_view)
        mDescriptionTextView = view.findViewById(R.id.tv_upcoming_description_text_view)
        mTypeTextView = view.findViewById(R.id.tv_upcoming_type_text_view)
        mYearTextView = view.findViewById(R.id.tv_upcoming_year_text_view)
        mDurationTextView = view.findViewById(R.id.tv_upcoming_duration_text_view)
        mComingTextView = view.findViewById(R.id.tv_upcoming_coming_text_view)
        mLoadingProgressBar = view.findViewById(R.id.tv_upcoming_loading_progress_bar)
        mBackgroundBannerImageView = view.findViewById(R.id.tv_upcoming_main_banner)
        mPlayerView = view.findViewById(R.id.tv_upcoming_trailer_player_view)
        mConnotConnectLinearLayout = view.findViewById(R.id.tv_cannot_connect_linear_layout)
        mRetryButton = view.findViewById(R.id.tv_retry_button)
        mErrorCodeTextView = view.findViewById(R.id.tv_code_message_text_view)

        // Retry hides the error panel, shows the spinner and fetches again.
        mRetryButton.setOnClickListener {
            onRetryPressed()
        }


        setupVerticalGridView()


        // Runs after the views are bound; on first creation lastBannerUrl is still null, so
        // nothing is loaded.
        restoreBanner()
        return view
    }

    private fun setupVerticalGridView() {
        mVerticalGridView?.apply {
            // Center selected item (low edge alignment at 50% offset)
            windowAlignment = 1
            windowAlignmentOffset = 0
            windowAlignmentOffsetPercent = 50.0f
            Timber.d("default spacing : $verticalSpacing")
            // Spacing is in pixels between rows.
            verticalSpacing = 20

            // Disable clipping for scaling items
            clipChildren = false
        }
    }

    private fun restoreBanner() {
        Timber.d("restoreBanner()")

        if (lastBannerUrl == null) {
            Timber.d("last banner url is null ,returning")
            return
        }

        Timber.d("restoring last banner url")

        Glide.with(mBackgroundBannerImageView).load(lastBannerUrl).into(mBackgroundBannerImageView)


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("On Create , bundle is : ${savedInstanceState}")


    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Timber.d("Setting glide background manager attach to activity : " + activity + " , title text view : " + mTitleTextView)

        // The manager takes views bound in onCreateView, so it must be built after that, and
        // before loadData, because the success handler returns early without it.
        mGlideBackgroundManager =
            GlideBackgroundUpcomingManager(
                requireActivity(),
                this,
                mBackgroundBannerImageView,
                mPlayerView,
                mTitleTextView,
                mDescriptionTextView,
                mTypeTextView,
                mYearTextView,
                mDurationTextView,
                mComingTextView
            )

        setEntranceTransitionState(mEntranceTransitionState)

        // Goes through the test branch or the network fetch depending on isTest.
        loadData()


    }


    override fun onResume() {
        super.onResume()
        try {
            val view: View? = getView()
            val parent = view?.rootView
            // Removes any Blurry overlay from the root view; with no view, the cast of null fails
            // and the catch below only logs it.
            Blurry.delete(parent as ViewGroup)
        } catch (err: Exception) {
            Timber.e("Blurry error : $err")
        }
        val activity = getActivity()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Stops the manager's pending work before its views are destroyed; nulling it makes a late
        // API response return early.
        mGlideBackgroundManager?.cancelEveryting()
        mGlideBackgroundManager = null
    }

    private fun showLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE;
        mVerticalGridView.visibility = View.GONE;
    }

    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.GONE;
        mVerticalGridView.visibility = View.VISIBLE;
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.mContext = context
    }

    /**
     * With isTest false, the flag is cleared first so the coming success can fill the header
     * again.
     */
    private fun loadData() {
        if (this.isTest) {
            loadTestData()
        } else {
            isLoadFirstItem = false
            loadUpcoming()
        }
    }

    /**
     * Builds 10 rows of 10 string items each; mContext!! throws if the fragment is not attached.
     */
    private fun loadTestData() {
        val rowsAdapter = ArrayObjectAdapter(ListRowPresenter())

        for (i in 1..10) {

            val gridRowAdapter = ArrayObjectAdapter(GridItemPresenter(this.mContext!!))
            for (j in 1..10) {
                gridRowAdapter.add("Item $j")
            }

            val header = HeaderItem("Header$i")
            rowsAdapter.add(ListRow(i.toLong(), header, gridRowAdapter))
        }

        mVerticalGridView.adapter = ItemBridgeAdapter(rowsAdapter)
    }


    private fun loadUpcoming() {

        Timber.d("loading home feed")
        showLoading()
        val activity = requireActivity()

        // Callbacks are passed as function references; exactly one of them is expected to run per
        // request.
        MonoMaxAPI.getUpcoming(
            activity,
            ::onLoadUpcomingSuccess,
            ::onLoadUpcomingFailed
        )
    }

    private fun onLoadUpcomingSuccess(upcomingResponse: UpcomingResponse?) {
        Timber.d("Get home feed success")
        // hide connot connect
        mConnotConnectLinearLayout.visibility = View.INVISIBLE;

        if (activity == null || mContext == null) {
            Timber.d("Get upcoming mContext : $mContext")
            return
        }

        hideLoading()

        val rowsAdapter = ArrayObjectAdapter(MovieListRowPresenter())
        var firstElementBanner: UpcomingData? = null

        val upcomingList = upcomingResponse?.data

        // A null or empty list shows a toast and returns; loading is already hidden, and no new
        // adapter is set.
        if (upcomingList == null || upcomingList.size == 0) {
            activity?.runOnUiThread {
                Toast.makeText(activity, "Section list is null or empty", Toast.LENGTH_SHORT).show()
            }
            return;
        }


        // mGlideBackgroundManager is created in onViewCreated before loadData runs and is cleared
        // in onDestroyView, so a response arriving after the view is gone stops here.
        val glideBackgroundManager = mGlideBackgroundManager ?: return
        // Card size comes from dimension resources, and every card gets the same background
        // manager as this fragment.
        val gridRowPresenterSelector: UpcomingPosterCardPresenter =
            UpcomingPosterCardPresenter(
                requireActivity(),
                resources.getDimensionPixelSize(R.dimen.tv_upcoming_card_width),
                resources.getDimensionPixelSize(R.dimen.tv_upcoming_card_height),
                glideBackgroundManager
            )

        val gridRowAdapter = ArrayObjectAdapter(gridRowPresenterSelector)



        for (data: UpcomingData in upcomingList) {
            // Copies each item with null fields replaced: numbers become 0, strings become "", and
            // trailer stays null. For example, an item with a null year and a null duration shows
            // year "0" and duration "0 " plus the minutes text.
            val data: UpcomingData = UpcomingData(
                data.id ?: 0,
                data.title ?: "",
                data.description ?: "",
                data.kind ?: "",
                data.year ?: 0,
                data.rate ?: "",
                data.updated ?: "",
                data.poster ?: "",
                data.banner ?: "",
                data.promo ?: "",
                data.url ?: "",
                data.duration ?: 0,
                data.num_episodes ?: 0,
                data.trailer ?: null,
                data.has_reminder ?: "",
                data.start_at ?: ""
            )

            // check if its the first feed of section to set banner
            if (firstElementBanner == null) {

                // Only the first copied item becomes the header source; later items only fill the
                // row.
                firstElementBanner = data


            }

            gridRowAdapter.add(data)
        }

        val header = HeaderItem(getString(R.string.Upcoming))
        // The page always has one row, with id 0.
        rowsAdapter.add(ListRow(0, header, gridRowAdapter))


        // Each successful load replaces the whole adapter, so earlier cards are dropped.
        mVerticalGridView.adapter = ItemBridgeAdapter(rowsAdapter)

        // load banner
        loadFirstItemBannerOnce(firstElementBanner)

        // Moves D-pad focus into the new row.
        mVerticalGridView.requestFocus()
    }

    /**
     * Shows the panel with text such as "code : 404, message : Not Found"; hideLoading also makes
     * the grid visible behind it.
     */
    private fun onLoadUpcomingFailed(code: Int, message: String) {
        Timber.d("Get home feed failed")
        // show connot connect
        mConnotConnectLinearLayout.visibility = View.VISIBLE;
        mLoadingProgressBar.visibility = View.GONE

        mErrorCodeTextView.setText("code : " + code + ", message : " + message)

        hideLoading()

    }

    /**
     * Without a context it returns before setting isLoadFirstItem, so a later call can still fill
     * the header.
     */
    private fun loadFirstItemBannerOnce(firstElement: UpcomingData?) {
        if (context == null) {
            return
        }
        Timber.d("loadfiestItembanneronce()")

        if (isLoadFirstItem) {
            Timber.d("already load first item , returning")
            return
        }


        isLoadFirstItem = true

        // Clears only title, type and description; year, duration and coming keep whatever text
        // they had.
        if (firstElement == null) {
            // set nul things if first item is null
            Timber.d("First item is null,  setting blank")
            mTitleTextView.text = ""
            mTypeTextView.text = ""
            mDescriptionTextView.text = ""
        } else {
            Timber.d("first item is NOT null , setting detail")


            // Formats start_at with Utils.formatExpireDate and splits it on single spaces. Tokens
            // "A B C D" give the coming string plus " A B C", and the fourth token is dropped.
            val newFormatDate: Array<String>? = firstElement.start_at?.let {
                Utils.formatExpireDate(it).split(" ").toTypedArray()
            }
            // Fewer than three tokens, or no start_at, falls back to the coming-soon string.
            if (newFormatDate != null && newFormatDate.size != 0 && newFormatDate.size >= 3) {
                val formatDate =
                    getString(R.string.coming) + " " + newFormatDate[0] + " " + newFormatDate[1] + " " + newFormatDate[2]
                mComingTextView.text = formatDate
            } else {
                mComingTextView.text = getString(R.string.coming_soon)
            }

            mTitleTextView.setText(firstElement.title)
            mDescriptionTextView.text = firstElement.description

            // The match is case-insensitive, so "Movie" or "MOVIE" count as movie and any other
            // kind, including "", shows as series.
            mTypeTextView.text =
                getString(if (firstElement.kind.equals("movie", true)) R.string.Movie else R.string.Series)
            mYearTextView.text = firstElement.year.toString()
            mDurationTextView.text =
                firstElement.duration.toString() + " " + getString(R.string.minutes)

            // also load banner
            Glide.with(mBackgroundBannerImageView)
                .load(firstElement.banner)
                .centerCrop()
                .placeholder(R.drawable.left_to_right_black_gradient)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.color.black)
                .into(mBackgroundBannerImageView)

            // Stored so restoreBanner can reload it without the full details.
            lastBannerUrl = firstElement.banner
        }

    }

    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }


    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> {
        return mMainFragmentAdapter
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    /**
     * Hands the host the fragment it wraps and forwards entrance-transition changes to it.
     */
    inner class HomeUpcomingFragmentAdapterImpl(fragment: TVUpcomingFragment) :
        BrowseSupportFragment.MainFragmentAdapter<TVUpcomingFragment>(fragment) {
        init {
            setScalingEnabled(false)
        }

        override fun setEntranceTransitionState(state: Boolean) {
            (getFragment() as TVUpcomingFragment).setEntranceTransitionState(state)
        }
    }

    // region Trailer Functions

    fun showStaticBG() {
        // Skips work once the fragment is detached, because the player listener can still fire;
        // the view changes are posted to the UI thread.
        if (!isAdded) {
            return
        }
        requireActivity().runOnUiThread {
            mBackgroundBannerImageView.visibility = View.VISIBLE
            mPlayerView.visibility = View.GONE
            releasePlayer()
        }
    }

    /**
     * Unlike showStaticBG, this has no isAdded check and changes the views on the calling thread.
     */
    fun showTrailerView() {

        mBackgroundBannerImageView.visibility = View.GONE
        mPlayerView.visibility = View.VISIBLE
    }

    private var mPlayer: ExoPlayer? = null

    /**
     * Releases any earlier player first, so only one ExoPlayer is held in mPlayer at a time.
     */
    fun setupPlayer() {

        releasePlayer()
        showTrailerView()
        isTrailerPlaying = true

        mPlayer = ExoPlayer.Builder(requireContext()).build()

        mPlayerView.player = mPlayer
        mPlayerView.controllerAutoShow = false
        mPlayerView.controllerShowTimeoutMs = 2000
        // With useController false no playback controls are shown, whatever the timeout settings.
        mPlayerView.useController = false

        mPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                // When playback reaches the end, the banner comes back and the player is released
                // through showStaticBG.
                if (playbackState == Player.STATE_ENDED) {
                    // Player.STATE_ENDED is used when the player finished playing the current media item.
                    if (isAdded) {
                        Timber.d("trailer ended, showing bg")
                        this@TVUpcomingFragment?.showStaticBG()
                    }
                }
            }
        })

        val uri: Uri = Uri.parse(mTrailerUrl)


        // Produces DataSource instances through which media data is loaded.
        val mediaSource = buildMediaSource(uri)

        // Prepare the player with the media source.
        mPlayer?.playWhenReady = true
        mPlayer?.prepare(mediaSource)

    }

    /**
     * Calling this again with no player only resets the flag.
     */
    fun releasePlayer() {
        mPlayer?.release()
        mPlayer = null
        isTrailerPlaying = false
    }

    private fun buildMediaSource(uri: Uri): MediaSource {
        // Both the user agent and the data source factory need an attached context, because
        // requireContext throws otherwise.
        val userAgent =
            Config.getInstance(requireContext()).getUserAgent()

        val dataSourceFactory =
            DefaultDataSourceFactory(requireContext(), userAgent)
        // Any URI containing "m3u8" anywhere goes to HLS; every other URI is treated as DASH.
        return if (uri.toString().contains("m3u8")) HlsMediaSource.Factory(dataSourceFactory)
            .createMediaSource(MediaItem.fromUri(uri)) else DashMediaSource.Factory(
            dataSourceFactory
        ).createMediaSource(MediaItem.fromUri(uri))
    }

    override fun onPause() {
        super.onPause()
        // Stops the manager's timer so nothing fires while the fragment is paused.
        mGlideBackgroundManager?.cancelTimer()

        // The player is released right away by the next call; the block that showStaticBG posts
        // later finds mPlayer null and only restores visibility.
        showStaticBG()
        releasePlayer()
    }

    // region On Retry

    private fun onRetryPressed() {
        // Mirrors the click handler set in onCreateView: hide the error panel, show the spinner,
        // then fetch.
        mConnotConnectLinearLayout.visibility = View.INVISIBLE
        mLoadingProgressBar.visibility = View.VISIBLE
        loadUpcoming()

    }


    // endregion
    companion object {
        const val kGenreSelectRequestCode = 1112;
    }
}
