package com.misazo.activity.mobile.ui.activity.buypackage

import android.os.Handler
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.firebase.analytics.FirebaseAnalytics
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.AnalyticsLogger
import unnamed.CategoryClickListener
import unnamed.CategoryElement
import unnamed.ColorRes
import unnamed.ErrorHandler
import unnamed.FocusEffects
import unnamed.GmsPurchaseListener
import unnamed.IdRes
import unnamed.MonthlyClickListener
import unnamed.OfflineDownloadActivity
import unnamed.PackageListView
import unnamed.PlayBillingManager
import unnamed.ProfileViewModel
import com.android.billingclient.api.Purchase
import unnamed.PurchaseCheckResult
import unnamed.PurchaseListener
import unnamed.SubscriptionBilling
import unnamed.SubscriptionPackage
import unnamed.UserUnavailableDialogFragment
import unnamed.YearlyClickListener

class MBBuyPackageListActivity : OfflineDownloadActivity(), PackageListView, GmsPurchaseListener,
    PurchaseListener, ErrorHandler, UserUnavailableDialogFragment.GooglePlayListener {
    private var mToolbar: Toolbar? = null
    private var mBenefitsRelativeLayout: RelativeLayout? = null
    private lateinit var mPackageMonthlyButton: Button
    private lateinit var mPackageYearlyButton: Button
    private lateinit var mPackageCategoryTextView: TextView
    private var mPackageSubscribeRestoreLinearLayout: LinearLayout? = null
    private var mConditionsDescriptionLinearLayout: LinearLayout? = null
    private var mConditionsEndLinearLayout: LinearLayout? = null
    private var mRecyclerView: RecyclerView? = null
    private var mBenefitsRecyclerView: RecyclerView? = null
    private var mPackageTitleTextView: TextView? = null
    private var mPackageDetailTextView: TextView? = null
    private var mPackageSubscribeTitleTextView: TextView? = null
    private var mPackageSubscribeRestoreDescriptionTextView: TextView? = null
    private var mPackageSubscribeRestoreActionTextView: TextView? = null
    private var mConditionsTitleTextView: TextView? = null
    private var mConditionsContactTextView: TextView? = null
    private var mSwipeRefreshLayout: SwipeRefreshLayout? = null
    private var mIsExpired = true
    private var mIsCanceled = true
    private var mIsRefresh = true
    private var mPackageID = 0
    private var mCategoryID = 0
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var facebookAnalyticsLogger: AnalyticsLogger? = null
    private var mSelectedPackageElement: SubscriptionPackage? = null
    private var mGMSIAPChangeHandler: SubscriptionBilling? = null
    private var mCategoryElement: CategoryElement? = null
    private var mBasePlanIDToBuy: String? = null
    private var mSkuToBuy: String? = null
    internal var mGMSIAPHandler: PlayBillingManager? = null
    private var fromCategory = false
    private var mVerifyPrePurchaseData: PurchaseCheckResult? = null
    private var mMonthlyPackage: MutableList<SubscriptionPackage> = mutableListOf()
    private var mYearlyPackage: MutableList<SubscriptionPackage> = mutableListOf()
    private var mPackageElementToBuy: SubscriptionPackage? = null
    private var mHandler: Handler? = null
    private var mRetryPurchase : Purchase? = null
    private val buyPackageViewModel: ProfileViewModel by viewModels()

    private fun initViews() {
        val layout = findViewById<RelativeLayout>(IdRes.layout_mb_buy_package_list_main)
        setMainLayoutPadding(layout!!)
        val toolbar: Toolbar = findViewById<View>(IdRes.mb_package_tool_bar) as Toolbar
        this.mToolbar = toolbar
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setTitle("")
        val recyclerView: RecyclerView = findViewById<View>(IdRes.mb_package_list_recycler_view) as RecyclerView
        this.mRecyclerView = recyclerView
        recyclerView.setLayoutManager(LinearLayoutManager(1))

        val benefitsRelativeLayout: RelativeLayout =
            findViewById<View>(IdRes.mb_package_benefits_relative_layout) as RelativeLayout
        this.mBenefitsRelativeLayout = benefitsRelativeLayout

        val benefitsRecyclerView: RecyclerView =
            findViewById<View>(IdRes.mb_package_benefits_recycler_view) as RecyclerView
        this.mBenefitsRecyclerView = benefitsRecyclerView
        benefitsRecyclerView.setLayoutManager(LinearLayoutManager(1))

        val packageTitleTextView: TextView = findViewById<View>(IdRes.mb_package_title_text_view) as TextView
        this.mPackageTitleTextView = packageTitleTextView

        val packageDetailTextView: TextView = findViewById<View>(IdRes.mb_package_detail_text_view) as TextView
        this.mPackageDetailTextView = packageDetailTextView

        val monthlyButton: Button = findViewById<View>(IdRes.mb_package_monthly_button) as Button
        this.mPackageMonthlyButton = monthlyButton
        monthlyButton.setTransformationMethod(null)
        this.mPackageMonthlyButton.setOnClickListener(MonthlyClickListener(0, this))
        this.mPackageMonthlyButton.setTextColor(getColor(ColorRes.black_3A3A3AF))
        FocusEffects.setRadiusForView(this.mPackageMonthlyButton, this, 24f, ColorRes.white)

        val yearlyButton: Button = findViewById<View>(IdRes.mb_package_yearly_button) as Button
        this.mPackageYearlyButton = yearlyButton
        yearlyButton.setTransformationMethod(null)
        this.mPackageYearlyButton.setOnClickListener(YearlyClickListener(0, this))
        this.mPackageYearlyButton.setTextColor(getColor(ColorRes.white))
        FocusEffects.setStrokeRadiusForView(
            this.mPackageYearlyButton,
            this,
            24f,
            ColorRes.clear,
            ColorRes.gray_6B6B6B,
            2
        )

        val categoryTextView: TextView = findViewById<View>(IdRes.mb_package_category_text_view) as TextView
        this.mPackageCategoryTextView = categoryTextView
        FocusEffects.setStrokeRadiusForView(categoryTextView, this, 24f, ColorRes.black_3A3A3AF, ColorRes.clear, 0)
        this.mPackageCategoryTextView.setOnClickListener(CategoryClickListener(1, this))

        val subscribeTitleTextView =
            findViewById<View>(IdRes.mb_package_subscribe_title_text_view) as TextView
        this.mPackageSubscribeTitleTextView = subscribeTitleTextView
        val subscribeRestoreLinearLayout =
            findViewById<View>(IdRes.mb_package_subscribe_restore_linear_layout) as LinearLayout
        this.mPackageSubscribeRestoreLinearLayout = subscribeRestoreLinearLayout
        val subscribeRestoreDescriptionTextView =
            findViewById<View>(IdRes.mb_package_subscribe_restore_description_text_view) as TextView
        this.mPackageSubscribeRestoreDescriptionTextView = subscribeRestoreDescriptionTextView
        val subscribeRestoreActionTextView =
            findViewById<View>(IdRes.mb_package_subscribe_restore_action_text_view) as TextView
        this.mPackageSubscribeRestoreActionTextView = subscribeRestoreActionTextView

        val conditionsTitleTextView = findViewById<View>(IdRes.mb_conditions_title_text_view) as TextView
        this.mConditionsTitleTextView = conditionsTitleTextView

        val conditionsDescriptionLinearLayout =
            findViewById<View>(IdRes.mb_conditions_description_linear_layout) as LinearLayout
        this.mConditionsDescriptionLinearLayout = conditionsDescriptionLinearLayout
        val conditionsEndLinearLayout = findViewById<View>(IdRes.mb_conditions_end_linear_layout) as LinearLayout
        this.mConditionsEndLinearLayout = conditionsEndLinearLayout
        val conditionsContactTextView = findViewById<View>(IdRes.mb_conditions_contact_text_view) as TextView
        this.mConditionsContactTextView = conditionsContactTextView

        this.mSwipeRefreshLayout =
            findViewById<View>(IdRes.mb_package_list_swipe_refresh_layout) as SwipeRefreshLayout
        val swipeRefreshLayout: SwipeRefreshLayout = this.mSwipeRefreshLayout ?: throw NullPointerException()
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            this@MBBuyPackageListActivity.onSwipeRefresh(this@MBBuyPackageListActivity)
        })
    }

    companion object {
        private val FROM_CATEGORY_ARG: String
        private val CATEGORY_ID_ARG: String

        // Argument keys are stored encoded and decoded once when the class loads.
        init {
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            FROM_CATEGORY_ARG = String(bs, charset).intern()
            val bs1 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
            CATEGORY_ID_ARG = String(bs1, charset).intern()
        }
    }
}
