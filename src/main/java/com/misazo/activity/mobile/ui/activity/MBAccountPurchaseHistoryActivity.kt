/*
 * Shows the signed-in user's purchase history as a refreshable list. Views are bound once in
 * onCreate, and each resume or swipe starts the same load. The load turns on the refresh spinner
 * and calls MonoMaxAPI with one callback for success and one for failure. Each callback first
 * returns early if the activity is finishing or destroyed. Otherwise it stops the spinner, and
 * only a non-empty result replaces the list adapter.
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
import com.misazo.activity.api.model.PurchaseHistoryResponse
import com.misazo.activity.mobile.ui.adapter.MBPurchaseHistoryAdapter
import timber.log.Timber

class MBAccountPurchaseHistoryActivity : AppCompatActivity() {

    private lateinit var mToolbar: Toolbar
    private lateinit var mTitleTextView: TextView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_account_purchase_history)
        initViews()
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.mb_account_purchase_history_toolbar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mTitleTextView = findViewById(R.id.mb_account_purchase_history_title_text_view)
        mTitleTextView.text = getString(R.string.purchase_history)

        mSwipeRefreshLayout = findViewById(R.id.mb_account_purchase_history_swipe_layout)
        // Pull-to-refresh calls the same load as onResume, so both fetch the same data.
        mSwipeRefreshLayout.setOnRefreshListener { loadPurchaseHistory() }

        mRecyclerView = findViewById(R.id.mb_account_purchase_history_recyclerview)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // Every resume schedules a new load 200 ms later, so the list is fetched again whenever
        // the screen comes back to the front.
        Handler().postDelayed({ loadPurchaseHistory() }, 200)
    }

    private fun loadPurchaseHistory() {
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getPurchaseHistory(this, ::onGetPurchaseHistorySuccess, ::onGetPurchaseHistoryFailed)
    }

    private fun onGetPurchaseHistorySuccess(purchaseHistory: PurchaseHistoryResponse?) {
        // A reply can arrive after the user has left the screen, so the callback skips all view
        // updates once the activity is finishing or destroyed.
        if (isFinishing || isDestroyed)
            return

        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("on load success : $purchaseHistory")

        // A missing response, missing data or an empty list keeps the current adapter, so rows
        // from an earlier load stay visible.
        purchaseHistory?.data?.let {
            if (it.isNotEmpty()) {
                mRecyclerView.adapter = MBPurchaseHistoryAdapter(it)
            }
        }
    }

    /**
     * Apart from the same lifecycle check, a failure only stops the spinner and logs the code and
     * message.
     */
    private fun onGetPurchaseHistoryFailed(code: Int, message: String) {
        if (isFinishing || isDestroyed)
            return

        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("on load faild ,code $code ,message : $message")
    }
}
