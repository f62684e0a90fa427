/*
 * Shows the user's registered package after a purchase. The profile is fetched again on every
 * resume and on every swipe-to-refresh. loadProfile turns on both the progress view and the
 * refresh spinner, then calls MonoMaxAPI.getProfile after 2000 ms with onLoadProfileSuccess and
 * onLoadProfileFailed as callbacks. Each callback turns both indicators off before it updates the
 * screen. The button, the toolbar's up arrow and the system back key all leave through
 * onBackPressed, which sets a custom exit animation.
 */
package com.misazo.activity.mobile.ui.activity

import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.util.Utils

class MBBuyPackageResultActivity : AppCompatActivity() {

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mPackageNameTextView: TextView
    private lateinit var mPackageExpiredTextView: TextView
    private lateinit var mCheckIconImageView: ImageView
    private lateinit var mProgressView: LinearLayout
    private lateinit var mGetStartButton: Button
    private lateinit var mToolbar: Toolbar

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_buy_package_result)
        initView()
    }

    private fun initView() {
        mSwipeRefreshLayout = findViewById(R.id.mb_buy_package_result_swipe_refresh)
        // A pull-to-refresh runs the same load path as onResume, so both show the same progress
        // state.
        mSwipeRefreshLayout.setOnRefreshListener { loadProfile() }
        mPackageNameTextView = findViewById(R.id.mb_buy_package_result_package_name_text_view)
        mPackageExpiredTextView = findViewById(R.id.mb_buy_package_result_package_expire_text_view)
        mCheckIconImageView = findViewById(R.id.mb_buy_package_result_success_icon_image_view)
        mProgressView = findViewById(R.id.progressView)
        mGetStartButton = findViewById(R.id.mb_buy_package_result_back_button)
        // The button goes through onBackPressed rather than finish() so that it gets the same exit
        // animation as the back key.
        mGetStartButton.setOnClickListener {
            onBackPressed()
        }

        mToolbar = findViewById(R.id.mb_buy_package_result_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
    }

    /**
     * Returning true marks up-navigation as handled. Sending it through onBackPressed keeps the
     * custom animation.
     */
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // This is called after super.onBackPressed(), so the animation pair applies to the
        // transition that closes this screen.
        overridePendingTransition(R.anim.scale_up,R.anim.slide_out_exit)
    }

    override fun onResume() {
        super.onResume()
        // onResume also runs after onCreate, so the first load happens here and not in initView.
        loadProfile()
    }

    private fun showLoadProgress() {
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoadProgress() {
        mProgressView.visibility = View.GONE
    }

    private fun loadProfile(){
        showLoadProgress()
        mSwipeRefreshLayout.isRefreshing = true
        // Fetch the profile after a short delay
        Handler().postDelayed({
            // The method references go to MonoMaxAPI, and it calls one of them when the request
            // ends. In both cases the progress view and spinner turned on above are hidden again.
            MonoMaxAPI.getProfile(this, this::onLoadProfileSuccess, this::onLoadProfileFailed)
        }, 2000)
    }

    private fun onLoadProfileSuccess(profileElement: ProfileElement) {
        hideLoadProgress()
        mSwipeRefreshLayout.isRefreshing = false
        // If package_registered is null, the name TextView gets null text, and the expiry date is
        // formatted from an empty string instead of failing.
        val packageRegistered = profileElement.package_registered
        mPackageNameTextView.text = packageRegistered?._package?.name
        mPackageExpiredTextView.text =
            getString(R.string.profile_expires_at) + " " + Utils.formatExpireDate(
                packageRegistered?.expires_at ?: ""
            )

    }

    /**
     * Only the message is shown to the user. The indicators are cleared first, so pulling down
     * tries again.
     */
    private fun onLoadProfileFailed(code: Int, message: String) {
        hideLoadProgress()
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(
            this,
            message,
            Toast.LENGTH_SHORT
        ).show()
    }
}
