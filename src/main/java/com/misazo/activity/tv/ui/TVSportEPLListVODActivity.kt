/*
 * Shows a paged three-column Leanback grid of sport VOD posters, either full matches or highlights
 * depending on the kContentTypeMore intent extra. onCreate finds the views, builds currentRow
 * behind an ItemBridgeAdapter and styles the grid, and onResume then requests the first page
 * through MonoMaxAPI.getSportListFeed. The success callback appends items to currentRow, and
 * scrolling near the end raises currentPage and requests the next page. The scroll listener,
 * onResume and the callbacks share isLoading and isLastPage so that one request is pending at a
 * time and loading stops after the last page. Empty results and failures open
 * TVScreenErrorActivity in a new task, and a poster click starts the sport player.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.TextView

import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.BaseGridView
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.RecyclerView

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ErrorElement
import com.misazo.activity.tv.presenter.SportVODListPosterCardPresenter
import com.misazo.activity.tv.presenter.SportVODListPosterCardPresenterDelegate
import com.misazo.activity.util.ViewUtil
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.sport.data.model.vod.SportVODListResponse
import com.misazo.ui.util.SystemUtils

import org.koin.android.ext.android.inject

import timber.log.Timber

class TVSportEPLListVODActivity: Activity(), SportVODListPosterCardPresenterDelegate {
    // For TV Full/Highlight List
    companion object {
        /**
         * Intent extra key; its value goes to the presenter and the API as the content type, and
         * "full_match" selects the full-match title.
         */
        val kContentTypeMore = "kContentTypeMore"
    }
    private lateinit var mLoadingProgressBar: ProgressBar
    private lateinit var mVerticalGridView: VerticalGridView
    private lateinit var mTitleTextView: TextView
    lateinit var currentRow: ArrayObjectAdapter
    lateinit var bridgeAdapter: ItemBridgeAdapter
    private val event2Tracker: Event2Tracker by inject()
    var mContentTypeMore = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setupUI must run first because setupData writes the title view and sets the grid's
        // adapter, and all three steps finish before onResume reads currentRow.
        setContentView(R.layout.activity_tv_sport_epl_list)
        setupUI()
        setupData()
        setupVerticalGridView()
    }

    override fun onResume() {
        super.onResume()
        // Requests whichever page currentPage holds and appends its items to currentRow, only
        // while no rows are shown and no request is pending.
        if (currentRow.size() == 0 && !isLoading) {
            loadSportListFeed(currentPage)
        }
    }

    private fun setupUI() {
        mLoadingProgressBar = findViewById(R.id.tv_sport_list_loading_progress_bar)
        mVerticalGridView = findViewById(R.id.tv_sport_list_vertical_grid_view)
        mTitleTextView = findViewById(R.id.tv_sport_list_title_text_view)
        // Pagination
        mVerticalGridView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                var totalItemCount = recyclerView.adapter?.itemCount
                // The adapter position of the last attached child stands in for the last visible
                // item.
                var lastVisibleItemPosition = recyclerView.getChildAdapterPosition(recyclerView.getChildAt(recyclerView.childCount - 1))
                if (!isLoading && !isLastPage) {
                    if (totalItemCount != null) {
                        // Loads once the last visible item is within three of the end, which is
                        // one row at three columns: with 12 items and position 9, 9 >= 9 requests
                        // page two.
                        if (lastVisibleItemPosition >= totalItemCount - 3) {
                            currentPage++
                            loadSportListFeed(currentPage)
                        }
                    }
                }
            }
        })
    }

    private fun setupData() {
        Timber.d("setup data")
        // A missing extra becomes the text "null" through Kotlin's nullable toString, which takes
        // the highlight branch.
        mContentTypeMore = intent.getStringExtra(kContentTypeMore).toString()
        if (mContentTypeMore == "full_match") {
            mTitleTextView.text = getString(R.string.full_match)
        } else {
            mTitleTextView.text = getString(R.string.highlight_match)
        }

        val posterCardPresenter = SportVODListPosterCardPresenter(
            this,
            this,
            this,
            resources.getDimensionPixelSize(R.dimen.tv_sport_home_poster_card_width),
            resources.getDimensionPixelSize(R.dimen.tv_sport_home_poster_card_height),
            mContentTypeMore
        )
        // The poster presenter renders each item added to currentRow, and ItemBridgeAdapter lets
        // the RecyclerView-based grid use this Leanback adapter, so adding to currentRow updates
        // the grid.
        currentRow = ArrayObjectAdapter(posterCardPresenter)
        bridgeAdapter = ItemBridgeAdapter(currentRow)
        mVerticalGridView.adapter = bridgeAdapter
    }

    private fun setupVerticalGridView() {
        mVerticalGridView.windowAlignment = BaseGridView.WINDOW_ALIGN_LOW_EDGE
        mVerticalGridView.windowAlignmentOffset = 0
        // Focused items are aligned 40 percent of the grid's height from the top, with low-edge
        // alignment set.
        mVerticalGridView.windowAlignmentOffsetPercent = 40f
        Timber.d("default spacing : ${mVerticalGridView.verticalSpacing}")
        mVerticalGridView.verticalSpacing = 20
        mVerticalGridView.horizontalSpacing = 10
        mVerticalGridView.setClipChildren(false)
        // Three columns match the three-item threshold in the scroll listener.
        mVerticalGridView.setNumColumns(3)
    }

    private fun loadSportListFeed(page: Int) {
        showLoading()
        // Set before the request so that the scroll listener and onResume do not start a second
        // one while this one is pending.
        isLoading = true
        MonoMaxAPI.getSportListFeed(this, mContentTypeMore, page,::handleListFeedSuccess, ::handleListFeedFailed)
    }

    private var currentPage = 1
    private var isLoading = false
    private var isLastPage = false
    internal fun handleListFeedSuccess(sportVODListResponse: SportVODListResponse) {
        hideLoading()
        // Loading is hidden before this check, so the bar is gone even when the activity is
        // finishing.
        if (isFinishing) return
        Timber.d("player loading home feed Get feed success  $sportVODListResponse")
        ViewUtil.hideLoadingProgressViewForActivity(this)
        // An empty or null page leaves isLoading true and opens the error screen instead of adding
        // items.
        if (sportVODListResponse.vodDataList == null ||
            (sportVODListResponse.vodDataList?.size == 0)) {
            gotoScreenError(
                "",
                "Section list is null or empty"
            )
            return
        }
        sportVODListResponse.vodDataList?.forEach { data ->
            currentRow.add(data)
        }

        isLoading = false

        // With isLastPage, isLoading also stays true, so neither the scroll listener nor onResume
        // requests again; a null hasNextPage is not treated as the end.
        if (sportVODListResponse.hasNextPage == false) {
            isLastPage = true
            isLoading = true
        }
    }

    internal fun handleListFeedFailed(code: Int, message: String, error: ErrorElement?) {
        Timber.d("Get home feed failed code : $code , message : $message")
        hideLoading()
        // An error element supplies the title and detail; otherwise the title is empty and the
        // message carries the callback's code and text.
        if (error != null) {
            gotoScreenError(error.title, "($code) ${error.code} : ${error.message}")
        } else {
            gotoScreenError(title = "", message = "($code) $message")
        }
    }

    private fun showLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mLoadingProgressBar.animate()
    }

    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mLoadingProgressBar.visibility = View.GONE
    }

    private fun gotoScreenError(title: String?, message: String?) {
        val intent = Intent(this, TVScreenErrorActivity::class.java)
        intent.putExtra("kTitle", title)
        intent.putExtra("kMessage", message)
        intent.putExtra("kActivity", "sidemenu.TVMainTabsActivity")
        intent.putExtra("kButton", "")
        intent.putExtra("kIsShowImage", true)
        // CLEAR_TASK together with NEW_TASK replaces the whole task, so this activity does not
        // remain behind the error screen.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        startActivity(intent)
        // Called after startActivity so that the fade applies to this transition.
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Called by the poster presenter through its delegate; logs the screen view, then starts the
     * player with the item's id and mode.
     */
    override fun onClickPlayer(id: Int, mode: String) {
        event2Tracker.logScreenViewed("sport_vod_see_more")
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(this, id, mode)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out)
    }
}
