/*
 * Shows a list of upcoming items in a video-playing recycler view. The list loads the first time
 * the tab is selected, and again on pull-to-refresh or retry. loadUpcoming starts the MonoMaxAPI
 * request and shows progress; the success or failure callback hides progress and switches between
 * the content panel and the cannot-connect panel. Playback follows both tab selection and the
 * fragment lifecycle: selecting the tab or resuming plays, while deselecting or pausing stops.
 * Views are bound in onViewCreated, so the tab and lifecycle methods that touch the player need
 * the view to exist first.
 */
package com.misazo.activity.mobile.ui.fragment

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.UpcomingData
import com.misazo.activity.api.model.UpcomingResponse
import com.misazo.activity.mobile.ui.activity.MBProductDetailActivity
import com.misazo.activity.mobile.ui.adapter.MBUpcomingAdapter
import com.misazo.activity.mobile.ui.adapter.MBUpcomingAdapterDelegate
import com.misazo.activity.mobile.ui.customui.VideoPlayerRecyclerView
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

class MBUpcomingFragment : Fragment(), MBUpcomingAdapterDelegate {

    lateinit var mControlUpcomingLinearLayout: LinearLayout
    lateinit var mConnotConnectLinearLayout: LinearLayout
    lateinit var mRetryButton : Button
    lateinit var mErrorCodeTextView: TextView
    private lateinit var mUpcomingRecyclerView: VideoPlayerRecyclerView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    /**
     * Set by onTabSelected and onTabDeSelected; it decides whether onResume resumes playback and
     * whether the delayed step after a load pauses it again.
     */
    private var mIsTabSelected = false
    /**
     * Makes only the first onTabSelected start a load; later loads come from pull-to-refresh or
     * the retry button.
     */
    private var isLoadOnce = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

    }

    override fun onDestroy() {
        // Uses the lateinit recycler view, so it relies on onViewCreated having run.
        mUpcomingRecyclerView.releasePlayer()
        super.onDestroy()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        return inflater.inflate(R.layout.fragment_mb_upcoming, container, false)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("upcoming fragment resume")
        // A resumed fragment whose tab is not selected stays paused.
        if (mIsTabSelected)
            mUpcomingRecyclerView.resumePlayer()
    }

    override fun onPause() {
        super.onPause()
        Timber.d("upcoming fragment pause")
        mUpcomingRecyclerView.pausePlayer()
    }

    fun onTabDeSelected() {
        Timber.d("on tab deselected")
        mIsTabSelected = false
        mUpcomingRecyclerView.pausePlayer()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mSwipeRefreshLayout = view.findViewById(R.id.mb_upcoming_swipe_refresh)
        mSwipeRefreshLayout.setOnRefreshListener {
            ViewUtil.performHapticOnActivity(requireActivity())
            loadUpcoming()
        }
        mSwipeRefreshLayout.setProgressViewOffset(false, 0, 200)

        mUpcomingRecyclerView = view.findViewById(R.id.mb_upcoming_recycler_view)
        mUpcomingRecyclerView.layoutManager = LinearLayoutManager(requireActivity())

        mControlUpcomingLinearLayout = view.findViewById(R.id.mb_upcoming_content_panel)
        mConnotConnectLinearLayout = view.findViewById(R.id.mb_cannot_connect_linear_layout)

        mRetryButton = view.findViewById(R.id.mb_retry_button)
        mErrorCodeTextView = view.findViewById(R.id.mb_code_message_text_view)
        mRetryButton.setOnClickListener { onRetryPressed() }
    }

    private fun loadUpcoming() {
        // Both callbacks clear this spinner once the request completes.
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getUpcoming(
            requireActivity(), this::onLoadUpcomingSuccess, this::onLoadUpcomingFailed
        )
        ViewUtil.showLoadingProgressViewForActivity(requireActivity())
    }

    fun onTabSelected() {
        if (!isLoadOnce) {
            loadUpcoming()
            isLoadOnce = true
        }
        mIsTabSelected = true
        // Called even while the first load is still pending; the delayed step in
        // onLoadUpcomingSuccess then starts the video.
        mUpcomingRecyclerView.resumePlayer()
    }

    internal fun onLoadUpcomingSuccess(upcomingResponse: UpcomingResponse?) {
        // The callback can arrive after the fragment has lost its activity; returning here keeps
        // requireActivity below from throwing.
        if (activity == null) {
            return
        }

        if (upcomingResponse != null) {
            mSwipeRefreshLayout.isRefreshing = false
            mConnotConnectLinearLayout.visibility = View.INVISIBLE
            mControlUpcomingLinearLayout.visibility = View.VISIBLE

            ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
            Timber.d("Upcoming response  :$upcomingResponse ")

            // Each successful load builds a new adapter, which replaces the previous list.
            mUpcomingRecyclerView.setUpcomingResponse(upcomingResponse)
            val adapter = MBUpcomingAdapter(this, upcomingResponse)
            mUpcomingRecyclerView.adapter = adapter

            // After 200 ms a video is started, then paused again if the tab was deselected or the
            // fragment stopped being resumed during the load.
            Handler().postDelayed({
                mUpcomingRecyclerView.playVideo(false)
                if (!mIsTabSelected || !isResumed)
                    mUpcomingRecyclerView.pausePlayer()
            }, 200)
        }
    }

    internal fun onLoadUpcomingFailed(code: Int, message: String) {
        if (activity == null) {
            return
        }

        mSwipeRefreshLayout.isRefreshing = false

        ViewUtil.hideLoadingProgressViewForActivity(requireActivity())
        Timber.d("On load sport failed ,code : $code ,message : $message")
        mConnotConnectLinearLayout.visibility = View.VISIBLE
        mControlUpcomingLinearLayout.visibility = View.INVISIBLE

        // Shows the raw code and message, e.g. "code : 500, message : error".
        mErrorCodeTextView.text = "code : $code, message : $message"
    }

    override fun onUpcomingClicked() {
        Timber.d("highlight clicked : ")
    }

    override fun onInfoSelect(upcomingData: UpcomingData) {
        val intent = Intent(activity, MBProductDetailActivity::class.java)
        // The detail screen receives the item's id under the key kProductID.
        intent.putExtra("kProductID", upcomingData.id)
        activity?.startActivity(intent)
        activity?.overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out)
    }

    private fun onRetryPressed() {
        mConnotConnectLinearLayout.visibility = View.INVISIBLE
        mSwipeRefreshLayout.isRefreshing = true
        // The error panel hides and the spinner shows at once, but the request starts 800 ms
        // later; isAdded skips it if the fragment was removed meanwhile, since loadUpcoming calls
        // requireActivity.
        Handler().postDelayed( {
            if (isAdded)
                loadUpcoming()
        },800   )
    }
}
