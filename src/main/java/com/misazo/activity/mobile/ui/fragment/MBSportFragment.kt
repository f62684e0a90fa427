/*
 * Shows a sports home screen with four sections: a swipeable highlight carousel with a page
 * indicator, a live-stream list, an upcoming list and a replay (vod) list. onViewCreated binds
 * every view and list layout first. A single request through loadSport then fills all four
 * sections: either the first onTabSelected call or a swipe-to-refresh starts it. The success
 * callback sorts the response elements by their type string, reverses the highlight items and
 * hands each section to its binder, which attaches an adapter or shows the section's empty text.
 * The adapters report taps back through the delegate methods, which open the full-screen player or
 * the product detail screen.
 */
package com.misazo.activity.mobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.HistoryPosterElement
import com.misazo.activity.api.model.MoviePosterElement
import com.misazo.activity.api.model.SportHomeData
import com.misazo.activity.api.model.SportHomeElement
import com.misazo.activity.api.model.SportHomeResponse
import com.misazo.activity.mobile.ui.activity.MBLiveFullScreenPlayerActivity
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.adapter.home.MBPosterGridAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.MBSportHighlightAdapter
import com.misazo.activity.mobile.ui.adapter.MBSportHighlightAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.MBSportLiveAdapter
import com.misazo.activity.mobile.ui.adapter.MBSportLiveAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.MBSportRerunAdapter
import com.misazo.activity.util.ViewUtil
import com.rd.PageIndicatorView
import com.rd.animation.type.AnimationType
import timber.log.Timber

/**
 * Implements the three adapter delegate interfaces so every adapter created here reports its
 * clicks back to this fragment.
 */
class MBSportFragment :
    Fragment(),
    MBSportLiveAdapterDelegate,
    MBSportHighlightAdapterDelegate,
    MBPosterGridAdapterDelegate {

    /**
     * Its spinner is switched on by loadSport and switched off by both the success and the failure
     * callback.
     */
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    /**
     * Hidden while a request is in flight and shown again by whichever callback arrives.
     */
    private lateinit var mContentPanel: LinearLayout

    private lateinit var mHighLightPanel: RelativeLayout
    private lateinit var mHighLightRecyclerView: RecyclerView
    private lateinit var mHighLightPageIndicatorView: PageIndicatorView

    private lateinit var mLivePanel: LinearLayout
    private lateinit var mLiveRecyclerView: RecyclerView
    private lateinit var mLiveEmptyTextView: TextView

    private lateinit var mUpcomingPanel: LinearLayout
    private lateinit var mUpcomingRecyclerView: RecyclerView
    private lateinit var mUpcomingEmptyTextView: TextView

    private lateinit var mVodPanel: LinearLayout
    private lateinit var mVodRecyclerView: RecyclerView
    private lateinit var mVodEmptyTextView: TextView

    /**
     * Set after the first onTabSelected, so selecting the tab again does not refetch;
     * swipe-to-refresh calls loadSport directly and ignores this flag.
     */
    private var isLoadOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_mb_sport, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        mSwipeRefreshLayout = view.findViewById(R.id.mb_sport_swipe_refresh)
        mSwipeRefreshLayout.setOnRefreshListener {
            ViewUtil.performHapticOnActivity(requireActivity())
            loadSport()
        }
        // Non-scaling spinner that travels from offset 0 down to 200 pixels from the top.
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, 200)

        mContentPanel = view.findViewById(R.id.mb_sport_content_panel)

        mHighLightPanel = view.findViewById(R.id.mb_sport_highlight_panel)
        mHighLightRecyclerView = view.findViewById(R.id.mb_sport_highlight_recycler_view)
        // Horizontal list paired with the snap helper below, so each swipe settles on exactly one
        // highlight card, matching one indicator dot per item.
        mHighLightRecyclerView.layoutManager = LinearLayoutManager(requireActivity(), RecyclerView.HORIZONTAL, false)
        val snapHelper = PagerSnapHelper()
        snapHelper.attachToRecyclerView(mHighLightRecyclerView)
        mHighLightPageIndicatorView = view.findViewById(R.id.mb_sport_page_indicator_view)

        mLivePanel = view.findViewById(R.id.mb_sport_live_stream_panel)
        mLiveRecyclerView = view.findViewById(R.id.mb_sport_live_stream_list_recycler_view)
        mLiveRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mLiveEmptyTextView = view.findViewById(R.id.mb_sport_live_no_live_text_view)
        // Empty-state texts start hidden; only the load callbacks and binders make them visible.
        mLiveEmptyTextView.visibility = View.GONE

        mUpcomingPanel = view.findViewById(R.id.mb_sport_upcoming_panel)
        mUpcomingRecyclerView = view.findViewById(R.id.mb_sport_upcoming_recycler_view)
        mUpcomingRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mUpcomingEmptyTextView = view.findViewById(R.id.mb_sport_no_upcoming_text_view)
        mUpcomingEmptyTextView.visibility = View.GONE

        mVodPanel = view.findViewById(R.id.mb_sport_vod_panel)
        mVodRecyclerView = view.findViewById(R.id.mb_sport_live_vod_recycler_view)
        mVodRecyclerView.layoutManager = LinearLayoutManager(requireActivity())
        mVodEmptyTextView = view.findViewById(R.id.mb_sport_live_no_vod_text_view)
        mVodEmptyTextView.visibility = View.GONE
    }

    /**
     * Turns the refresh spinner on, starts the request and hides the content behind the activity's
     * loading overlay. Both callbacks undo these three effects.
     */
    private fun loadSport() {
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getSportHome(requireActivity(), { onLoadSportSuccess(it) }, { code, msg ->
            onLoadSportFailed(code, msg)
        })
        mContentPanel.visibility = View.GONE
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
    }

    /**
     * Touches the lateinit views through loadSport, so it must only be called after onViewCreated.
     * If loadSport throws, the flag stays false and the next selection tries again.
     */
    fun onTabSelected() {
        if (!isLoadOnce) {
            loadSport()
            isLoadOnce = true
        }
    }

    /**
     * The request can finish after the fragment has left its activity. In that case
     * requireActivity would throw, so the callback returns before touching any view.
     */
    private fun onLoadSportSuccess(response: SportHomeResponse?) {
        if (activity == null) {
            return
        }
        mSwipeRefreshLayout.isRefreshing = false
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        mContentPanel.visibility = View.VISIBLE

        Timber.d("Sport home response  :$response ")
        // A missing body or data list is treated like an empty screen: highlight hidden and the
        // empty text shown for all three lists.
        if (response == null || response.data == null) {
            mHighLightPanel.visibility = View.GONE
            mLiveEmptyTextView.visibility = View.VISIBLE
            mUpcomingEmptyTextView.visibility = View.VISIBLE
            mVodEmptyTextView.visibility = View.VISIBLE
            return
        }
        // Clears the empty texts left by an earlier failed or empty load, because the binders
        // below only ever set them to VISIBLE.
        mHighLightPanel.visibility = View.VISIBLE
        mLiveEmptyTextView.visibility = View.GONE
        mUpcomingEmptyTextView.visibility = View.GONE
        mVodEmptyTextView.visibility = View.GONE

        // liveHome holds the highlight section, not live streams; liveStreamHome holds the live
        // list.
        var liveHome: SportHomeData? = null
        var liveStreamHome: SportHomeData? = null
        var upcomingHome: SportHomeData? = null
        var vodHome: SportHomeData? = null
        Timber.d("finding highlight ")
        // Types are matched ignoring case, so "VOD" and "vod" both land in vodHome. If a type
        // appears twice, the later element wins. Unrecognised types are skipped.
        response.data.forEach { element ->
            Timber.d("Checking type , " + element.type)
            when {
                element.type.equals(TYPE_HIGHTLIGHT, true) -> {
                    Timber.d("high light found : $element")
                    liveHome = element
                }
                element.type.equals(TYPE_CURRENT, true) -> {
                    Timber.d("live stream data found : $element")
                    liveStreamHome = element
                }
                element.type.equals(TYPE_UPCOMING, true) -> {
                    upcomingHome = element
                }
                element.type.equals(TYPE_VOD, true) -> {
                    Timber.d("vod data found : $element")
                    vodHome = element
                }
            }
        }

        // If building the reversed copy throws, the assignment never happens and liveHome keeps
        // the unreversed data, which is still bound.
        try {
            liveHome = sortHighLightData(liveHome)
        } catch (e: Exception) {
            Timber.d("Failed to reverse highligh data")
        }

        bindHighLight(liveHome)
        bindLiveStream(liveStreamHome)
        bindUpComing(upcomingHome)
        bindVod(vodHome)
    }

    /**
     * Hides the highlight panel and shows the live and vod empty texts. The upcoming empty text
     * and all list adapters are left as they were.
     */
    private fun onLoadSportFailed(code: Int, message: String?) {
        if (activity == null) {
            return
        }
        mSwipeRefreshLayout.isRefreshing = false
        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        mContentPanel.visibility = View.VISIBLE

        Timber.d("On load sport failed ,code : " + code + " ,message : " + message)
        mHighLightPanel.visibility = View.GONE
        mLiveEmptyTextView.visibility = View.VISIBLE
        mVodEmptyTextView.visibility = View.VISIBLE
    }

    // Returns a copy of the highlight data with its items in reverse order
    private fun sortHighLightData(source: SportHomeData?): SportHomeData? {
        // Null or empty input is returned as the same instance. Otherwise items [A, B, C] become
        // [C, B, A] in a new object.
        if (source == null || source.items.isNullOrEmpty()) {
            return source
        }
        // Copies every other field unchanged so only the item order differs from the source.
        return SportHomeData(
            source.title,
            source.description,
            source.type,
            source.layout_type,
            source.content_type,
            source.can_see_more,
            source.items.reversed()
        )
    }

    /**
     * Hides the panel for null or empty data, overriding the VISIBLE state set earlier by
     * onLoadSportSuccess.
     */
    private fun bindHighLight(highLightData: SportHomeData?) {
        if (highLightData == null) {
            mHighLightPanel.visibility = View.GONE
            return
        }
        Timber.d("Binding highlight ")
        if (highLightData.items.isNullOrEmpty()) {
            mHighLightPanel.visibility = View.GONE
            return
        }

        val adapter = MBSportHighlightAdapter(highLightData, this)
        mHighLightRecyclerView.adapter = adapter

        // One dot per item, reset to the first dot because a freshly attached adapter starts at
        // position 0.
        mHighLightPageIndicatorView.count = highLightData.items.size
        mHighLightPageIndicatorView.setSelection(0)
        mHighLightPageIndicatorView.setAnimationType(AnimationType.SWAP)
        // setOnScrollListener replaces the previous listener instead of adding one, so binding
        // again on each refresh does not stack listeners.
        mHighLightRecyclerView.setOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // State 0 is RecyclerView's idle state. Once the snap has settled, the first fully
                // visible position is the page now shown. For example, after swiping from card 0
                // to card 1, the indicator moves to dot 1.
                if (newState == 0) {
                    val layoutManager =
                        mHighLightRecyclerView.layoutManager as LinearLayoutManager
                    mHighLightPageIndicatorView.setSelection(layoutManager.findFirstCompletelyVisibleItemPosition())
                }
            }
        })
    }

    /**
     * Passes true as the adapter's third argument; bindUpComing creates the same adapter type
     * without it.
     */
    private fun bindLiveStream(liveStreamData: SportHomeData?) {
        if (liveStreamData != null && !liveStreamData.items.isNullOrEmpty()) {
            mLiveRecyclerView.adapter = MBSportLiveAdapter(liveStreamData, this,true)
            return
        }
        Timber.d("Showing live stream is empty")
        // Detaching the adapter removes rows left from a previous load before the empty text is
        // shown.
        mLiveRecyclerView.adapter = null
        mLiveEmptyTextView.visibility = View.VISIBLE
    }

    /**
     * Same rules as bindLiveStream: a non-empty item list gets an adapter, otherwise the list is
     * cleared and its empty text shown.
     */
    private fun bindUpComing(upcomingData: SportHomeData?) {
        if (upcomingData != null && !upcomingData.items.isNullOrEmpty()) {
            mUpcomingRecyclerView.adapter = MBSportLiveAdapter(upcomingData, this)
            return
        }

        mUpcomingRecyclerView.adapter = null
        mUpcomingEmptyTextView.visibility = View.VISIBLE
    }

    /**
     * Replays use the rerun adapter rather than the live adapter; null or empty data clears the
     * list and shows the empty text.
     */
    private fun bindVod(vodData: SportHomeData?) {
        if (vodData == null || vodData.items.isNullOrEmpty()) {
            mVodRecyclerView.adapter = null
            mVodEmptyTextView.visibility = View.VISIBLE
            return
        }
        mVodRecyclerView.adapter = MBSportRerunAdapter(vodData, this)
    }

    /**
     * Does nothing when the element has no stream_url. Otherwise it passes the caller's isLive
     * flag, the stream URL and the match id to the player, with the minimize button hidden.
     */
    override fun onLiveMatchClicked(sportHomeElement: SportHomeElement, isLive: Boolean) {
        Timber.d("element clicked : " + sportHomeElement + ", isLive : " + isLive)
        if (sportHomeElement.stream_url != null) {
            val intent = Intent(requireActivity(), MBLiveFullScreenPlayerActivity::class.java)
            intent.putExtra(MBLiveFullScreenPlayerActivity.kIsLive, isLive)
            intent.putExtra(
                MBLiveFullScreenPlayerActivity.kShouldHideMinimizeButton,
                true
            )
            intent.putExtra(
                MBLiveFullScreenPlayerActivity.kStreamUrl,
                sportHomeElement.stream_url
            )
            intent.putExtra(MBLiveFullScreenPlayerActivity.kMatchId, sportHomeElement.id)
            startActivity(intent)
            // The transition must be overridden right after startActivity to replace the default
            // animation for this launch.
            activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out)
        }
    }

    /**
     * Highlights always open the player with isLive set to false and send no match id, unlike
     * onLiveMatchClicked.
     */
    override fun onHighlightElementClicked(sportHomeElement: SportHomeElement) {
        Timber.d("highlight clicked : " + sportHomeElement)
        if (sportHomeElement.stream_url != null) {
            val intent = Intent(requireActivity(), MBLiveFullScreenPlayerActivity::class.java)
            intent.putExtra(MBLiveFullScreenPlayerActivity.kIsLive, false)
            intent.putExtra(
                MBLiveFullScreenPlayerActivity.kShouldHideMinimizeButton,
                true
            )
            intent.putExtra(
                MBLiveFullScreenPlayerActivity.kStreamUrl,
                sportHomeElement.stream_url
            )
            startActivity(intent)
            activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out)
        }
    }

    /**
     * The TYPE_ values are compared case-insensitively against each SportHomeData.type to decide
     * which section an element fills.
     */
    companion object {
        val TAG = "MBSportFragment"
        const val TYPE_HIGHTLIGHT = "hightlight"
        const val TYPE_CURRENT = "current"
        const val TYPE_VOD = "vod"
        const val TYPE_UPCOMING = "upcoming"
    }

    /**
     * Opens the product detail screen for the poster's movieID, passed under the "kProductID"
     * extra.
     */
    override fun onPosterClick(moviePosterElement: MoviePosterElement) {
        Timber.d("on Poster clicked : " + moviePosterElement.movieID)
        val intent = Intent(requireActivity(), MBProductDetailActivity::class.java)
        intent.putExtra("kProductID", moviePosterElement.movieID)

        startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)

    }

    /**
     * Only logs; short-clip taps have no effect on this screen.
     */
    override fun onShortClipsClick() {
        Timber.d("Movie onShortClipsClick :")

    }

    /**
     * Only logs; history check changes are not acted on here.
     */
    override fun onHistoryCheckChange(historyPosterElement: HistoryPosterElement) {
        Timber.d("Movie onHistoryCheckChenge :")
    }


}
