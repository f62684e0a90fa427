/*
 * Shows a screen that loads the user's profile, then the list of package categories, and opens the
 * package list for a tapped category. On the first resume, after a 200 ms delay, loadProfile
 * requests the profile, and both profile callbacks then call loadPackageCategory, so categories
 * load after the profile attempt whether it succeeded or not. The profile result sets
 * isPackageUsername, which onLoadSuccess reads later to show or hide the username block. A failed
 * category load opens the main screen in its error state instead of the list. Pull-to-refresh
 * reruns the same profile-then-category chain.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.PackagesCategoryResponse
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.mobile.ui.adapter.MBPackageCategoryAdapter
import com.misazo.activity.mobile.ui.adapter.MBPackageCategoryAdapterDelegate
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil

import timber.log.Timber

class MBBuyPackageCategoryActivity : AppCompatActivity(),MBPackageCategoryAdapterDelegate{

    companion object {

        /**
         * Shared by every instance for the life of the process; it is changed only through the two
         * functions below and is not read in this class.
         */
        var shouldPushBuyPackageOnMainLoadFlag: Boolean = false

        fun setShouldPushBuyPackageOnMainLoadFlag() {
            shouldPushBuyPackageOnMainLoadFlag = true
        }

        fun clearShouldPushBuyPackageOnMainLoadFlag() {
            shouldPushBuyPackageOnMainLoadFlag = false
        }
    }
    val TAG: String = "MBBuyPackageCategoryActivity"
    private lateinit var mToolbar: Toolbar
    private lateinit var mProgressView: LinearLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mPackageTileTextView : TextView
    private lateinit var mPackageUsernameTextView : TextView
    private lateinit var mPackageNameTextView : TextView
    private lateinit var mPackageExpiredDateTextView : TextView
    private lateinit var mPackageUsernameLinearLayout : LinearLayout
    private lateinit var mSwipeRefreshLayout : SwipeRefreshLayout
    /**
     * Lets only the first onResume start a load, so coming back from the package list does not
     * reload; pull-to-refresh does not check it.
     */
    private var isLoadOnce = false
    /**
     * Set by onLoadProfileSuccess and read by onLoadSuccess; onLoadProfileFailed leaves it alone,
     * so a failed refresh keeps the value from the last successful profile load.
     */
    private var isPackageUsername = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_buy_package_category)
        initViews()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * Overridden so that every way of closing, including the toolbar up arrow, plays the same exit
     * animation.
     */
    override fun finish() {
        super.finish()
        overridePendingTransition(
            R.anim.scale_up,
            R.anim.slide_out_exit
        )
    }



    override fun onResume() {
        super.onResume()
        // The check runs inside the delayed block, so if several resumes post blocks within the
        // 200 ms window, only the first block to run loads.
        Handler().postDelayed({
            if (!isLoadOnce) {
                isLoadOnce = true
                loadProfile()
            }
        }, 200)
    }

    private fun initViews(){
        mToolbar = findViewById(R.id.mb_package_tool_bar)
        setSupportActionBar(mToolbar)
        val actionBar = supportActionBar
        actionBar?.setDisplayHomeAsUpEnabled(true)
        actionBar?.setTitle("")
        mProgressView = findViewById(R.id.progressView)
        mPackageTileTextView = findViewById(R.id.mb_buy_package_title_text_view)
        mPackageUsernameLinearLayout = findViewById(R.id.mb_buy_package_username_Linear_Layout)
        mPackageUsernameTextView = findViewById(R.id.mb_buy_package_username_text_view)
        mPackageNameTextView = findViewById(R.id.mb_buy_package_package_name_text_view)
        mPackageExpiredDateTextView = findViewById(R.id.mb_buy_package_package_expired_date_text_view)
        mSwipeRefreshLayout = findViewById(R.id.mb_package_swipe_refresh_layout)
        mSwipeRefreshLayout.setOnRefreshListener {
            loadProfile()
        }
        mRecyclerView = findViewById(R.id.mb_package_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
    }

    private fun loadProfile() {
        MonoMaxAPI.getProfile(
            this,
            ::onLoadProfileSuccess,
            ::onLoadProfileFailed
        )
        // The refresh spinner is cleared only by the category callbacks, not the profile ones, so
        // it stays on through both requests.
        mSwipeRefreshLayout.isRefreshing = true
    }

    internal fun onLoadProfileSuccess(profileElement: ProfileElement) {
        // A registered package switches the title to the change-package text and fills the
        // username block; the block's visibility is set only later, in onLoadSuccess.
        if (profileElement.package_registered != null) {
            isPackageUsername = true
            mPackageTileTextView.text = getString(R.string.change_package)
            ViewUtil.setRediusForView(
                mPackageUsernameLinearLayout,
                this,
                24F,
                R.color.gray_242424
            )
            mPackageUsernameTextView.text = profileElement.username
            // A missing package or name leaves empty text after the label and colon.
            mPackageNameTextView.text =
                getString(R.string.packages) + " : " + (profileElement.package_registered?._package?.name
                    ?: "")
            mPackageExpiredDateTextView.text =
                getString(R.string.expired_date) + " : " + (Utils.formatExpireDate(
                    profileElement.package_registered?.expires_at ?: ""
                ))
        } else {
            isPackageUsername = false
            mPackageTileTextView.text = getString(R.string.package_category)
        }
       loadPackageCategory()
    }

    internal fun onLoadProfileFailed(code: Int, message: String) {
        // The failure still falls through to loading categories, so the list can show without
        // profile details.
        Toast.makeText(this, R.string.general_load_failed, Toast.LENGTH_SHORT).show()
        loadPackageCategory()
    }

    private fun getIAPChannel(): String {
        return when {
            // Google Play is checked first, so a device with both services gets "android"; "hms"
            // is chosen only when Play is unavailable and HMS is present, and a device with
            // neither also gets "android".
            Utils.isGooglePlayServicesAvailable(this) -> "android"
            Utils.isHMSAvailable(this) -> "hms"
            else -> "android"
        }
    }


    private fun loadPackageCategory(){
        Timber.d("packageCategoryResponse load data ")

        MonoMaxAPI.getPackagesCategory(this, getIAPChannel() ,::onLoadSuccess, ::onLoadFailed)
    }

    internal fun onLoadSuccess(packageCategoryResponse: PackagesCategoryResponse?) {
        // Cleared before the lifecycle check, so the spinner stops even when the result is
        // otherwise ignored.
        mSwipeRefreshLayout.isRefreshing = false

        // The reply can arrive after the screen has started closing; touching views then is
        // skipped.
        if (isFinishing || isDestroyed) {
            return
        }
        // On a null response the earlier adapter and visibility settings stay as they were.
        if (packageCategoryResponse == null) {
            Toast.makeText(this, "Empty Data list", Toast.LENGTH_SHORT).show()
            return
        }
        if(isPackageUsername){
            mPackageUsernameLinearLayout.visibility = View.VISIBLE
        } else {
            mPackageUsernameLinearLayout.visibility = View.GONE
        }
        mPackageTileTextView.visibility = View.VISIBLE
        val adapter =
            MBPackageCategoryAdapter(this, this, packageCategoryResponse)
        mRecyclerView.adapter = adapter

    }

    internal fun onLoadFailed(code: Int, message: String?) {

        if (isFinishing || isDestroyed) {
            return
        }
        Timber.d("On load packageCategoryResponse failed ," + "code : " + code + " ," +"message : " + message)
        mSwipeRefreshLayout.isRefreshing = false

        // The extras tell MBMainActivity to show its error screen and which screen sent it there;
        // this activity is not finished here.
        val intent = Intent(this, MBMainActivity::class.java)
        intent.putExtra("MBMainActivityIsScreenError", true)
        intent.putExtra("MBMainActivityActivityString", "MBBuyPackageCategoryActivity")
        intent.putExtra("MBMainActivityPackageAPPString","activity")
        intent.putExtra("MBMainActivityScreenErrorMessageString", message ?: "")
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    override fun onClicked(id: Int) {
        // The progress overlay covers the screen during the transition and is hidden 400 ms later
        // whether or not the next screen has appeared.
        showLoading()
        val intent = Intent(this, MBBuyPackageListActivity::class.java)
        // The category id from the adapter is forwarded under this key for
        // MBBuyPackageListActivity to read.
        intent.putExtra("MBBuyPackageNewActivityCategoryID",id)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)

        Handler().postDelayed({
            hideLoading()
        }, 400)
    }


}
