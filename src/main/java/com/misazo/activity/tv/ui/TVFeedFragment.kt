/*
 * Shows a TV browse screen for one feed, chosen by the mode argument (home, movie home, series
 * home or favourites), as leanback rows in a vertical grid under a detail header and background
 * banner. loadData takes the feed from DataCache while it is fresh and otherwise from the API
 * helper. The success handlers cache the reply, build one row per section with card presenters,
 * and fill the header from the first item only once. The header then requests product detail to
 * add episode counts, genres and a top-10 badge. Trailer playback uses the public setupPlayer,
 * showStaticBG and releasePlayer methods, and genre picks go out to another activity whose result
 * opens a list or home screen.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.leanback.app.BrowseSupportFragment
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.HeaderItem
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.Presenter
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
import com.misazo.activity.api.model.FavoriteElement
import com.misazo.activity.api.model.GenreElement
import com.misazo.activity.api.model.HomeResponse
import com.misazo.activity.api.model.MovieElement
import com.misazo.activity.api.model.PeoplePosterElement
import com.misazo.activity.api.model.ProductElement
import com.misazo.activity.cache.DataCache
import com.misazo.activity.tv.customui.GlideBackgroundManager
import com.misazo.activity.tv.event.KeyPressEvent
import com.misazo.activity.tv.presenter.GridItemPresenter
import com.misazo.activity.tv.presenter.MovieListRowPresenter
import com.misazo.activity.tv.presenter.MoviePosterCardPresenter
import com.misazo.activity.tv.presenter.MoviePosterCardPresenterDelegate
import com.misazo.activity.tv.sidemenu.TVMainTabsActivity
import com.misazo.activity.util.HomeResponseFilter
import com.misazo.activity.util.Top10
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.ui.model.sport.Event2TrackDataModel
import com.misazo.ui.util.SystemUtils

import jp.wasabeef.blurry.Blurry

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import org.koin.android.ext.android.inject

import timber.log.Timber

/**
 * BrowseSupportFragment hosts this through MainFragmentAdapterProvider. Card presenters call back
 * into it through MoviePosterCardPresenterDelegate, which is why each presenter built here
 * receives this fragment.
 */
class TVFeedFragment : Fragment(), BrowseSupportFragment.MainFragmentAdapterProvider, MoviePosterCardPresenterDelegate {

    /**
     * When true, loadData fills the grid with generated placeholder rows instead of fetching a
     * feed. The setter is private, so only this class can switch it.
     */
    var isTest = false
        private set

    /**
     * The view fields from here down are bound in onCreateView and must not be read before it
     * runs. The header views are also handed to GlideBackgroundManager, so that object and this
     * fragment write to the same views.
     */
    lateinit var mVerticalGridView: VerticalGridView
    lateinit var mGenreSelectButton: AppCompatButton
    lateinit var mTitleTextView: TextView
    lateinit var mDescriptionTextView: TextView
    lateinit var mLogoImageView: ImageView
    lateinit var mTypeTextView: TextView
    lateinit var mYearTextView: TextView
    lateinit var mTop10TextView: TextView
    lateinit var mRateTextView: TextView
    lateinit var mKeywordTextView: TextView
    lateinit var mLengthEpisode: TextView
    private lateinit var mBackgroundBannerImageView: ImageView
    private lateinit var mPlayerView: PlayerView
    /**
     * Non-null only between setupPlayer and releasePlayer; releasePlayer sets it back to null
     * after releasing it.
     */
    private var mPlayer: ExoPlayer? = null
    lateinit var mLoadingProgressBar: ProgressBar
    /**
     * Error panel, shown when a load fails or the favourite list is empty. It is made INVISIBLE
     * rather than GONE while hidden, so it keeps its layout space.
     */
    lateinit var mConnotConnectLinearLayout: LinearLayout
    lateinit var mRetryButton: Button
    lateinit var mErrorCodeTextView: TextView
    private lateinit var mMovieLinearLayout: LinearLayout
    private lateinit var mSportLiveLinearLayout: LinearLayout
    private lateinit var mCompetitionNameTextView: TextView
    private lateinit var mHomeTeamTextView: TextView
    private lateinit var mAwayTeamTextView: TextView
    private lateinit var mMatchStatusTextView: TextView

    /**
     * Created in onViewCreated and cancelled and cleared in onDestroyView. The success handlers
     * force-unwrap it when they build presenters, so they must only run while the view exists.
     */
    var mGlideBackgroundManager: GlideBackgroundManager? = null
    /**
     * Guards loadFirstItemBannerOnce so the header is filled from a feed only once. loadData
     * resets it before a network fetch but not when serving from cache, so a recreated view keeps
     * the header state it had.
     */
    var isLoadFirstItem: Boolean = false
    /**
     * Set whenever the header banner is loaded, so restoreBanner can redraw it when the view is
     * recreated while this fragment instance survives.
     */
    var lastBannerUrl: String? = null

    /**
     * True from setupPlayer until releasePlayer runs.
     */
    var isTrailerPlaying: Boolean = false

    /**
     * Set in onAttach. The API calls, presenters and loadTestData force-unwrap it, so they need
     * the fragment to be attached.
     */
    var mContext: Context? = null

    /**
     * Parsed from arguments in onCreateView. loadData, the success handlers, hideLoading and the
     * genre flows all branch on it, so it must be set before any of them run.
     */
    private lateinit var mode: TVFeedFragmentMode

    private var mGenreID: Int = Int.MIN_VALUE

    val TAG: String = "TVFeedFragment"

    /**
     * Handed to BrowseSupportFragment through getMainFragmentAdapter.
     */
    internal val mMainFragmentAdapter: HomeFeedFragmentAdapterImpl = HomeFeedFragmentAdapterImpl(this)
    /**
     * Holds the last entrance transition state pushed by the host through
     * HomeFeedFragmentAdapterImpl.
     */
    internal var mEntranceTransitionState = true

    /**
     * Resolved lazily by Koin on first use, in onResume or onClickPlayer.
     */
    private val event2Tracker: Event2Tracker by inject()

    /**
     * Bridge that BrowseSupportFragment uses to talk to this fragment. Scaling is turned off in
     * init so the host does not scale this content when the headers panel opens. Entrance
     * transition state is passed on to the fragment's own setter.
     */
    inner class HomeFeedFragmentAdapterImpl(fragment: TVFeedFragment) :
            BrowseSupportFragment.MainFragmentAdapter<TVFeedFragment>(fragment) {

        init {
            setScalingEnabled(false)
        }

        override fun setEntranceTransitionState(state: Boolean) {
            fragment.setEntranceTransitionState(state)
        }
    }

    fun setEntranceTransitionState(state: Boolean) {
        mEntranceTransitionState = state
    }

    override fun getMainFragmentAdapter(): BrowseSupportFragment.MainFragmentAdapter<*> {
        return mMainFragmentAdapter
    }

    /**
     * Registering in onStart and unregistering in onStop means onKeypressEvent only gets key
     * events while the fragment is started. The two calls must stay paired, because EventBus
     * throws when the same subscriber registers twice.
     */
    override fun onStart() {
        super.onStart()
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        EventBus.getDefault().unregister(this)
        super.onStop()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        Timber.d("on create view , saved instance : " + savedInstanceState)
        // The mode travels as the enum constant's name string. valueOf throws
        // IllegalArgumentException for a name with no matching constant. Without arguments, or
        // without the key, it falls back to HomeFeed.
        mode = if (arguments == null) {
            TVFeedFragmentMode.valueOf(TVFeedFragmentMode.HomeFeed.name)
        } else TVFeedFragmentMode.valueOf(arguments!!.getString(ARG_MODE,
                TVFeedFragmentMode.HomeFeed.name))

        val view = inflater.inflate(R.layout.fragment_tv_home_feed, container, false)
        mVerticalGridView = view.findViewById(R.id.tv_home_feed_vertical_grid_view)
        mGenreSelectButton = view.findViewById(R.id.tv_home_feed_genre_select_button)
        // The genre button opens the genre picker; the result comes back in onActivityResult.
        mGenreSelectButton.setOnClickListener { onGenreSelectButtonPressed() }
        mTitleTextView = view.findViewById(R.id.tv_home_feed_title_text_view)
        mLogoImageView = view.findViewById(R.id.tv_home_feed_logo)
        mDescriptionTextView = view.findViewById(R.id.tv_home_feed_description_text_view)
        mTypeTextView = view.findViewById(R.id.tv_home_feed_type_text_view)
        mYearTextView = view.findViewById(R.id.tv_home_feed_year_text_view)
        mTop10TextView = view.findViewById(R.id.tv_home_feed_top10_text_view)
        mRateTextView = view.findViewById(R.id.tv_home_feed_rate_text_view)
        mKeywordTextView = view.findViewById(R.id.tv_home_feed_keyword_text_view)
        mLengthEpisode = view.findViewById(R.id.tv_home_feed_length_episode_text_view)
        mLoadingProgressBar = view.findViewById(R.id.tv_home_feed_loading_progress_bar)
        mBackgroundBannerImageView = view.findViewById(R.id.tv_home_feed_main_banner)
        mPlayerView = view.findViewById(R.id.tv_home_feed_trailer_player_view)
        mConnotConnectLinearLayout = view.findViewById(R.id.tv_cannot_connect_linear_layout)
        mRetryButton = view.findViewById(R.id.tv_retry_button)
        mErrorCodeTextView = view.findViewById(R.id.tv_code_message_text_view)
        // Retry re-runs loadData, which may be served from the cache or from the network.
        mRetryButton.setOnClickListener { onRetryPressed() }

        mMovieLinearLayout = view.findViewById(R.id.tv_home_feed_movie_linear_layout)
        mSportLiveLinearLayout = view.findViewById(R.id.tv_home_feed_sport_live_linear_layout)
        mCompetitionNameTextView = view.findViewById(R.id.cell_tv_competition_name_text_view)
        mHomeTeamTextView = view.findViewById(R.id.cell_tv_home_team_text_view)
        mAwayTeamTextView = view.findViewById(R.id.cell_tv_away_team_text_view)
        mMatchStatusTextView = view.findViewById(R.id.cell_tv_match_status_text_view)


        // Rounded or outlined backgrounds for the header badges and the genre button, all with the
        // same 8f radius.
        ViewUtil.setRediusForView(mTop10TextView, requireActivity(), 8f, R.color.orangeColor)
        ViewUtil.setRediusForView(mTypeTextView, requireActivity(), 8f, R.color.gray_242424)
        ViewUtil.setStrokeRadiusForView(mRateTextView, requireActivity(), 8f, R.color.clear, R.color.gray_6B6B6B, 2)
        ViewUtil.setRediusForView(mGenreSelectButton, requireActivity(), 8f, R.color.gray_242424)

        // Gives the genre button a different background while it has focus, so remote-control
        // users can see when it is selected.
        ViewUtil.setFocusColorAndRediusForView(mGenreSelectButton, requireActivity(), R.color.gray_242424,
                R.color.primaryColor, 8f)
        // sport live event
        ViewUtil.setRediusForView(mCompetitionNameTextView, requireActivity(), 8f, R.color.white)

        // restoreBanner runs after the banner view is bound, so a recreated view shows the
        // previous banner before any data arrives.
        setupVerticalGridView()
        restoreBanner()
        return view
    }

    /**
     * Pins the grid's key line at 40% of its height, aligned from the low edge, so the selected
     * row sits high on screen and the first rows stay at the top. clipChildren is false so
     * enlarged focused cards can draw outside their row bounds.
     */
    private fun setupVerticalGridView() {
        mVerticalGridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        mVerticalGridView.windowAlignmentOffset = 0
        mVerticalGridView.windowAlignmentOffsetPercent = 40f
        Timber.d("default spacing : " + mVerticalGridView.verticalSpacing)
        mVerticalGridView.verticalSpacing = 20
        mVerticalGridView.clipChildren = false
    }

    /**
     * On the first creation lastBannerUrl is still null, so nothing is loaded. It only has a value
     * after loadFirstItemBannerOnce has run on an earlier view.
     */
    private fun restoreBanner() {
        Timber.d("restoreBanner()")
        if (lastBannerUrl == null) {
            Timber.d("last banner url is null ,returning")
            return
        }
        Timber.d("restoring last banner url")

        Glide.with(requireContext())
                .load(lastBannerUrl)
                .into(mBackgroundBannerImageView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        Timber.d("On Create , bundle is : " + savedInstanceState)
    }

    /**
     * The background manager must exist before loadData. With a fresh cache, loadData calls the
     * success handler at once, and that handler force-unwraps mGlideBackgroundManager.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        Timber.d("Setting glide background manager attach to activity : " + activity + " ," + " title text view : " + mTitleTextView)
        mGlideBackgroundManager = GlideBackgroundManager(requireActivity(), this,
                mBackgroundBannerImageView, mPlayerView, mTitleTextView,
                mDescriptionTextView, mTypeTextView, mYearTextView, mLogoImageView,
                mTop10TextView, mRateTextView, mKeywordTextView, mLengthEpisode, mMovieLinearLayout,
                mSportLiveLinearLayout,mCompetitionNameTextView,mHomeTeamTextView,mAwayTeamTextView,mMatchStatusTextView)
        setEntranceTransitionState(mEntranceTransitionState)
        loadData()
    }

    /**
     * Removes any blur that blurEverything laid over the root view before another activity opened.
     * If the view is null the cast throws, and the catch only logs it. The screen-view event name
     * depends on mode, and favourites logs nothing.
     */
    override fun onResume() {
        super.onResume()
        Timber.d("homefeed favourit cashe onResume mode : $mode")
        try {
            Blurry.delete(view?.rootView as ViewGroup)
        } catch (e: java.lang.Exception) {
            Timber.e("Blurry error : $e")
        }
        if (activity == null) {
            return
        }


        when (mode) {
            TVFeedFragmentMode.HomeFeed -> {
                event2Tracker.logScreenViewed("home")
            }
            TVFeedFragmentMode.HomeMovie -> {
                event2Tracker.logScreenViewed("movie_home")
            }
            TVFeedFragmentMode.HomeSeries -> {
                event2Tracker.logScreenViewed("series_home")
            }
            else -> {}
        }

    }

    /**
     * Stops pending work in the manager and drops it; the next onViewCreated builds a new one for
     * the new views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        mGlideBackgroundManager?.cancelEverything()
        mGlideBackgroundManager = null
    }


    /**
     * Hides the grid and the genre button while a fetch runs. The error panel goes INVISIBLE so it
     * does not flash during a retry.
     */
    private fun showLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mVerticalGridView.visibility = View.GONE
        mGenreSelectButton.visibility = View.GONE
        mConnotConnectLinearLayout.visibility = View.INVISIBLE
    }

    /**
     * The genre button comes back only in the three home modes. Any other mode, including
     * favourites, keeps it GONE.
     */
    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.GONE
        mVerticalGridView.visibility = View.VISIBLE
        mGenreSelectButton.visibility = when (mode) {
            TVFeedFragmentMode.HomeFeed -> View.VISIBLE
            TVFeedFragmentMode.HomeMovie -> View.VISIBLE
            TVFeedFragmentMode.HomeSeries -> View.VISIBLE
            else -> View.GONE
        }
    }

    /**
     * Picks cache or network for each mode. A cached response goes straight to the success handler
     * without resetting isLoadFirstItem, so a recreated view keeps its header. The cached getters
     * are force-unwrapped, so a false shouldRefresh result must mean a response is stored, or this
     * throws.
     */
    private fun loadData() {
        if (isTest) {
            loadTestData()
        } else {
            Timber.d("homefeed favourit cashe mode : $mode")
            when (mode) {
                TVFeedFragmentMode.HomeFeed -> {
                    if (DataCache.shouldRefreshHome()) {
                        isLoadFirstItem = false
                        loadHomeFeed()
                    } else {
                        val home = DataCache.getHomeResponse()
                        handleHomeFeedSuccess(home!!)
                    }
                }
                TVFeedFragmentMode.HomeMovie -> {
                    if (DataCache.shouldRefreshHomeMovieResponse()) {
                        isLoadFirstItem = false
                        loadHomeMovieFeed()
                    } else {
                        val homeMovie = DataCache.getHomeMovieResponse()
                        handleHomeFeedSuccess(homeMovie!!)
                    }
                }
                TVFeedFragmentMode.HomeSeries -> {
                    if (DataCache.shouldRefreshHomeSeriesResponse()) {
                        isLoadFirstItem = false
                        loadHomeSeriesFeed()
                    } else {
                        val homeMovieSeries = DataCache.getHomeSeriesResponse()
                        handleHomeFeedSuccess(homeMovieSeries!!)
                    }
                }
                // The genre button is hidden both before and after the load, because the favourite
                // paths call hideLoading, which never shows it in this mode.
                TVFeedFragmentMode.FavouriteFeed -> {
                    hideGenreSelectButton()
                    if (DataCache.shouldRefreshFavList()) {
                        Timber.d("homefeed favourit cashe if : ${DataCache.shouldRefreshFavList()}")
                        isLoadFirstItem = false
                        loadFavouriteList()
                    } else {
                        Timber.d("homefeed favourit cashe else : ${DataCache.getFavList()}")
                        handleFavouriteListSuccess(DataCache.getFavList())
                    }
                    hideGenreSelectButton()
                }
            }
        }
    }

    /**
     * Builds 10 rows, each with 10 plain string items drawn by GridItemPresenter. Row ids are 1
     * through 10, and header text is "Header" followed by the row number.
     */
    private fun loadTestData() {
        val rowPresenter = ListRowPresenter()
        val rowsAdapter = ArrayObjectAdapter(rowPresenter)

        val bridgeAdapter: ItemBridgeAdapter
        var listRowAdapter: ArrayObjectAdapter

        for (i in 1..10) {

            val gridPresenter: Presenter = GridItemPresenter(mContext!!)
            listRowAdapter = ArrayObjectAdapter(gridPresenter)
            for (j in 1..10) {
                listRowAdapter.add("Item $j")
            }

            val header = HeaderItem("Header$i")
            rowsAdapter.add(ListRow(i.toLong(), header, listRowAdapter))
        }


        bridgeAdapter = ItemBridgeAdapter(rowsAdapter)
        mVerticalGridView.adapter = bridgeAdapter
    }


    /**
     * The success and failure handlers are passed as method references, so they run whenever the
     * API helper invokes them, which may be after the view is gone.
     */
    private fun loadHomeFeed() {
        Timber.d("loading home feed")
        showLoading()
        MonoMaxAPI.getHomeFeed(mContext!!, ::handleHomeFeedSuccess, ::handleHomeFeedFailed)
    }

    private fun loadHomeMovieFeed() {
        Timber.d("loading home movie feed")
        showLoading()
        MonoMaxAPI.getHomeMovieFeed(mContext!!, ::handleHomeFeedSuccess, ::handleHomeFeedFailed)
    }

    private fun loadHomeSeriesFeed() {
        Timber.d("loading home series feed")
        showLoading()
        MonoMaxAPI.getHomeSeriesFeed(mContext!!, ::handleHomeFeedSuccess, ::handleHomeFeedFailed)
    }

    /**
     * Fills the grid from a home-style response, whether freshly fetched or served by loadData
     * from the cache. It caches the response, rebuilds every row, and fills the header from the
     * first movie-like item.
     */
    private fun handleHomeFeedSuccess(homeResponse: HomeResponse) {
        Timber.d("Get home feed success")
        mConnotConnectLinearLayout.visibility = View.INVISIBLE
        // The response is cached before the attachment check, so a reply that arrives after the
        // fragment left still counts for the next loadData.
        when (mode) {
            TVFeedFragmentMode.HomeFeed -> DataCache.setHomeResponse(homeResponse)
            TVFeedFragmentMode.HomeMovie -> DataCache.setHomeMovieResponse(homeResponse)
            TVFeedFragmentMode.HomeSeries -> DataCache.setHomeSeriesResponse(homeResponse)
            else -> Unit
        }
        if (activity == null || mContext == null) {
            return
        }
        hideLoading()
        var firestItem: MovieElement? = null
        // The filter reorders the sections before display. A null or empty result shows a toast
        // and leaves an empty grid, because hideLoading has already run.
        val reArrangeResponse = HomeResponseFilter.reArrangeHomeSectionList(homeResponse)
        if (reArrangeResponse?.data == null || reArrangeResponse.data!!.isEmpty()) {
            activity?.runOnUiThread {
                Toast.makeText(activity, "Section list is null or empty", Toast.LENGTH_SHORT).show()
            }
            return
        }
        Timber.d("Feed home reArrangeResponse : $reArrangeResponse")
        // These hold dimension resource ids, not pixels. Each section reassigns them, and they
        // only become pixels through getDimensionPixelSize when the presenter is built.
        var width = R.dimen.tv_poster_card_width
        var height = R.dimen.tv_poster_card_height
        val rowPresenter = MovieListRowPresenter()
        val rowsAdapter = ArrayObjectAdapter(rowPresenter)
        var index = 0
        var listRowAdapter: ArrayObjectAdapter
        // Each section becomes at most one ListRow titled with the section title. A section whose
        // item list is empty skips with continue before the row is added, so index only counts
        // rows actually added. A type that matches none of the branches still adds a row, with no
        // items.
        for (eachSection in reArrangeResponse.data!!) {

            Timber.d("Feed home reArrangeResponse eachSection : $eachSection")
            val sectionTitle = eachSection.title
            val sectionType = eachSection.type
            val itemList = eachSection.items
            // Banner sections are never turned into rows.
            if (sectionType.equals("banner", ignoreCase = true)) {
                continue
            }

            // Only the section with slug hot-movie gets rank numbers on its cards. Other sections
            // pass 0 in the rank slot.
            val isHotMovie = eachSection.slug.equals("hot-movie", ignoreCase = true)
            val isSportMatchSection: Boolean
            var isLandScapeMode = false
            var isTVShowMode = false
            var isShortClip = false
            // The display hint picks the card size and flags. For example, "tvshow" gives the
            // landscape size with isLandScapeMode and isTVShowMode true and isShortClip false.
            // "sport-match" gives the sport size, and any other hint gives the portrait poster
            // size.
            if (eachSection.display_hint.equals("landscape", ignoreCase = true) ||
                    eachSection.display_hint.equals("tvshow", ignoreCase = true) ||
                    eachSection.display_hint.equals("shortclip", ignoreCase = true)) {
                isSportMatchSection = false;
                isLandScapeMode = true
                isTVShowMode = eachSection.display_hint.equals("tvshow", ignoreCase = true)
                isShortClip = eachSection.display_hint.equals("shortclip", ignoreCase = true)

                width = R.dimen.tv_landscape_card_width
                height = R.dimen.tv_landscape_card_height
            } else if (eachSection.display_hint.equals("sport-match", ignoreCase = true)) {
                isSportMatchSection = true
                Timber.d("Feed home reArrangeResponse width : ${R.dimen.tv_sport_home_poster_card_width}")
                width = R.dimen.tv_sport_home_poster_card_width
                height = R.dimen.tv_sport_home_poster_card_height
            } else {
                isSportMatchSection = false
                width = R.dimen.tv_poster_card_width
                height = R.dimen.tv_poster_card_height
            }
            // Each row gets its own presenter so rows can use different card sizes and flags.
            // Passing this as the delegate routes card clicks to onClickPlayer.
            val posterCardPresenter = MoviePosterCardPresenter(requireActivity(), mContext!!, this,
                    resources.getDimensionPixelSize(width),
                    resources.getDimensionPixelSize(height),
                    mGlideBackgroundManager!!, isHotMovie, isLandScapeMode, isTVShowMode, isShortClip, isSportMatchSection)
            listRowAdapter = ArrayObjectAdapter(posterCardPresenter)
            // History items wrap a product. The kind is "series" when item.sub is present and
            // "movie" otherwise. Items without a product are skipped, and missing fields fall back
            // to fixed defaults.
            if (sectionType.equals("history", ignoreCase = true)) {
                if (itemList == null || itemList.size == 0) {
                    Timber.d("item list for this section is null ,continuing")
                    continue
                }

                for (item in itemList) {
                    val product = item.product
                    val productKind = if (item.sub == null) "movie" else "series"

                    if (product == null) {
                        continue
                    }
                    var productId = 0
                    if (product.id != null) {
                        productId = product.id!!
                    }
                    val productTitle = product.title ?: ""
                    val description = product.description ?: ""
                    val poster = product.poster ?: ""
                    val banner = product.banner ?: ""
                    val promo = item.promo ?: ""
                    val streamUrl = item.stream_url ?: ""
                    val year = product.year ?: 2014
                    val latestEp = item.latest_ep ?: 0

                    val logo = item.logo
                    val rate = item.rate
                    val track = item.track

                    // The same title and description fill both of their slots here, where sport
                    // rows put two different strings. The date slot is empty, and the rank is
                    // always 0 for history.
                    val posterElement = MovieElement(productId, productTitle, productTitle, productKind,
                            description, description, poster, banner, promo, streamUrl, year,
                            "", 0, 0, latestEp, logo, rate, track)
                    // The first element built in any row, in display order, feeds the header
                    // through loadFirstItemBannerOnce.
                    if (firestItem == null) {
                        firestItem = posterElement
                    }

                    listRowAdapter.add(posterElement)
                }
            } else if (sectionType.equals("product", ignoreCase = true)) {
                if (itemList == null || itemList.size == 0) {
                    Timber.d("product item list is null, continuing")
                    continue
                }
                var productRankIndex = 1
                for (item in itemList) {
                    Timber.d("product item $item")
                    var productId = 0
                    if (item.id != null) {
                        productId = item.id!!
                    }
                    val productTitle = item.title ?: ""
                    val productKind = item.kind ?: ""
                    val description = item.description ?: ""
                    val poster = item.poster ?: ""
                    val banner = item.banner ?: ""
                    val promo = item.promo ?: ""
                    val streamUrl = item.stream_url ?: ""
                    val year = item.year ?: 0
                    val latestEp = item.latest_ep ?: 0

                    val logo = item.logo
                    val rate = item.rate
                    val track = item.track

                    val posterElement = MovieElement(productId, productTitle, productTitle, productKind,
                            description, description, poster, banner, promo, streamUrl, year,
                            "", 0, if (isHotMovie) productRankIndex else 0, latestEp, logo, rate, track)
                    if (firestItem == null) {
                        firestItem = posterElement
                    }

                    listRowAdapter.add(posterElement)
                    productRankIndex++
                }
                // A non-null more value is added as one last card after the products. The row
                // presenter receives it as-is, so it must handle that type.
                if (eachSection.more != null) {
                    Timber.d("Handle on movie more : " + eachSection.more)
                    listRowAdapter.add(eachSection.more)
                }
            } else if (sectionType.equals("shortclips", ignoreCase = true)) {
                if (itemList == null || itemList.size == 0) {
                    Timber.d("product item list is null, continuing")
                    continue
                }
                var productRankIndex = 1
                for (item in itemList) {
                    Timber.d("shortclip item $item")
                    val productId = item.product?.id ?: 0
                    val productTitle = item.title ?: ""
                    val productKind = item.kind ?: ""
                    val description = item.product?.description ?: ""
                    val poster = item.product?.poster ?: ""
                    val banner = item.product?.banner ?: ""
                    val promo = item.product?.promo ?: ""
                    val streamUrl = item.stream_url ?: ""
                    val year = item.product?.year ?: 0
                    val latestEp = 0

                    val logo = item.logo
                    val rate = item.rate
                    val track = item.track

                    val posterElement = MovieElement(productId, productTitle, productTitle, productKind,
                            description, description, poster, banner, promo, streamUrl, year,
                            "", 0, if (isHotMovie) productRankIndex else 0, latestEp, logo, rate, track)
                    if (firestItem == null) {
                        firestItem = posterElement
                    }

                    listRowAdapter.add(posterElement)
                    productRankIndex++
                }
                if (eachSection.more != null) {
                    Timber.d("Handle on movie more : " + eachSection.more)
                    listRowAdapter.add(eachSection.more)
                }
            } else if (sectionType.equals("people", ignoreCase = true)) {
                if (itemList == null || itemList.size == 0) {
                    Timber.d("product item list is null, continuing")
                    continue
                }
                for (item in itemList) {
                    Timber.d("product people item $item")
                    val id = item.id ?: 0
                    val title = item.title ?: ""
                    val slug = item.slug ?: ""
                    val imageUrl = item.image_url ?: ""

                    val track = item.track

                    val posterElement2 = PeoplePosterElement(id, title, slug, imageUrl, imageUrl,
                            track?.firstOrNull())
                    listRowAdapter.add(posterElement2)
                }
            } else if (sectionType.equals("sport-matches", ignoreCase = true)) {
                if (itemList == null || itemList.size == 0) {
                    Timber.d("product item list is null, continuing")
                    continue
                }
                var productRankIndex = 1

                for (item in itemList) {
                    Timber.d("Feed home reArrangeResponse sport live item $item")
                    val id = item.id ?: 0
                    val title1 = item.home_team?.name ?: ""
                    val title2 = item.away_team?.name ?: ""
                    val kind = item.match_status ?: ""
                    val description = item.title ?: ""
                    val description_en = item.competition_info?.name ?: ""
                    val poster = item.thumbnail_url ?: ""
                    val banner = item.thumbnail_url ?: ""
                    val promo = item.thumbnail_url ?: ""
                    val streamUrl = item.stream_url ?: ""
                    val year = item.year ?: 0
                    val matchDate = item.match_date.toString()

                    val latestEp = item.latest_ep ?: 0

                    val logo = item.logo
                    val rate = item.rate
                    val track = item.track

                    val posterElement2 = MovieElement(id, title1, title2, kind,
                            description, description_en, poster, banner, promo, streamUrl,
                            year, matchDate, 0, if (isHotMovie) productRankIndex else 0, latestEp, logo, rate, track)
                    if (firestItem == null) {
                        firestItem = posterElement2
                    }

                    listRowAdapter.add(posterElement2)
                    productRankIndex++
                }
            }
            // The row id is the count of rows added before it, so ids run 0, 1, 2… in display
            // order.
            val header = HeaderItem(sectionTitle)
            rowsAdapter.add(ListRow(index.toLong(), header, listRowAdapter))
            index += 1
        }
        // A new adapter replaces the old one, so each call rebuilds the whole grid, and the
        // previous selection and scroll position are lost.
        val bridgeAdapter = ItemBridgeAdapter(rowsAdapter)
        mVerticalGridView.adapter = bridgeAdapter
        loadFirstItemBannerOnce(firestItem)

        mVerticalGridView.requestFocus();

        // hide the left side menu after a short delay
        try {
            // The cast throws ClassCastException when another activity hosts this fragment.
            // Handler() also needs a looper on the calling thread. The catch turns either failure
            // into a log line.
            val activity = activity as TVMainTabsActivity
            Handler().postDelayed({ activity.hideLeftMenu() }, 500)
        } catch (e: Exception) {
            Timber.d("Error while trying to hide left menu")
        }
    }

    /**
     * Shows the error panel with the status code and message, and hides the genre button. The
     * retry button then runs loadData again.
     */
    private fun handleHomeFeedFailed(code: Int, msg: String?) {
        Timber.d("Get home feed failed")
        hideGenreSelectButton()
        mConnotConnectLinearLayout.visibility = View.VISIBLE
        mLoadingProgressBar.visibility = View.GONE
        mErrorCodeTextView.text = "code : $code, message : $msg"
    }


    /**
     * Favourites need an access token. Without one the user sees a toast, and hideLoading reveals
     * an empty grid instead of the error panel.
     */
    private fun loadFavouriteList() {

        Timber.d("Loading favourite")


        if (Config.getInstance(mContext!!).accessToken == null) {
            Timber.d("Auth is null can't load favourite list")
            Toast.makeText(mContext, "Auth is null", Toast.LENGTH_SHORT).show()
            hideLoading()
            return
        }
        showLoading()
        MonoMaxAPI.getFavoritesList(mContext!!, ::handleFavouriteListSuccess, ::handleFavouriteListFailed)
    }

    /**
     * Handles both the network reply and the cached list from loadData. An empty or null list
     * reuses the error panel with the favourite-empty text and focuses retry. A non-empty list is
     * cached and shown as one row titled with the favourites string.
     */
    private fun handleFavouriteListSuccess(favoriteElementList: List<FavoriteElement>?) {
        if (activity == null || mContext == null) {
            return
        }
        hideLoading()
        mConnotConnectLinearLayout.visibility = View.INVISIBLE
        Timber.d("Get favourite list failed")
        if (favoriteElementList == null || favoriteElementList.size == 0) {
            Timber.d("Empty fav list")
            mConnotConnectLinearLayout.visibility = View.VISIBLE
            view?.findViewById<TextView>(R.id.tv_cannot_connect_text_view)?.text = getString(R.string.favorite_empty)
            mErrorCodeTextView.text = "message : Favourite list is empty"
            mRetryButton.setOnClickListener { onRetryPressed() }
            mRetryButton.requestFocus()
            return
        }
        DataCache.setFavList(favoriteElementList)
        var firstItem: MovieElement? = null
        val rowPresenter = MovieListRowPresenter()
        val rowsAdapter = ArrayObjectAdapter(rowPresenter)

        // Favourites always use the portrait poster size. This presenter constructor gets no
        // hot-movie or layout flags.
        val width = R.dimen.tv_poster_card_width
        val height = R.dimen.tv_poster_card_height
        val posterCardPresenter = MoviePosterCardPresenter(requireActivity(), mContext!!, this,
                resources.getDimensionPixelSize(width),
                resources.getDimensionPixelSize(height), mGlideBackgroundManager!!)

        val listRowAdapter = ArrayObjectAdapter(posterCardPresenter)
        val header = HeaderItem(getString(R.string.tv_main_menu_favourites))

        Timber.d("fav list :  $favoriteElementList")
        for (item in favoriteElementList) {
            val product = item.product

            // Each missing product field falls back to 0, an empty string or a fixed year. Promo
            // and stream URL are always empty, and track is null, so these cards carry no tracking
            // data.
            val id = product?.id ?: 0

            val title = product?.title ?: ""
            val kind = product?.kind ?: ""
            val description = product?.description ?: ""

            val poster = product?.poster ?: ""
            val banner = product?.banner ?: ""

            val promo = ""
            val streamUrl = ""

            val year = product?.year ?: 2020
            val latestEp = 0

            val updated = product?.updated ?: ""

            val logo = product?.logo
            val rate = product?.rate
            val track = null

            // The product's updated value goes into the slot that sport rows use for the match
            // date.
            val posterElement = MovieElement(id, title, title, kind, description, description, poster, banner, promo, streamUrl,
                    year, updated, 0, 0, latestEp, logo, rate, track)
            if (firstItem == null) {
                firstItem = posterElement
            }
            listRowAdapter.add(posterElement)

        }
        // Favourites form a single row with id 0.
        rowsAdapter.add(ListRow(0, header, listRowAdapter))
        val bridgeAdapter = ItemBridgeAdapter(rowsAdapter)
        mVerticalGridView.adapter = bridgeAdapter
        loadFirstItemBannerOnce(firstItem)
        mVerticalGridView.requestFocus()
    }

    /**
     * Only a message comes back on this path, so the panel shows no code. The genre button is left
     * as it was.
     */
    private fun handleFavouriteListFailed(msg: String?) {
        Timber.d("Get favourite feed failed")
        mConnotConnectLinearLayout.visibility = View.VISIBLE
        mLoadingProgressBar.visibility = View.GONE
        mErrorCodeTextView.text = "message : $msg"
    }


    /**
     * Fills the header from one element, at most once per load. A null context returns before the
     * flag is set, so a later call can still fill the header. A null element blanks the text and
     * still counts as loaded.
     */
    private fun loadFirstItemBannerOnce(firstElement: MovieElement?) {
        if (context == null) {
            return
        }
        Timber.d("loadfiestItembanneronce()")

        if (isLoadFirstItem) {
            Timber.d("already load first item , returning")
            return
        }
        isLoadFirstItem = true
        if (firstElement == null) {
            Timber.d("First item is null,  setting blank")
            mTitleTextView.text = ""
            mTypeTextView.text = ""
            mDescriptionTextView.text = ""
            return
        }
        Timber.d("first item is NOT null , setting detail")
        // A non-empty logo URL replaces the title text with the logo image. Otherwise the
        // element's name is shown as text and the logo view is hidden.
        if (firstElement.logo != null && firstElement.logo.length != 0) {
            mTitleTextView.visibility = View.GONE
            mLogoImageView.visibility = View.VISIBLE
            Glide.with(requireContext())
                    .load(firstElement.logo)
                    .transition(DrawableTransitionOptions.withCrossFade())
                    .override(300, 120)
                    .error(R.color.black)
                    .into(mLogoImageView)
        } else {
            mTitleTextView.text = firstElement.name
            mTitleTextView.visibility = View.VISIBLE
            mLogoImageView.visibility = View.GONE
        }
        mDescriptionTextView.text = firstElement.description

        // Any type other than "movie", including a sport match status, is labelled with the Series
        // string.
        mTypeTextView.text = if (firstElement.type.equals("movie", ignoreCase = true)) getString(R.string.Movie)
        else getString(R.string.Series)

        mTypeTextView.visibility = View.VISIBLE

        // year is an Int, so it is shown as its decimal digits, for example 2020 becomes "2020".
        mYearTextView.text = firstElement.year.toString() + ""

        Glide.with(requireContext())
                .load(firstElement.banner_url)
                .centerCrop()
                .placeholder(R.drawable.left_to_right_black_gradient)
                .transition(DrawableTransitionOptions.withCrossFade())
                .error(R.color.black)
                .into(mBackgroundBannerImageView)
        // Saved so restoreBanner can show the same banner after the view is recreated.
        lastBannerUrl = firstElement.banner_url


        //add rating
        if (firstElement.rate != null && firstElement.rate!!.length != 0) {
            var rateContainer = ""
            val rateList = firstElement.rate!!.split("_")
            // The rate string is split on "_" and only the second part is shown. For example
            // "TH_GENERAL" shows the localized general rating and "TH_18" shows "18". A rate
            // without "_" has no second part, and shows as "null".
            rateContainer =
                    ("$rateContainer${if (rateList.getOrNull(1).equals("GENERAL", ignoreCase = true)) getString(R.string.RATING_GENERAL) else rateList.getOrNull(1)}")

            mRateTextView.visibility = View.VISIBLE
            mRateTextView.text = rateContainer
        }

        // Detail for the header item's id fills the episode, genre and top-10 parts. Items built
        // without an id ask for id 0.
        getProductDetail(firstElement.id)
    }

    /**
     * mContext is only assigned here and is never cleared in this class.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        mContext = context
    }

    private fun showGenreSelectButton() {
        mGenreSelectButton.visibility = View.VISIBLE
    }

    private fun hideGenreSelectButton() {
        mGenreSelectButton.visibility = View.GONE
    }


    /**
     * Lays an animated, darkened blur over the whole root view, including views outside this
     * fragment. It runs before another activity opens and is removed in onResume. Failures, such
     * as a null view, are only logged.
     */
    private fun blurEverything() {
        try {
            val contentView = view?.rootView as ViewGroup
            Blurry.with(context).radius(10).sampling(8).color(Color.argb(66, 0, 0,
                    0)).async().animate(500).onto(contentView)
        } catch (exception: java.lang.Exception) {
            Timber.e("wasabeef error")
        }
    }

    /**
     * Opens the genre picker for a result under kGenreSelectRequestCode. The product-type extra is
     * sent only in the movie and series modes, so the home feed sends none.
     */
    private fun onGenreSelectButtonPressed() {
        Timber.d("Genre select button pressed")
        blurEverything()
        val intent = Intent(context, TVGenreSelectActivity::class.java)
        when (mode) {
            TVFeedFragmentMode.HomeMovie -> intent.putExtra("TVGenreSelectProductType", "movie")
            TVFeedFragmentMode.HomeSeries -> intent.putExtra("TVGenreSelectProductType", "series")
            else -> Unit
        }

        startActivityForResult(intent, kGenreSelectRequestCode)
        activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Shows the spinner right away. If the cache is still fresh, loadData goes straight to the
     * success handler and hides it again.
     */
    private fun onRetryPressed() {
        mConnotConnectLinearLayout.visibility = View.INVISIBLE
        mLoadingProgressBar.visibility = View.VISIBLE
        loadData()

    }

    /**
     * Moves focus between the grid and the genre button on D-pad presses, but only while the
     * button is visible. UP jumps to the button only if the grid has focus and row 0 was selected
     * both now and at the previous key event. DOWN from the button gives focus back to the grid.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onKeypressEvent(event: KeyPressEvent) {
        //if main genre button is not shown
        if (mGenreSelectButton.visibility != View.VISIBLE) {
            return
        }
        var KeyLog = "got key press event,selectedPosition : " + mVerticalGridView.selectedPosition + " , is enable : " + enableGenreVerticalGridView
        Timber.d(KeyLog)

        if (event.keyCode == KeyEvent.KEYCODE_DPAD_UP) {
            if (mVerticalGridView.hasFocus() && mVerticalGridView.selectedPosition == 0 && enableGenreVerticalGridView) {
                Timber.d("Focusing on genre")
                mGenreSelectButton.requestFocus()
            }
        } else if (event.keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
            if (mGenreSelectButton.hasFocus()) {
                mVerticalGridView.requestFocus()
            }
        }
        // Records whether row 0 is selected after this event, which the next UP press checks.
        enableGenreVerticalGridView = mVerticalGridView.selectedPosition == 0
    }

    /**
     * Starts true so the first UP press on row 0 can reach the genre button.
     */
    private var enableGenreVerticalGridView: Boolean = true

    /**
     * Only an OK result for kGenreSelectRequestCode acts. A missing genre id defaults to 1. Tag
     * and category pages open the product grid list, and origin-home and genre-home pages open the
     * origin and genre home. Any other page value does nothing. Both targets get the movie or
     * series type only in those modes.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        Timber.d("we got activity result , requestCode : $requestCode, result code : $resultCode, data ; $data")
        if (activity == null || activity!!.isFinishing) {
            Timber.d("activity is null or finishing , abort.!!")
        }
        if (requestCode == kGenreSelectRequestCode) {
            if (resultCode == Activity.RESULT_OK) {
                Timber.d("we got genre select ok !!, data : $data")
                val genreId = data?.getIntExtra("TVGenreSelectGenreID", 1) ?: 1
                val genreName = data?.getStringExtra("TVGenreSelectGenreName") ?: ""

                val kGenrePage = data?.getStringExtra("kGenrePage") ?: ""
                val kGenreValue = data?.getStringExtra("kGenreValue") ?: ""
                val kTitleType = data?.getStringExtra("kTitleType") ?: ""
                val kGenre = data?.getStringExtra("kGenre") ?: ""
                val kOrigin = data?.getStringExtra("kOrigin") ?: ""
                Timber.d("selected genre id : " + genreId +
                        ", " + genreName)

                // Tag and category lists need the genre id, name, page kind and value.
                if (kGenrePage.equals("tag", ignoreCase = true) || kGenrePage.equals("category", ignoreCase = true)) {
                    val intent = Intent(requireActivity(), TVProductGridListActivity::class.java)
                    intent.putExtra("TVListGenreActivityGenreID", genreId)
                    intent.putExtra("TVListGenreActivityGenreName", genreName)
                    intent.putExtra("TVListGenreActivityList", kGenrePage)
                    intent.putExtra("TVListGenreActivityGenreValue", kGenreValue)

                    when (mode) {
                        TVFeedFragmentMode.HomeMovie -> intent.putExtra("TVListGenreActivityType", "movie")
                        TVFeedFragmentMode.HomeSeries -> intent.putExtra("TVListGenreActivityType", "series")
                        else -> Unit
                    }
                    blurEverything()
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                } else if (kGenrePage.equals("origin-home", ignoreCase = true) || kGenrePage.equals("genre-home", ignoreCase = true)) {

                    // The origin and genre home gets the title type, genre and origin strings
                    // instead of an id.
                    val intent = Intent(requireActivity(), TVOriginGenreHomeActivity::class.java)
                    intent.putExtra("TVListGenreActivityList", kGenrePage)
                    intent.putExtra("TVListGenreActivityTitleType", kTitleType)
                    intent.putExtra("TVListGenreActivityGenre", kGenre)
                    intent.putExtra("TVListGenreActivityOrigin", kOrigin)

                    when (mode) {
                        TVFeedFragmentMode.HomeMovie -> intent.putExtra("TVListGenreActivityType", "movie")
                        TVFeedFragmentMode.HomeSeries -> intent.putExtra("TVListGenreActivityType", "series")
                        else -> Unit
                    }
                    blurEverything()
                    startActivity(intent)
                    activity?.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                }

            }
        }
    }

    /**
     * Returns the header to the static banner and frees the player. onPause and the
     * end-of-playback listener both call it.
     */
    fun showStaticBG() {
        mBackgroundBannerImageView.visibility = View.VISIBLE
        mPlayerView.visibility = View.GONE
        releasePlayer()
    }

    /**
     * Only swaps which view is visible. Playback starts in setupPlayer, not here.
     */
    fun showTrailerView() {
        mBackgroundBannerImageView.visibility = View.GONE
        mPlayerView.visibility = View.VISIBLE

    }

    /**
     * Releases any earlier player first so only one exists, then builds a new player with its
     * on-screen controls turned off. The listener switches back to the banner when playback ends,
     * and the isAdded check stops it from touching views after the fragment is detached. Playback
     * starts by itself once prepare has buffered enough.
     */
    fun setupPlayer() {
        releasePlayer()
        showTrailerView()

        isTrailerPlaying = true
        mPlayer = ExoPlayer.Builder(requireContext()).build()
        mPlayerView.player = mPlayer
        mPlayerView.useController = false
        mPlayerView.controllerAutoShow = false
        mPlayerView.controllerShowTimeoutMs = 2000
        mPlayer?.addListener(object : Player.Listener {
            override fun onPlayerStateChanged(playWhenReady: Boolean, playbackState: Int) {
                if (playbackState == Player.STATE_ENDED && isAdded) {
                    Timber.d("trailer ended, showing bg")
                    showStaticBG()
                }
            }
        })

        val uri = Uri.parse(mTrailerUrl)
        val mediaSource = buildMediaSource(uri)
        mPlayer?.setPlayWhenReady(true)
        mPlayer?.prepare(mediaSource)
    }

    /**
     * Read by setupPlayer each time it runs, so changing it does not affect a trailer that is
     * already playing.
     */
    var mTrailerUrl: String? = "https://stream.example/streams/trailer.m3u8"
    /**
     * Safe to call repeatedly: with no player it only clears isTrailerPlaying.
     */
    fun releasePlayer() {
        if (mPlayer != null) {
            mPlayer?.release()
            mPlayer = null
        }
        isTrailerPlaying = false
    }

    /**
     * Picks the source type from the URL text. Any URL containing "m3u8" anywhere is built as HLS,
     * and everything else as DASH. For example, a path ending "trailer.m3u8" gives HLS, and one
     * ending ".mpd" gives DASH. Both use the configured user agent.
     */
    private fun buildMediaSource(uri: Uri): MediaSource {
        // These factories are used to construct two media sources below
        val userAgent = Config.getInstance(requireContext()).getUserAgent()
        val dataSourceFactory = DefaultDataSourceFactory(requireContext(), userAgent)
        val mediaSource: MediaSource
        if (uri.toString().contains("m3u8")) {
            mediaSource = HlsMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        } else {
            mediaSource = DashMediaSource.Factory(dataSourceFactory).createMediaSource(MediaItem.fromUri(uri))
        }
        return mediaSource
    }

    /**
     * Stops the manager's timer and returns to the static banner whenever the screen loses focus.
     * The second releasePlayer call finds mPlayer already null and only clears the flag.
     */
    override fun onPause() {
        super.onPause()
        mGlideBackgroundManager?.cancelTimer()
        showStaticBG()
        releasePlayer()
    }

    /**
     * The reply goes to onProductDetailSuccess or onProductDetailFailed, and both check the
     * lifecycle first.
     */
    private fun getProductDetail(mProductId: Int) {
        Timber.d("Getting product detail")
        MonoMaxAPI.getProductDetail(mContext!!, mProductId, ::onProductDetailSuccess, ::onProductDetailFailed)
    }


    /**
     * A failure changes nothing, so the header keeps any earlier episode, genre and top-10
     * details.
     */
    private fun onProductDetailFailed(message: String?) {
        if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return
        Timber.d("on Product detail Failed")

    }

    /**
     * Fills the detail part of the header once the reply arrives, if the fragment is still added
     * and its activity is alive. A series whose available episodes reach num_episodes shows the
     * total, for example "10" plus the Episodes string. Otherwise it shows the updated_to string
     * with "8/10", plus the new-episode weekday when one is set. Any other kind shows the duration
     * in minutes.
     */
    private fun onProductDetailSuccess(movie: ProductElement?, relatedProducts: List<ProductElement>?) {
        if (!isAdded || requireActivity().isFinishing || requireActivity().isDestroyed) return
        if (movie == null) {
            return
        }
        mLengthEpisode.visibility = View.VISIBLE
        mKeywordTextView.visibility = View.VISIBLE

        var episodeString = ""

        when {
            movie.kind.equals("series", ignoreCase = true) -> {
                if (getAvailableEpisodeCount(movie) >= (movie.num_episodes ?: 0)) {
                    episodeString = "${movie.num_episodes} ${getString(R.string.Episodes)}"
                } else {
                    episodeString = "${getString(R.string.updated_to)} " +
                            "${getAvailableEpisodeCount(movie)}/${movie.num_episodes} ${getString(R.string.Episodes)}"

                    if (movie.new_ep_on != null && movie.new_ep_on.isNotEmpty()) {
                        episodeString += " ${movie.num_new_ep} ${getString(R.string.new_episode_updated_every)}" +
                                Utils.getLocalizedDayOfWeek(mContext!!, movie.new_ep_on)
                    }
                }
            }
            else -> {
                episodeString = "${movie.duration} ${getString(R.string.Minutes)}"
            }
        }

        mLengthEpisode.text = episodeString

        // check top 10 here
        if (Top10.isTop10(movie.id!!)) {
            mTop10TextView.visibility = View.VISIBLE
        } else {
            mTop10TextView.visibility = View.GONE
        }

        // Genre names are joined with ", ", for example "Action, Drama". A null genres_list leaves
        // the text empty.
        var genres = ""
        if (movie.genres_list != null) {
            val genresList: List<GenreElement>? = movie.genres_list
            for (item in genresList!!) {
                if (genres.isNotEmpty()) {
                    genres += ", "
                }
                genres += item.name
            }
        }


        try {
            mKeywordTextView.text = genres
            // Runs after layout, when lineCount is known. If the genres wrap, the text is cut so
            // that it ends three characters before the end of the first visible line, then "..."
            // is added. For example, if the first line ends at index 40, the text becomes 37
            // characters plus "...".
            mKeywordTextView.post {
                if (mKeywordTextView.lineCount > 1) {
                    val lineEnd = mKeywordTextView.layout.getLineVisibleEnd(1 - 1)
                    genres = genres.substring(0, lineEnd - "...".length) + "..."
                    mKeywordTextView.text = genres
                }
            }
        } catch (e: Exception) {
            mKeywordTextView.text = ""
        }
    }

    /**
     * Counts episodes whose availability status is true. A null availability or a false status is
     * not counted, and a null or empty episode list gives 0.
     */
    private fun getAvailableEpisodeCount(movie: ProductElement?): Int {

        val episodeList = movie?.episodes

        if (episodeList == null || episodeList.isEmpty()) {
            return 0
        }

        var count = 0
        for (episode in episodeList) {

            val availability = episode.availability
            if (availability?.status == true) {
                count++
            }
        }
        return count
    }

    /**
     * Card presenters call this on a click. It logs the first track entry's name, or "sport_home"
     * when there is none, with that entry's params. It then opens the sport player with the given
     * id and type and a fade transition.
     */
    override fun onClickPlayer(id: Int, type: String, track: List<Event2TrackDataModel>?) {

        Timber.d("Handle on click here id : $id")
        val track2Tracker = track?.firstOrNull()
        val trackName = track2Tracker?.name ?: "sport_home"
        event2Tracker.logSportHomeItemClicked(trackName,track2Tracker?.params)
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(requireContext(), id, type)
        activity?.let {
            SystemUtils.overrideTransition(it, R.anim.fade_in, R.anim.fade_out, false)
        }

    }


    /**
     * ARG_MODE is the bundle key that onCreateView reads back. kGenreSelectRequestCode is the code
     * that onActivityResult matches.
     */
    companion object {
        private const val ARG_MODE = "arg_mode"

        const val kGenreSelectRequestCode: Int = 1112

        /**
         * Stores the mode's name, which onCreateView converts back with valueOf.
         */
        fun newInstance(mode: TVFeedFragmentMode): TVFeedFragment {
            val fragment = TVFeedFragment()
            val bundle = Bundle()
            bundle.putString(ARG_MODE, mode.name)
            fragment.arguments = bundle
            return fragment
        }
    }


}
