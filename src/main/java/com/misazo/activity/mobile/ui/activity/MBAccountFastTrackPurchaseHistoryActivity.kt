/*
 * Shows the signed-in user's fast track purchase history as a refreshable list. Views are bound
 * once in onCreate, and every resume or pull-to-refresh runs the same load path. That path shows
 * the refresh spinner, then asks MonoMaxAPI for the history, passing one method for success and
 * one for failure. Both callbacks stop the spinner, and only a non-empty result replaces the list
 * adapter.
 */
package com.misazo.activity.mobile.ui.activity

import android.os.Bundle
import android.os.Handler
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.FastTrackPurchaseHistoryResponse
import com.misazo.activity.mobile.ui.adapter.MBFastTrackPurchaseHistoryAdapter
import timber.log.Timber

class MBAccountFastTrackPurchaseHistoryActivity : AppCompatActivity() {

    private lateinit var mToolbar: Toolbar
    private lateinit var mTitleTextView: TextView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_account_fast_track_purchase_history)
        initViews()
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.mb_fast_track_history_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mTitleTextView = findViewById(R.id.mb_fast_track_history_title_text_view)
        mTitleTextView.text = getString(R.string.fast_track_purchase_history)

        mSwipeRefreshLayout = findViewById(R.id.mb_fast_track_history_swipe_refresh_layout)
        // A swipe reuses the load path that onResume uses, so a manual refresh and a return to the
        // screen fetch the same data.
        mSwipeRefreshLayout.setOnRefreshListener { loadFastTrackHistory() }

        mRecyclerView = findViewById(R.id.mb_fast_track_history_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Every resume, including the first after onCreate, schedules a fresh load 200 ms later,
        // so the list is fetched again each time the user comes back here.
        Handler().postDelayed({ loadFastTrackHistory() }, 200)
    }

    private fun loadFastTrackHistory() {
        Timber.d("Loading fast track purchase history")
        // The spinner goes on before the request starts, and each of the two callbacks turns it
        // off.
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getFastTrackPurchaseHistory(this, ::onLoadFastTrackHistorySuccess, ::onLoadFastTrackHistoryFailed)
    }

    private fun onLoadFastTrackHistorySuccess(fastTrackPurchaseHistoryResponse: FastTrackPurchaseHistoryResponse?) {
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("on load success : $fastTrackPurchaseHistoryResponse")

        // A null response, null data or an empty list leaves the current adapter in place, so rows
        // from an earlier successful load stay on screen.
        if (fastTrackPurchaseHistoryResponse?.data?.isNotEmpty() == true) {
            mRecyclerView.adapter = MBFastTrackPurchaseHistoryAdapter(fastTrackPurchaseHistoryResponse.data)
        }
    }

    /**
     * A failure only stops the spinner and logs the code and message, so any list already shown
     * stays unchanged.
     */
    private fun onLoadFastTrackHistoryFailed(code: Int, message: String) {
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("onload failed , code : $code ,message : $message")
    }

}
