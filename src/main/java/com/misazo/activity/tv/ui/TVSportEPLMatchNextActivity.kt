/*
 * Shows the matches that follow the match whose id arrives in the intent, as one horizontal row of
 * poster cards with a countdown label above it. Views are bound first in onCreate, then the match
 * id is read, then the row layout is set. Each onResume requests the next-match list from the API,
 * passing this activity's success and failure methods as callbacks. On success a new card adapter
 * is built, the row is filled and the countdown starts. On failure the error screen replaces the
 * task. Card clicks come back through the presenter delegate and open the match detail or the
 * player.
 */
package com.misazo.activity.tv.ui

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.CountDownTimer
import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.HorizontalGridView
import androidx.leanback.widget.ItemBridgeAdapter
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ErrorElement
import com.misazo.activity.tv.presenter.SportMatchNextPosterCardPresenter
import com.misazo.activity.tv.presenter.SportMatchNextPosterCardPresenterDelegate
import com.misazo.activity.util.ViewUtil
import com.misazo.data.eventtracker.Event2Tracker
import com.misazo.player.data.model.sport.matchlive.next.MatchLiveNextResponse
import com.misazo.player.presentation.tv.player.TVMonomaxPlayerActivity
import com.misazo.ui.util.SystemUtils
import org.koin.android.ext.android.inject
import timber.log.Timber

/**
 * Acts as the card presenter's delegate, so clicks on cards arrive at onClick and onClickPlayer.
 */
class TVSportEPLMatchNextActivity : Activity(), SportMatchNextPosterCardPresenterDelegate {
    private lateinit var mBackButton: Button
    private lateinit var mLiveEndTextView: TextView
    private lateinit var mLiveNextTextView: TextView
    private lateinit var mLoadingProgressBar: ProgressBar
    private lateinit var mHorizontalGridView: HorizontalGridView
    lateinit var currentRow: ArrayObjectAdapter
    lateinit var bridgeAdapter: ItemBridgeAdapter
    private var isLastPage = false
    private var isLoading = false
    /**
     * Falls back to 0 when the intent has no MATCH_ID_KEY extra, and that 0 is still sent to the
     * API.
     */
    private var mMatchID: Int = 0
    /**
     * Holds the id of the first returned match, which is also handed to the card presenter.
     */
    private var mMatchNextId: Int = 0
    /**
     * Kept in a field so a restarted countdown or onDestroy can cancel the running timer.
     */
    private var mCountDownTimer: CountDownTimer? = null

    private val event2Tracker: Event2Tracker by inject()
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activi_ty_tvsport_epl_match_next)
        setupUI()
        setupData()
        setupVerticalGridView()
    }

    override fun onResume() {
        super.onResume()
        // Reloads on every resume. Each success builds a fresh adapter, so cards from an earlier
        // load are dropped rather than duplicated.
        loadMatchesNext()
    }

    override fun onDestroy() {
        // Cancelling stops ticks that would otherwise keep writing to mLiveNextTextView after the
        // activity is gone.
        mCountDownTimer?.cancel()
        mCountDownTimer = null
        super.onDestroy()
    }

    private fun setupUI() {
        val font: Typeface? = ResourcesCompat.getFont(this, R.font.notosans)
        mLoadingProgressBar = findViewById(R.id.tv_loading_progress_bar)
        mHorizontalGridView = findViewById(R.id.tv_vertical_grid_view)
        mLiveEndTextView = findViewById(R.id.tv_live_end_text_view)
        mLiveNextTextView = findViewById(R.id.tv_live_next_text_view)
        mBackButton = findViewById(R.id.tv_back_button)
        mBackButton.setOnClickListener {
            finish()
        }
        mLiveEndTextView.typeface = font
        mLiveNextTextView.typeface = font
        mBackButton.typeface = font
        // Clearing the transformation method shows the label exactly as written, not through the
        // button's default transform.
        mBackButton.transformationMethod = null

        ViewUtil.setStrokeRadiusForView(
            mBackButton,
            this,
            8f,
            R.color.clear,
            R.color.gray_6B6B6B, 3
        )
        ViewUtil.setFocusColorAndRediusAndStrokeForView(mBackButton, this, R.color.clear, R.color.orange_EB3606, 8F, R.color.gray_6B6B6B, R.color.white, 3, 1)

    }
    private fun setupData() {
        mMatchID = intent.getIntExtra(MATCH_ID_KEY, 0)
    }

    /**
     * Replaces the row's adapter with one whose presenter knows matchNextID, so a call rebinds the
     * grid from empty.
     */
    private fun setupDataCardpresenter(matchNextID: Int) {
        val mPresenter = SportMatchNextPosterCardPresenter(
            this,
            this,
            this,
            resources.getDimensionPixelSize(R.dimen.tv_sport_home_poster_card_width),
            resources.getDimensionPixelSize(R.dimen.tv_sport_home_poster_card_height),
            matchNextID, true
        )
        currentRow = ArrayObjectAdapter(mPresenter)
        bridgeAdapter = ItemBridgeAdapter(currentRow)
        mHorizontalGridView.adapter = bridgeAdapter

    }
    private fun setupVerticalGridView() {
        // Together with the 50% offsets, this keeps the focused card centred except when it is
        // near either end of the row.
        mHorizontalGridView.windowAlignment = HorizontalGridView.WINDOW_ALIGN_BOTH_EDGE
        mHorizontalGridView.windowAlignmentOffset = 0
        mHorizontalGridView.windowAlignmentOffsetPercent = 50f
        mHorizontalGridView.horizontalSpacing = 12
        mHorizontalGridView.clipChildren = false
        mHorizontalGridView.itemAlignmentOffsetPercent = 50f
        mHorizontalGridView.itemAlignmentOffset = 0
        mHorizontalGridView.setNumRows(1)
    }

    private fun loadMatchesNext() {
        showLoading()
        Timber.d("palyer live loadMatchesNext")
        isLoading = true
        // The callbacks are method references, so the results land in onLoadMatchesNextSuccess or
        // onLoadMatchesNextFailed.
        MonoMaxAPI.getSportMatchesNext(this,
            mMatchID,
            ::onLoadMatchesNextSuccess,
            ::onLoadMatchesNextFailed
        )

    }
    internal fun onLoadMatchesNextSuccess(matchLiveNextResponse: MatchLiveNextResponse?) {
        // A response that arrives after finish() is ignored, so no views are touched and no error
        // screen is opened.
        if (isFinishing) return
        hideLoading()
        ViewUtil.hideLoadingProgressViewForActivity(this)

        val matchNext = matchLiveNextResponse?.data

        if (matchNext == null) {
            // A missing data list counts as an error. An empty list is not an error and only hides
            // the next section.
            gotoScreenError("", "Section list is null or empty")
        return
        }
        if (matchNext.size == 0) {
            mLiveNextTextView.visibility = View.GONE
            mHorizontalGridView.visibility = View.GONE
            return
        }
        // A first match without an id gives -1 to the presenter.
        val matchNextID: Int = matchNext.first().id ?: -1
        mMatchNextId = matchNextID
        setupDataCardpresenter(matchNextID)

        // With only a few cards, shrink the row to exactly fit them
        val itemCount = matchNext.size
        // For example, 3 cards at density 2 give 450 px per card and 24 px gaps, so the width is
        // 450×3 + 24×2 = 1398 px. With five or more cards the layout width stays unchanged.
        if (itemCount <= 4) {
            val density = resources.displayMetrics.density
            val width = (225 * density).toInt()
            val spacing = (12 * density).toInt()
            val totalWidth = width * itemCount + spacing * (itemCount - 1)

            val layoutParams = mHorizontalGridView.layoutParams
            layoutParams.width = totalWidth
            mHorizontalGridView.layoutParams = layoutParams
        }

        // Cards are added only after setupDataCardpresenter has created currentRow, which that
        // order relies on.
        matchNext.forEach {
            currentRow.add(it)
        }

        isLoading = false
        // A null hasNextPage leaves both flags as they were just set. Only an explicit false marks
        // the last page.
        if (matchLiveNextResponse.hasNextPage == false) {
            isLastPage = true
            isLoading = true
        }
        countDown()
    }

    internal fun onLoadMatchesNextFailed(
        code: Int,
        message: String,
        errorElement: ErrorElement?
    ) {
        hideLoading()
        if (isFinishing) return
        Timber.d("palyer live load Failed : $code , message :$message")
        // With an error element, the message joins the HTTP code with that element's own code and
        // text. Without one, it uses the plain message.
        errorElement?.let {
            gotoScreenError(
                it.title,
                "($code) " + it.code + " : " + it.message
            )
        } ?: gotoScreenError("", "($code) $message")
    }
    private fun showLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mLoadingProgressBar.animate()
    }

    private fun hideLoading() {
        mLoadingProgressBar.visibility = View.VISIBLE
        mLoadingProgressBar.visibility = View.GONE
    }
    private fun gotoScreenError(title: String?, message: String) {
        val intent = Intent(this, TVScreenErrorActivity::class.java)
        intent.putExtra("kTitle", title)
        intent.putExtra("kMessage", message)
        intent.putExtra("kActivity", "sidemenu.TVMainTabsActivity")
        intent.putExtra("kButton", "")
        intent.putExtra("kIsShowImage", true)
        // Clearing the task removes this activity and everything under it, so back from the error
        // screen does not return here.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false)
    }


    private fun countDown() {
        mCountDownTimer?.cancel()
        // Runs for 10.5 s with 1 s ticks, so the first tick near 10500 ms shows "10". Later ticks
        // step down to about 500 ms, which shows "00".
        mCountDownTimer = object : CountDownTimer(10500L, 1000L) {
            override fun onTick(millisUntilFinished: Long) {
                // Whole seconds modulo 60, padded to two digits by the format that follows.
                val remaining = (millisUntilFinished / 1000) % 60
                val formattedText = String.format("%02d", remaining)
                val text = getString(R.string.live_will_started, formattedText)
                mLiveNextTextView.setText(text)
            }
            override fun onFinish() {
            }
        }.start()
    }
    /**
     * Closes this screen before opening the detail screen for the clicked match id.
     */
    override fun onClick(id: Int) {
        finish()
        val intent = Intent(this, TVSportEPLMatchDetailActivity::class.java).apply {
            putExtra(TVSportEPLMatchDetailActivity.kMatchID, id)
        }
        startActivity(intent)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false)
    }

    /**
     * Logs the watch event with the match id before closing this screen and starting the player in
     * the given mode.
     */
    override fun onClickPlayer(id: Int, mode: String) {
        event2Tracker.logLiveSportWatched(id)
        finish()
        TVMonomaxPlayerActivity.startTVSportPlayerActivity(this, id, mode)
        SystemUtils.overrideTransition(this, R.anim.fade_in, R.anim.fade_out, false)

    }
    companion object {
        const val MATCH_ID_KEY = "kMatchID"
    }
}
