/*
 * Account screen that loads the user's profile through MonoMaxAPI and shows it as a menu list,
 * with a swipe-to-refresh spinner covering each load. The profile is fetched again on every resume
 * after a short delay, so changes made in child screens appear when the user returns. As the
 * adapter's delegate, the activity opens the password, devices, delete-account, purchase-history
 * and buy-package screens. It also shows a bottom sheet with a registered package's name,
 * subtitle, expiry and benefits.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.PackageRegistered
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.mobile.ui.adapter.MBAccountMenu
import com.misazo.activity.mobile.ui.adapter.MBAccountMenuAdapter
import com.misazo.activity.mobile.ui.adapter.MBAccountMenuAdapterDelegate
import com.misazo.activity.mobile.ui.adapter.MBPackageBenefitsAdapter
import com.misazo.activity.util.Utils
import com.google.android.material.bottomsheet.BottomSheetDialog

import timber.log.Timber

class MBAccountDetailActivity : AppCompatActivity(), MBAccountMenuAdapterDelegate {

    /**
     * All four views are assigned in initViews from onCreate, which must run before loadAccount
     * touches them.
     */
    private lateinit var mToolbar: Toolbar
    private lateinit var mTitleTextView: TextView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_account_detail)
        initViews()
    }

    private fun initViews() {
        mToolbar = findViewById(R.id.mb_account_tool_bar)
        setSupportActionBar(mToolbar)
        // The up arrow goes through onSupportNavigateUp, which acts like Back.
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        mTitleTextView = findViewById(R.id.mb_account_title_text_view)
        mTitleTextView.text = getString(R.string.account)

        mSwipeRefreshLayout = findViewById(R.id.mb_account_swipe_refresh_layout)
        // A pull sends the same request as onResume, and each successful load replaces the list.
        mSwipeRefreshLayout.setOnRefreshListener {
            loadAccount()
        }

        mRecyclerView = findViewById(R.id.mb_account_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onResume() {
        super.onResume()
        // The 200 ms delay postpones the request until after resume. It runs on every resume,
        // including returns from the screens opened below.
        Handler().postDelayed({
            loadAccount()
        }, 200)
    }

    private fun loadAccount() {
        Timber.d("Loading account")
        // Cleared by both the success and the failure callback.
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getProfile(
            this,
            {
                onLoadAccountSuccess(it)
            },
            { code, message ->
                onLoadAccountFailed(code, message)
            })
    }

    fun onLoadAccountSuccess(accountProfile: ProfileElement) {
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("profile element : ${accountProfile}")
        // A new adapter is built for each load from the fresh profile. The activity is given as
        // its first two arguments, so menu taps come back to the overrides below.
        mRecyclerView.adapter = MBAccountMenuAdapter(this, this, accountProfile)
    }

    /**
     * The previous list, if any, stays on screen, and only a toast is shown.
     */
    fun onLoadAccountFailed(code: Int, message: String) {
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("on load profile failed ,code : $code ,message : $message")
        Toast.makeText(
            this,
            getString(R.string.mb_buy_package_failed_to_load_profile),
            Toast.LENGTH_SHORT
        ).show()
    }

    /**
     * Positions are compared with each MBAccountMenu entry's position, and any other position is
     * ignored. Every branch uses the same slide-in and scale-down transition.
     */
    override fun onAccountMenuItemSelected(position: Int) {
        if (position == MBAccountMenu.ChangePassword.position) {
            val intent = Intent(this, MBChangePasswordActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        } else if (position == MBAccountMenu.Devices.position) {
            startActivity(Intent(this, MBDevicesActivity::class.java))
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        } else if (position == MBAccountMenu.DeleteAccount.position) {
            val intent = Intent(this, MBDeleteAccountActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        } else if (position == MBAccountMenu.PurchaseHistory.position) {
            val intent = Intent(this, MBAccountPurchaseHistoryActivity::class.java)
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
        }
    }

    override fun onBuyPackageButtonClicked() {
        goToBuyPackage()
    }

    /**
     * A null package is only logged, and no sheet is shown.
     */
    override fun onDescriptionButtonClicked(packageRegister: PackageRegistered?) {
        Timber.d("data description packageRegister : $packageRegister")
        if (packageRegister != null) {
            showBottomSheetHandleInsidePackageDetail(packageRegister)
        }
    }

    private fun goToBuyPackage() {
        val intent = Intent(this, MBBuyPackageCategoryActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.slide_in_enter, R.anim.scale_down)
    }

    /**
     * Builds a new dialog on each call. The parameter is nullable, and the name and subtitle fall
     * back to an empty string.
     */
    private fun showBottomSheetHandleInsidePackageDetail(packageRegister: PackageRegistered?) {
        val view = layoutInflater.inflate(R.layout.activity_mb_buy_package_detail, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogHandleInsidePackage)
        dialog.setContentView(view)
        // Shown before its views are filled; the texts and adapter are set on the inflated view
        // right after.
        dialog.show()

        val closeImageButton = view.findViewById<ImageButton>(R.id.mb_close_image_button)
        closeImageButton.setOnClickListener {
            dialog.dismiss()
        }

        val mPackageNameTextView =
            view.findViewById<TextView>(R.id.mb_package_name_text_view)
        mPackageNameTextView.text = packageRegister?._package?.name ?: ""

        val mPackageDetailTextView =
            view.findViewById<TextView>(R.id.mb_package_detail_text_view)
        mPackageDetailTextView.text = packageRegister?._package?.display_subtitle ?: ""

        val mPackageExpireTextView =
            view.findViewById<TextView>(R.id.mb_package_expire_text_view)
        val expiredAt = packageRegister?.expires_at ?: ""
        // A missing expires_at is passed to formatExpireDate as an empty string.
        mPackageExpireTextView.text = Utils.formatExpireDate(expiredAt)

        val mBenefitsTextView =
            view.findViewById<TextView>(R.id.mb_package_benefits_text_view)
        val mBenefitsRecyclerView =
            view.findViewById<RecyclerView>(R.id.mb_package_benefits_recycler_view)
        mBenefitsRecyclerView.layoutManager = LinearLayoutManager(this)
        val benefits = packageRegister?._package?.package_category?.benefits

        // A non-null list, even an empty one, shows the benefits heading, while null hides both
        // the heading and the list.
        if (benefits != null) {
            mBenefitsTextView.visibility = View.VISIBLE
            mBenefitsRecyclerView.adapter = MBPackageBenefitsAdapter(this, null, benefits)
        } else {
            mBenefitsRecyclerView.visibility = View.GONE
            mBenefitsTextView.visibility = View.GONE
        }

        val mCloseButton = view.findViewById<Button>(R.id.mb_close_button)

        // Drops any all-caps transformation the button style applies, so the label shows as
        // written.
        mCloseButton.transformationMethod = null
        // This button and the close image button both dismiss the same dialog.
        mCloseButton.setOnClickListener {
            dialog.dismiss()
        }
    }


}
