/*
 * Shows the account screen as a single-column list built from the profile that the API returns,
 * reloading it each time the screen resumes and on pull-to-refresh. The list adapter gets this
 * activity as its AccountDetailListener and calls back for menu rows, the buy-package button and a
 * package's description button. Menu rows open other screens with a slide animation, and the
 * description opens a bottom sheet that prefers the registered package and falls back to the
 * upcoming one. initViews must run in onCreate before any load, because loadAccount uses the
 * lateinit views it assigns.
 */
package com.misazo.activity.mobile.ui.activity.setting.account

import recycler.RecyclerViewUtils
import logging.Logger
import model.ProfileData
import model.RegisteredPackage
import model.UpcomingPackage
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.ImageButton
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.R
import com.misazo.activity.api.ApiClient
import com.misazo.activity.mobile.ui.activity.buypackage.MBBuyPackageCategoryActivity
import com.misazo.activity.mobile.ui.activity.setting.MBChangePasswordActivity
import com.misazo.activity.util.DateFormatter
import base.BaseActivity
import adapter.AccountDetailListener
import adapter.AccountMenuAdapter
import adapter.AccountMenuItem
import adapter.BenefitAdapter
import transition.ActivityTransition
import com.google.android.material.bottomsheet.BottomSheetDialog

// Account Detail Activity

class MBAccountDetailActivity : BaseActivity(), AccountDetailListener {

    /**
     * All four views are assigned in initViews; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mToolbar : Toolbar
    private lateinit var mTitleTextView : TextView
    private lateinit var mSwipeRefreshLayout : SwipeRefreshLayout
    private lateinit var mRecyclerView : RecyclerView

    // Override
    @Override
    override fun onCreate(savedInstanceState : Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_account_detail)
        initViews()
    }

    @Override
    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    @Override
    override fun onResume() {
        super.onResume()
        // Reloads 200 ms after every resume, so the first open and each return from a screen
        // opened here fetch a fresh profile.
        Handler().postDelayed({loadAccount()}, 200)
    }

    /**
     * The adapter reports only a position, which is matched against each AccountMenuItem's
     * position; a position that matches none returns without starting anything or playing a
     * transition.
     */
    override fun onAccountMenuItemSelected(position : Int) {
        val intent : Intent
        if (position == AccountMenuItem.ChangePassword.position) {
            intent = Intent(this, MBChangePasswordActivity::class.java)
        } else if (position == AccountMenuItem.Devices.position) {
            intent = Intent(this, MBDevicesActivity::class.java)
        } else if (position == AccountMenuItem.DeleteAccount.position) {
            intent = Intent(this, MBDeleteAccountActivity::class.java)
        } else if (position == AccountMenuItem.PurchaseHistory.position) {
            intent = Intent(this, MBAccountPurchaseHistoryActivity::class.java)
        } else {
            return
        }
        startActivity(intent)
        // Uses the same slide animations that goToBuyPackage applies through
        // overridePendingTransition directly.
        ActivityTransition.overrideTransition(this, R.anim.slide_from_right, R.anim.slide_to_left)
    }

    override fun onBuyPackageButtonClicked() {
        goToBuyPackage()
    }

    /**
     * Either argument may be null; both go to the bottom sheet, which decides what to show from
     * whichever is present.
     */
    override fun onDescriptionButtonClicked(packageRegister : RegisteredPackage?, nextPackageRegistered : UpcomingPackage?) {
        Logger.log("" + packageRegister)
        showBottomSheetHandleInsidePackageDetail(packageRegister, nextPackageRegistered)
    }

    //-------------------------------------------------------------------------------------------------
    // Private Methods
    //-------------------------------------------------------------------------------------------------

    private fun initViews() {
        mToolbar = findViewById(R.id.toolbar_account_detail)
        setSupportActionBar(mToolbar)
        if (supportActionBar != null) {
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        }
        mTitleTextView = findViewById(R.id.title_account_detail)
        mTitleTextView.setText(getString(R.string.account_title))

        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_account_detail)
        // Pull-to-refresh uses the same load path as onResume, so the spinner is switched on in
        // loadAccount and off in both callbacks.
        mSwipeRefreshLayout.setOnRefreshListener { loadAccount() }

        mRecyclerView = findViewById(R.id.recycler_account_detail)
        RecyclerViewUtils.setupLayout(mRecyclerView, 1)
    }

    private fun loadAccount() {
        Logger.log("")
        // Turns the spinner on for resume-triggered loads too, not only for a user's pull.
        mSwipeRefreshLayout.setRefreshing(true)
        ApiClient.getProfile(this, this::onLoadAccountSuccess, this::onLoadAccountFailed)
    }

    private fun onLoadAccountSuccess(accountProfile : ProfileData) {
        mSwipeRefreshLayout.setRefreshing(false)
        Logger.log("" + accountProfile)
        // A new adapter replaces the old one on each successful load, so the list shows only the
        // latest profile.
        mRecyclerView.adapter = AccountMenuAdapter(this, this, accountProfile)
    }

    private fun onLoadAccountFailed(code : Int, message : String) {
        mSwipeRefreshLayout.setRefreshing(false)
        Logger.log("$code$message")
        // On failure the previous adapter, if any, stays in place; the code and message are only
        // logged, and the user sees a generic message.
        Toast.makeText(this, getString(R.string.failed_message), Toast.LENGTH_SHORT).show()
    }

    private fun goToBuyPackage() {
        startActivity(Intent(this, MBBuyPackageCategoryActivity::class.java))
        overridePendingTransition(R.anim.slide_from_right, R.anim.slide_to_left)
    }

    private fun showBottomSheetHandleInsidePackageDetail(packageRegister : RegisteredPackage?, nextPackageRegistered : UpcomingPackage?) {
        val contentView = layoutInflater.inflate(R.layout.bottomsheet_dialog_package_detail, null)
        val dialog = BottomSheetDialog(this, R.style.BottomSheetDialogTheme)
        dialog.setContentView(contentView)
        dialog.show()

        // Close button
        val closeButton : ImageButton = contentView.findViewById(R.id.close_button)
        closeButton.setOnClickListener { dialog.dismiss() }

        // Package Name
        val packageNameTextView : TextView = contentView.findViewById(R.id.product_name)
        // The registered package wins; if it or its _package is null, the upcoming package's name
        // is used, then an empty string.
        val packageName = packageRegister?._package?.name ?: nextPackageRegistered?._package?.name ?: ""
        packageNameTextView.setText(packageName)

        // Display Subtitle
        val subtitleTextView : TextView = contentView.findViewById(R.id.product_sub_title)
        val displaySubtitle = packageRegister?._package?.display_subtitle ?: nextPackageRegistered?._package?.display_subtitle ?: ""
        subtitleTextView.setText(displaySubtitle)

        // Expiration or start date
        val subExpirationDateTextView : TextView = contentView.findViewById(R.id.str_start_date)
        val expirationDateTextView : TextView = contentView.findViewById(R.id.expiration_date)
        // This branch checks packageRegister itself, not its _package, so a registered entry whose
        // _package is null gets the expiry label while its name comes from the upcoming package.
        // With both null, the date views keep their layout defaults.
        if (packageRegister != null) {
            val expirationDate = packageRegister.expires_at ?: ""
            subExpirationDateTextView.setText(getString(R.string.expired_date_title))
            expirationDateTextView.setText(DateFormatter.formatExpireDate(expirationDate))
        } else if (nextPackageRegistered != null) {
            subExpirationDateTextView.setText(getString(R.string.start_date_title))
            // A missing start date is passed to the formatter as an empty string, like a missing
            // expiry above.
            val startDateString = nextPackageRegistered.starts_at ?: ""
            expirationDateTextView.setText(DateFormatter.formatExpireDate(startDateString))
        }

        // Benefits
        val benefitsTitleTextView : TextView = contentView.findViewById(R.id.str_benefit)
        val benefitsRecyclerView : RecyclerView = contentView.findViewById(R.id.benefit_list)

        RecyclerViewUtils.setupLayout(benefitsRecyclerView, 1)

        // Same fallback order as the name, but with no default, so this can be null.
        val packageBenefits = packageRegister?._package?.package_category?.benefits ?: nextPackageRegistered?._package?.package_category?.benefits
        // A null or empty list hides both the title and the list.
        if (packageBenefits != null && packageBenefits.isNotEmpty()) {
            benefitsTitleTextView.setVisibility(View.VISIBLE)
            benefitsRecyclerView.setVisibility(View.VISIBLE)

            val adapter = BenefitAdapter(this, null, packageBenefits)
            benefitsRecyclerView.adapter = adapter
        } else {
            benefitsTitleTextView.setVisibility(View.GONE)
            benefitsRecyclerView.setVisibility(View.GONE)
        }

        // Live link button
        val button : Button = contentView.findViewById(R.id.live_link)
        // Clearing the transformation method shows the label as written instead of transformed,
        // for example not forced to capitals.
        button.setTransformationMethod(null)
        // This button only closes the sheet.
        button.setOnClickListener { dialog.dismiss() }
    }
}
