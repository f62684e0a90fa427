/*
 * Shows a pull-to-refresh list of short video clips fetched through MonoMaxAPI, with a
 * cannot-connect panel and retry button when loading fails. onCreate wires the views and then
 * starts the first load. Each load shows the refresh spinner and loading overlay, and its callback
 * either installs a fresh adapter and starts playback shortly after, or swaps the content panel
 * for the error panel. Playback pauses in onPause and onTabDeSelected, and resumes in onResume
 * only while mIsTabSelected is true. Adapter callbacks open product details or a full-screen
 * player.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ShortClipData
import com.misazo.activity.api.model.ShortClipsResponse
import com.misazo.activity.mobile.ui.adapter.MBShortClipsAdapter
import com.misazo.activity.mobile.ui.adapter.MBShortClipsAdapterDelegate
import com.misazo.activity.mobile.ui.customui.ShortClipsVideoPlayerRecyclerView
import com.misazo.activity.util.ViewUtil
import timber.log.Timber

class MBShortClipsActivity : AppCompatActivity(), MBShortClipsAdapterDelegate {

    private lateinit var mToolbar: Toolbar
    private lateinit var mTitle: TextView
    private lateinit var mUpcomingRecyclerView: ShortClipsVideoPlayerRecyclerView
    /**
     * Only onTabSelected reads and sets this flag, so the load started in onCreate does not set it
     * and the first onTabSelected call still issues another request.
     */
    private var isLoadOnce : Boolean = false
    lateinit var mConnotConnectLinearLayout: LinearLayout
    lateinit var mControlUpcomingLinearLayout: LinearLayout
    lateinit var mRetryButton: Button
    lateinit var mErrorCodeTextView: TextView
    /**
     * Starts true, so onResume resumes playback until onTabDeSelected clears it.
     */
    private var mIsTabSelected: Boolean = true

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_short_clips)
        initViews()
        loadShortClips()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Called after super so the scale-up and slide-out animations apply to the finishing
        // activity.
        this.overridePendingTransition(R.anim.scale_up, R.anim.slide_out_exit)
    }

    override fun onResume() {
        super.onResume()
        Timber.d("upcoming fragment resume")
        // Playback resumes only while the tab is marked selected, which is the default and is set again in onTabSelected;
        // onPause and onTabDeSelected always pause.
        if (mIsTabSelected) {
            mUpcomingRecyclerView.resumePlayer()
        }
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


    private fun initViews() {
        mToolbar = findViewById(R.id.mb_movie_short_clips_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        mTitle = findViewById(R.id.mb_movie_short_clips_title_text_view)
        mTitle.text = "Short Clips"
        mSwipeRefreshLayout = findViewById(R.id.mb_movie_short_clips_swipe_refresh_layout)
        // A pull repeats the same request, and a successful result replaces the adapter with a new
        // one.
        mSwipeRefreshLayout.setOnRefreshListener { loadShortClips() }
        // The spinner moves from 0 to 200 pixels below the top of the layout while refreshing.
        mSwipeRefreshLayout.setProgressViewOffset(false,0,200)
        mUpcomingRecyclerView = findViewById(R.id.mb_short_clips_recycler_view)
        mUpcomingRecyclerView.layoutManager = LinearLayoutManager(this)
        mControlUpcomingLinearLayout = findViewById(R.id.mb_short_clips_content_panel)
        mConnotConnectLinearLayout = findViewById(R.id.mb_cannot_connect_linear_layout)
        mRetryButton = findViewById(R.id.mb_retry_button)
        mErrorCodeTextView = findViewById(R.id.mb_code_message_text_view)

        mRetryButton.setOnClickListener { onRetryPressed() }
    }

    private fun loadShortClips(){
        mSwipeRefreshLayout.isRefreshing = true
        // The success callback receives a nullable response, and the failure callback receives an
        // integer code and a message.
        MonoMaxAPI.getShortClips(this, {result ->  onLoadShortClipsSuccess(result)}, {code, msg -> onLoadShortClipsFailed(code, msg) })
        ViewUtil.showLoadingProgressViewForActivity(this)
    }


    fun onTabSelected() {
        if(! isLoadOnce){
            loadShortClips()
            isLoadOnce = true
        }
        mIsTabSelected = true
        mUpcomingRecyclerView.resumePlayer()
    }


    fun onLoadShortClipsSuccess(shortClipsResponse: ShortClipsResponse?){
        // A null response returns at once, leaving the spinner, the overlay and both panels as
        // they were.
        if(shortClipsResponse == null) return
        mSwipeRefreshLayout.isRefreshing = false
        mConnotConnectLinearLayout.visibility = View.INVISIBLE
        mControlUpcomingLinearLayout.visibility = View.VISIBLE
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("shortclips response  :" + shortClipsResponse + " ")
        // The same response goes to the recycler view and to the new adapter, which gets this
        // activity as its delegate.
        mUpcomingRecyclerView.setShortClipsResponse(shortClipsResponse)
        mUpcomingRecyclerView.setAdapter(MBShortClipsAdapter(this, shortClipsResponse))
        // The Handler runs playVideo(false) 200 ms later on the main thread, after the new adapter
        // has been set.
        val handler = Handler()
        handler.postDelayed(Runnable {
            mUpcomingRecyclerView.playVideo(false)

        }, 200)

    }


    /**
     * Failure stops the refresh spinner, hides the loading overlay and shows the cannot-connect
     * panel with its retry button.
     */
    fun onLoadShortClipsFailed(code: Int, message: String) {
        Timber.d("On load sport failed ,code : " + code + " ,message : " + message)
        mSwipeRefreshLayout.isRefreshing = false
        ViewUtil.hideLoadingProgressViewForActivity(this)
        mControlUpcomingLinearLayout.visibility = View.INVISIBLE
        mConnotConnectLinearLayout.visibility = View.VISIBLE

    }


    override fun onInfoSelect(shortclipsgData: ShortClipData) {
        var intent = Intent(this, MBProductDetailActivity::class.java)
        // If the clip has no product, the extra is stored as null.
        intent.putExtra("kProductID", shortclipsgData.product?.id)
        startActivity(intent)
        this.overridePendingTransition(R.anim.slide_in_enter, R.anim.fade_out)
    }


    /**
     * The string s is the stream URL handed on under kStreamUrl, and id is not used here.
     */
    override fun onClickFullScreen(id: Int, s: String) {
        Timber.d("shortclips onClickFullScreen")
        var intent = Intent(this, MBLiveFullScreenPlayerActivity::class.java)
        intent.putExtra(MBLiveFullScreenPlayerActivity.kStreamUrl, s)
        startActivity(intent)
        this.overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    /**
     * Retry hides the error panel and shows the spinner, then waits 800 ms before loading again.
     * The content panel stays hidden until a load succeeds.
     */
    private fun onRetryPressed() {
        mConnotConnectLinearLayout.visibility = View.INVISIBLE
        mSwipeRefreshLayout.isRefreshing = true
        val handler = Handler()
        handler.postDelayed(Runnable {
            loadShortClips()
        }, 800)
    }


}
