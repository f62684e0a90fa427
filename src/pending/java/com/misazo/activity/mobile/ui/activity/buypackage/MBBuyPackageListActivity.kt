/*
 * Lists the subscription packages of one category in monthly and yearly tabs and drives a purchase
 * from selection to server confirmation. Loading starts from the profile LiveData watched in
 * observeViewModel. That leads to loadPackageList, and onLoadPackageListSuccess fills the two
 * lists and the benefits and conditions panels. A package tap stores the SKU, base plan and
 * package in fields, verifyPrePurchase asks the server, and onPackageEPLPurchaseIAP picks a new
 * purchase or a subscription change from the returned mode. Billing callbacks feed
 * purchaseSuccess, which keeps the Purchase in mRetryPurchase and posts it through
 * postPurchaseGoogle; the outcome shows a success dialog or an error with a retry offer. Most
 * keys, log texts and dialog tags are built at run time by passing byte arrays through
 * xorInplace_ADD_Decrypt_03 and reading them as UTF-8.
 */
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
import android.content.Intent
import com.misazo.activity.mobile.ui.activity.main.MBMainActivity
import unnamed.AnimRes
import unnamed.ApiResult
import unnamed.CustomerProfile
import unnamed.Logger
import unnamed.SystemUtils
import android.widget.Toast
import unnamed.BenefitElement
import unnamed.BenefitsAdapter2
import unnamed.ConditionsElement
import androidx.core.content.ContextCompat as ContextColors
import unnamed.PackageAdapter
import unnamed.PackageExtraElement
import com.misazo.activity.mobile.ui.activity.webview.common.MBCommonWebViewActivity
import java.util.ArrayList
import unnamed.FocusColorHelper
import unnamed.BaseActivity2
import unnamed.CollectionHelper
import unnamed.GooglePlayBilling
import unnamed.MessageAlertDialog
import unnamed.MessageText
import unnamed.R
import unnamed.ConcatBuilderStarter
import unnamed.ErrorFactory2
import unnamed.MessageFactory2
import unnamed.PurchasesSuccessResponse
import unnamed.StringResourceIds
import unnamed.AccountApi2
import android.os.Bundle
import com.misazo.activity.AppSession
import unnamed.CampaignTrackingApi
import unnamed.PromoTracker
import android.view.Gravity
import unnamed.ParamFormatter
import unnamed.bm9
import android.os.Looper
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AuthRepository2
import unnamed.BuyPackageSuccessDialog
import unnamed.BuyPackageViewModel
import unnamed.DataItem
import unnamed.MisazoActivity
import unnamed.ErrorFormatter2
import unnamed.ExpireDateFormatter
import unnamed.LayoutRes
import unnamed.PackageCategory2
import unnamed.Resource
import unnamed.StringRes
import unnamed.BoundOps
import unnamed.IndexOps
import unnamed.MergeOps
import unnamed.MixOps
import unnamed.StepOps
import unnamed.TermOps
import android.accounts.AccountManager
import android.content.Context
import unnamed.MessageDialogFragment

/**
 * The activity is its own listener for the package list, Play billing results, purchase events,
 * API errors and the user-unavailable dialog, so every callback below runs here and reads the same
 * purchase fields.
 */
class MBBuyPackageListActivity : OfflineDownloadActivity(), PackageListView, GmsPurchaseListener,
    PurchaseListener, ErrorHandler, UserUnavailableDialogFragment.GooglePlayListener {
    private var mToolbar: Toolbar? = null
    private var mBenefitsRelativeLayout: RelativeLayout? = null
    /**
     * These lateinit views are assigned only in initViews, so onCreate must call initViews before
     * any click, reload or tab switch touches them; reading one earlier throws
     * UninitializedPropertyAccessException.
     */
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
    /**
     * Default to true until onLoadProfileSuccess copies the registered subscription's flags. The
     * current values go to each new PackageAdapter, so a profile that arrives after the list was
     * built only shows on the next tab switch or reload.
     */
    private var mIsExpired = true
    private var mIsCanceled = true
    private var mIsRefresh = true
    /**
     * Id of the package the profile reports as registered, 0 when there is none; passed to
     * PackageAdapter alongside the two status flags.
     */
    private var mPackageID = 0
    /**
     * Re-read from the launch intent on every loadPackageList call, with 0 when the extra is
     * absent.
     */
    private var mCategoryID = 0
    private var firebaseAnalytics: FirebaseAnalytics? = null
    private var facebookAnalyticsLogger: AnalyticsLogger? = null
    /**
     * Set on each package tap together with mSkuToBuy, mBasePlanIDToBuy and mPackageElementToBuy.
     * The later purchase steps read these fields instead of taking parameters, so a second tap
     * before the first purchase finishes replaces what they use.
     */
    private var mSelectedPackageElement: SubscriptionPackage? = null
    /**
     * Created on first use in launchChangePackageIAP and reused afterwards; onDestroy clears its
     * connection.
     */
    private var mGMSIAPChangeHandler: SubscriptionBilling? = null
    private var mCategoryElement: CategoryElement? = null
    /**
     * Base plan id of the tapped package, sent with both new purchases and subscription changes;
     * an empty string is passed when it is null.
     */
    private var mBasePlanIDToBuy: String? = null
    /**
     * SKU of the tapped package, taken from android_sku when Google Play services are available
     * and from hms_sku otherwise.
     */
    private var mSkuToBuy: String? = null
    /**
     * Billing manager for new purchases, created lazily in launchNewPurchaseIAP;
     * onPostPurchaseGoogleSuccess uses it to acknowledge mRetryPurchase.
     */
    internal var mGMSIAPHandler: PlayBillingManager? = null
    /**
     * Read from the intent in loadPackageList; when true, the back helper finishes this screen
     * instead of opening the category screen.
     */
    private var fromCategory = false
    /**
     * Latest server answer to verifyPrePurchase. onPackageEPLPurchaseIAP reads its allow, mode,
     * SKU, token and error fields to choose between purchase, change and error dialogs.
     */
    private var mVerifyPrePurchaseData: PurchaseCheckResult? = null
    /**
     * Refilled on every successful list load; the monthly list is built by inserting at the front
     * and the yearly list by appending.
     */
    private var mMonthlyPackage: MutableList<SubscriptionPackage> = mutableListOf()
    private var mYearlyPackage: MutableList<SubscriptionPackage> = mutableListOf()
    /**
     * Its price feeds the two analytics events in purchaseSuccess, with 0 when no package was
     * tapped.
     */
    private var mPackageElementToBuy: SubscriptionPackage? = null
    /**
     * Replaced by a new main-looper Handler on each list load failure and used only to delay the
     * failure toast.
     */
    private var mHandler: Handler? = null
    /**
     * Purchase kept from the last billing success, so the server post can be offered again and the
     * purchase acknowledged once the server accepts it.
     */
    private var mRetryPurchase : Purchase? = null
    /**
     * Profile view model whose profileData LiveData is observed in observeViewModel.
     */
    private val buyPackageViewModel: ProfileViewModel by viewModels()

    /**
     * Binds every view by id and sets the starting look: monthly tab selected, yearly outlined,
     * category chip clickable. It needs setContentView to have run first, because each cast throws
     * when findViewById finds no view.
     */
    private fun initViews() {
        val layout = findViewById<RelativeLayout>(IdRes.layout_mb_buy_package_list_main)
        // The root layout gets its padding from setMainLayoutPadding; the !! makes a missing root
        // fail right here.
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
        // Clearing the transformation method keeps the label's own letter case instead of the
        // button's default all-caps text.
        monthlyButton.setTransformationMethod(null)
        // The monthly button starts styled as selected, a white rounded fill with dark text,
        // matching the monthly adapter that onLoadPackageListSuccess builds.
        this.mPackageMonthlyButton.setOnClickListener(MonthlyClickListener(0, this))
        this.mPackageMonthlyButton.setTextColor(getColor(ColorRes.black_3A3A3AF))
        FocusEffects.setRadiusForView(this.mPackageMonthlyButton, this, 24f, ColorRes.white)

        val yearlyButton: Button = findViewById<View>(IdRes.mb_package_yearly_button) as Button
        this.mPackageYearlyButton = yearlyButton
        yearlyButton.setTransformationMethod(null)
        // The yearly button starts unselected: transparent fill, gray stroke of width 2 and white
        // text, the inverse of the monthly style.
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
        // Tapping the category chip goes through CategoryClickListener with this activity.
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
        // The field was just assigned from a non-null cast, so this throw only satisfies the
        // nullable type.
        val swipeRefreshLayout: SwipeRefreshLayout = this.mSwipeRefreshLayout ?: throw NullPointerException()
        // Pulling down hands this activity to onSwipeRefresh.
        swipeRefreshLayout.setOnRefreshListener(SwipeRefreshLayout.OnRefreshListener {
            this@MBBuyPackageListActivity.onSwipeRefresh(this@MBBuyPackageListActivity)
        })
    }

    companion object {
        /**
         * Intent extra keys for the origin flag and the category id, fixed once per class load.
         */
        private val FROM_CATEGORY_ARG: String
        private val CATEGORY_ID_ARG: String

        // Argument keys are stored encoded and decoded once when the class loads.
        init {
            // Each key is decoded in place and turned into an interned UTF-8 string, so the work
            // runs once when the class initializes rather than on every launch.
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            FROM_CATEGORY_ARG = String(bs, charset).intern()
            val bs1 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
            CATEGORY_ID_ARG = String(bs1, charset).intern()
        }


        /**
         * Static entry points that forward view clicks to the activity's private handlers; the
         * view argument is not used.
         */
        private fun onMonthButtonClick(activity: MBBuyPackageListActivity, view: View) {
            activity.onMonthButtonPressed()
        }

        private fun onYearlyButtonClick(activity: MBBuyPackageListActivity, view: View) {
            activity.onYearlyButtonPressed()
        }

        /**
         * When opened from the category screen the activity just finishes and returns there;
         * otherwise it starts the category screen with the scale-up transition.
         */
        private fun onBackButtonClick(activity: MBBuyPackageListActivity, view: View) {
            if (activity.fromCategory) {
                activity.finish()
                return
            }
            activity.onGotoPackageCategory()
        }

        /**
         * Retries by reloading the package list only; the profile is not requested again.
         */
        private fun onRetryPackageLoad(activity: MBBuyPackageListActivity) {
            activity.loadPackageList()
        }
        /**
         * Starts this activity with the category id and the origin flag as extras. fromCategory
         * defaults to false, which makes back navigation open the category screen. The keys are
         * decoded here with xorInplace_Decrypt_01 rather than read from the companion constants.
         */
        fun openMBBuyPackageListActivity(context: Context, categoryId: Int, fromCategory: Boolean = false) {
            context.run {
                val charset: Charset = StandardCharsets.UTF_8
                val intent = Intent(this, MBBuyPackageListActivity::class.java)
                val categoryExtraBytes = byteArrayOf()
                xorInplace_Decrypt_01(categoryExtraBytes, byteArrayOf())
                intent.putExtra(String(categoryExtraBytes, charset).intern(), categoryId)
                val fromCategoryExtraBytes = byteArrayOf()
                xorInplace_Decrypt_01(fromCategoryExtraBytes, byteArrayOf())
                intent.putExtra(String(fromCategoryExtraBytes, charset).intern(), fromCategory)
                startActivity(intent)
            }
        }

        // Decrypts data in place by XOR-ing each byte with the key byte at the same index
        private fun xorInplace_Decrypt_01(data: ByteArray, key: ByteArray) {
            // key must be at least as long as data, or indexing it throws
            // ArrayIndexOutOfBoundsException. Example: a data byte 12 with key byte 10 becomes 12
            // xor 10 = 6, and running the same key again gives back 12.
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
    /**
     * Starts a change from the currently owned SKU to the new one, using the server-supplied mode
     * and the current purchase token; it is reached only from onPackageEPLPurchaseIAP after
     * verification allowed the change.
     */
    private fun launchChangePackageIAP(
        currentSku: String,
        buyingSku: String,
        mode: String,
        currentPurchaseToken: String,
    ) {
        // Log text parts are stored encrypted and decrypted in place.
        val currentSkuPrefixBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(currentSkuPrefixBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val currentSkuPrefix = String(currentSkuPrefixBytes, charset).intern()
        val buyingSkuPrefixBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(buyingSkuPrefixBytes, byteArrayOf())
        val buyingSkuPrefix = String(buyingSkuPrefixBytes, charset).intern()
        val modePrefixBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(modePrefixBytes, byteArrayOf())
        val modePrefix = String(modePrefixBytes, charset).intern()
        val tokenPrefixBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(tokenPrefixBytes, byteArrayOf())
        val tokenPrefix = String(tokenPrefixBytes, charset).intern()
        // Logs all four inputs in one line, the current purchase token included.
        Logger.log("$currentSkuPrefix$currentSku$buyingSkuPrefix$buyingSku$modePrefix$mode$tokenPrefix$currentPurchaseToken")
        // The change handler is built once and reused for later changes; this activity fills both
        // of its arguments.
        if (mGMSIAPChangeHandler == null) {
            mGMSIAPChangeHandler = SubscriptionBilling(this, this)
        }
        // A null base plan id is sent as an empty string.
        mGMSIAPChangeHandler?.changeSubscription(currentSku, buyingSku, mode,
            currentPurchaseToken, mBasePlanIDToBuy ?: ""
        )
    }

    // Applies the profile loading state to the screen.
    private fun handleViewModelState(activity: MBBuyPackageListActivity, state: ApiResult<*>) {
        // Maps an ApiResult onto the screen: a success response is cast to CustomerProfile and
        // goes to onLoadProfileSuccess, and an error goes to onLoadProfileFailed. A success whose
        // response is not a CustomerProfile throws ClassCastException.
        when (state) {
            is ApiResult.Success -> {
                val profileElement = state.response as CustomerProfile
                activity.onLoadProfileSuccess(profileElement = profileElement)
            }
            is ApiResult.Error -> {
                activity.onLoadProfileFailed()
            }
            is ApiResult.Empty -> {
                // Empty marks a load still in progress, so the spinner is switched on rather than
                // off.
                activity.mSwipeRefreshLayout.isRefreshing = true
            }
        }
    }

    /**
     * Opens the category screen with the scale-up entry and slide-out exit animations; this screen
     * stays in the back stack.
     */
    private fun onGotoPackageCategory() {
        startActivity(Intent(this, MBBuyPackageCategoryActivity::class.java))
        SystemUtils.overrideTransition(this, AnimRes.scale_up, AnimRes.slide_out_exit, false)
    }

    // Opens the main screen after the package list failed to load.
    private fun handleLoadPackageListFailed(activity: MBBuyPackageListActivity, message: String) {
        // Stops the spinner, then starts the main screen with a boolean extra set to true, two
        // string extras and the failure message under its own key, using a fade transition. This
        // activity is not finished here.
        activity.mSwipeRefreshLayout.isRefreshing = false
        val intent = Intent(activity, MBMainActivity::class.java)
        val boolExtraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(boolExtraKeyBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        intent.putExtra(String(boolExtraKeyBytes, charset).intern(), true)
        val firstExtraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(firstExtraKeyBytes, byteArrayOf())
        val firstExtraKey = String(firstExtraKeyBytes, charset).intern()
        val firstExtraValueBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(firstExtraValueBytes, byteArrayOf())
        intent.putExtra(firstExtraKey, String(firstExtraValueBytes, charset).intern())
        val secondExtraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(secondExtraKeyBytes, byteArrayOf())
        val secondExtraKey = String(secondExtraKeyBytes, charset).intern()
        val secondExtraValueBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(secondExtraValueBytes, byteArrayOf())
        intent.putExtra(secondExtraKey, String(secondExtraValueBytes, charset).intern())
        val messageExtraKeyBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(messageExtraKeyBytes, byteArrayOf())
        intent.putExtra(String(messageExtraKeyBytes, charset).intern(), message)
        activity.startActivity(intent)
        SystemUtils.overrideTransition(activity, AnimRes.fade_in, AnimRes.fade_out, false)
    }
    /**
     * Called by getInAppPackagesList with the list response. It fills the monthly and yearly
     * lists, shows the monthly tab and sets up the benefits panel and conditions section. An
     * incomplete response only produces a toast and leaves the earlier content on screen.
     */
    fun onLoadPackageListSuccess(
        packageList: List<SubscriptionPackage>?,
        packageExtraElement: PackageExtraElement?,
        conditionsElement: ConditionsElement?,
        benefitsElement: List<BenefitElement>?,
        categoryElement: CategoryElement?,
    ) {
        val charset: Charset = StandardCharsets.UTF_8
        val logBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(logBytes, byteArrayOf())
        Logger.log(String(logBytes, charset).intern() + packageList)

        // The spinner is stopped before the finishing check, so it is cleared even when the rest
        // is skipped.
        mSwipeRefreshLayout.isRefreshing = false

        if (isFinishing || isDestroyed) {
            return
        }

        // Accepted shape: packageList null or non-empty, conditions present, benefits null or
        // non-empty, category present. Example: an empty package list with valid conditions and
        // category fails the first test and falls to the toast, while a null package list passes
        // and shows empty tabs.
        if ((packageList == null || packageList.isNotEmpty()) && conditionsElement != null && (benefitsElement == null || benefitsElement.isNotEmpty()) && categoryElement != null) {
            // Clearing first keeps a refresh from appending to the lists of the previous load.
            mMonthlyPackage.clear()
            mYearlyPackage.clear()

            mCategoryElement = categoryElement
            mPackageTitleTextView.text = categoryElement.title ?: ""
            mPackageDetailTextView.text = mCategoryElement.description ?: ""
            // Every successful load resets the tabs to monthly-selected styling, matching the
            // monthly adapter built below.
            mPackageMonthlyButton.visibility = View.VISIBLE
            mPackageYearlyButton.visibility = View.VISIBLE
            mPackageMonthlyButton.setTextColor(
                ContextColors.getColor(
                    this,
                    ColorRes.black_3A3A3AF
                )
            )
            FocusEffects.setRadiusForView(
                mPackageMonthlyButton,
                this,
                24f,
                ColorRes.white
            )
            mPackageYearlyButton.setTextColor(
                ContextColors.getColor(
                    this,
                    ColorRes.white
                )
            )
            FocusEffects.setStrokeRadiusForView(
                mPackageYearlyButton, this,
                24f, ColorRes.clear, ColorRes.gray_6B6B6B, 2
            )
            mPackageCategoryTextView.visibility = View.VISIBLE

            // Sort the packages into the monthly and yearly lists by their type
            if (packageList != null) {
                // Packages with a null type, or a type matching neither decoded string, are
                // dropped. Example: input [A monthly, B monthly, C yearly] gives monthly [B, A]
                // because of the front insert, and yearly [C] in input order.
                for (e in packageList) {
                    if (e.package_type != null) {
                        val firstTypeBytes = byteArrayOf()
                        xorInplace_ADD_Decrypt_03(firstTypeBytes, byteArrayOf())
                        if (e.package_type == String(firstTypeBytes, charset).intern()) {
                            mMonthlyPackage.add(0, e)
                        } else {
                            val secondTypeBytes = byteArrayOf()
                            xorInplace_ADD_Decrypt_03(secondTypeBytes, byteArrayOf())
                            if (e.package_type == String(secondTypeBytes, charset).intern()) {
                                mYearlyPackage.add(e)
                            }
                        }
                    }
                }
            }

            // Monthly is the tab shown after each load, whatever tab was selected before.
            mRecyclerView.adapter = PackageAdapter(this, this, mMonthlyPackage, mCategoryElement, mPackageID, mIsExpired, mIsCanceled)

            // A null benefits list hides the panel; a non-empty one gets a BenefitsAdapter2 and a
            // dark background with radius 0.
            if (benefitsElement != null) {
                mBenefitsRelativeLayout.visibility = View.VISIBLE
                mBenefitsRecyclerView.adapter =
                    BenefitsAdapter2(this, benefitsElement)
                FocusEffects.setRadiusForView(
                    mBenefitsRelativeLayout,
                    this,
                    0f,
                    ColorRes.gray_121212
                )
            } else {
                mBenefitsRelativeLayout.visibility = View.GONE
            }

            // conditionsElement is non-null here because the check above required it.
            setConditions(conditionsElement)
        } else {
            // Reached when any part of the response is missing or empty; nothing on screen is
            // cleared.
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
            Toast.makeText(this, String(messageBytes, charset).intern(), Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Copies the registered subscription's expiry, cancel status and package id into fields, then
     * loads the list so the adapters receive them. A missing subscription leaves the fields as
     * they were, which is true, true and 0 until a profile sets them.
     */
    private fun onLoadProfileSuccess(profileElement: CustomerProfile?) {
        if (isFinishing || isDestroyed) {
            return
        }

        // A null profile, or one without a registered package, skips the copy but still loads the
        // list.
        val subscription = profileElement?.packageRegistered

        if (subscription != null) {
            // Null flags fall back to true, the same as the field defaults, so an unknown status
            // is treated as expired and canceled.
            mIsExpired = subscription.isExpiredValue ?: true
            mIsCanceled = subscription.isCanceledValue ?: true
            mPackageID = subscription.packageElementValue?.id ?: 0
        }

        loadPackageList()
    }

    /**
     * Shows the monthly list and swaps the tab styling; onYearlyButtonPressed is the mirror image.
     * A new adapter is built on every press with the current profile fields.
     */
    private fun onMonthButtonPressed() {
        mIsRefresh = true
        mRecyclerView.adapter = PackageAdapter(
            this,
            this,
            mMonthlyPackage,
            mCategoryElement,
            mPackageID,
            mIsExpired,
            mIsCanceled
        )
        mPackageMonthlyButton.setTextColor(getColor(ColorRes.black_3A3A3AF))
        FocusColorHelper.setRadiusForView(
            mPackageMonthlyButton,
            this,
            24f,
            ColorRes.white
        )
        mPackageYearlyButton.setTextColor(getColor(ColorRes.white))
        FocusColorHelper.setStrokeRadiusForView(
            mPackageYearlyButton,
            this,
            24f,
            ColorRes.clear,
            ColorRes.gray_6B6B6B,
            2
        )
    }

    /**
     * Opens the given URL in the shared web view screen with slide-in and scale-down animations.
     */
    private fun onOpenWebView(url: String) {
        MBCommonWebViewActivity.openWebView(this, url)
        SystemUtils.overrideTransition(this, AnimRes.slide_in_enter, AnimRes.scale_down, false)
    }
    /**
     * Acts on the stored verification result. With allow true, the mode picks the path: one value
     * starts a new purchase, four others start a subscription change, anything else shows an
     * unknown-mode dialog. With allow false, an error dialog is built from the server error, or
     * from reason when no error object is sent. A null result shows a generic cannot-proceed
     * dialog.
     */
    private fun onPackageEPLPurchaseIAP() {
        if (isFinishing || isDestroyed) {
            return
        }



        Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                Charsets.UTF_8).intern() + mVerifyPrePurchaseData)
        // mIsRefresh is cleared here and set back to true by the tab handlers.
        mIsRefresh = false

        // onVerifyPrePurchaseSuccess stores the field just before calling here, so the null branch
        // at the end covers a result that was never stored.
        if (mVerifyPrePurchaseData != null){
            // A null allow counts as not allowed.
            val isFinalize = mVerifyPrePurchaseData?.allow == true

            val mode = mVerifyPrePurchaseData?.mode
            val newSku = mVerifyPrePurchaseData?.buying_sku
            val oldSku = mVerifyPrePurchaseData?.current_sku
            val oldVerifyToken = mVerifyPrePurchaseData?.current_purchase_token

            if (isFinalize) {
                Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
                // Mode comparisons ignore case; a null mode equals none of the decoded strings and
                // ends in the unknown-mode dialog.
                if ( mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    )
                ) {
                    Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
                    // New purchase path; without Google Play services it does nothing beyond
                    // logging.
                    launchNewPurchaseIAP()
                } else if (mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    ) || mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    ) || mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    ) || mode.equals(
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern(),
                        true
                    )
                ) {
                    Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
                    // Missing SKUs, mode or token are passed as empty strings rather than stopping
                    // the change.
                    launchChangePackageIAP(
                        oldSku ?: "",
                        newSku ?: "",
                        mode ?: "",
                        oldVerifyToken ?: ""
                    )

                } else {
                    Logger.log(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
                    try {

                        // Each dialog is shown only while the activity is alive and its fragment
                        // state is not saved, because showing a fragment after state saving throws
                        // IllegalStateException; the catch logs that case instead of crashing.
                        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                            val dialog = MessageAlertDialog.newInstance(
                                getString(R.string.mb_buy_package_cannot_proceed),
                                getString(R.string.mb_buy_package_unknown_mode),
                                getString(R.string.OK),
                                "",
                                ""
                            )
                            dialog.show(
                                supportFragmentManager,
                                byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                                        Charsets.UTF_8).intern()
                            )
                        }
                    } catch (e: IllegalStateException) {
                        Logger.logError(e, byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern())
                    }
                }
            } else {
                // Each text falls back to a string resource when the server value is null or
                // empty. Example: error.title "" and error.message "Limit reached" give the
                // package_purchase_failed title with "Limit reached" as the message.
                val errTitle = mVerifyPrePurchaseData?.error?.let {
                    it.title?.takeIf { t -> t.isNotEmpty() }
                } ?: getString(R.string.package_purchase_failed)

                val errMessage = mVerifyPrePurchaseData?.error?.let {
                    it.message?.takeIf { m -> m.isNotEmpty() }
                } ?: getString(R.string.general_load_failed)

                // The button label comes from the first call-to-action, defaulting to
                // acknowledge_ok.
                val errCtaLabel = mVerifyPrePurchaseData?.error?.action?.cta1?.let {
                    it.label?.takeIf { l -> l.isNotEmpty() }
                } ?: getString(R.string.acknowledge_ok)

                val infoTitle: String
                val infoMessage: String

                // Info title and message stay empty unless error.info is present and
                // CollectionHelper.itemOrNull yields an entry carrying them.
                if (mVerifyPrePurchaseData?.error?.info != null) {
                    val inf = mVerifyPrePurchaseData?.error?.info?.let {
                        CollectionHelper.itemOrNull(it)
                    }
                    infoTitle = inf?.title ?: ""
                    infoMessage = inf?.message ?: ""
                } else {
                    infoTitle = ""
                    infoMessage = ""
                }

                // A present error object selects the detailed dialog; without one, the reason
                // dialog below is used.
                if (mVerifyPrePurchaseData?.error != null) {
                    try {
                        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                            val dialog = MessageAlertDialog.newInstance(
                                errTitle,
                                errMessage,
                                errCtaLabel,
                                infoTitle,
                                infoMessage
                            )
                            dialog.show(
                                supportFragmentManager,
                                byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern()
                            )
                        }
                    } catch (e: IllegalStateException) {
                        Logger.logError(e, byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern())
                    }
                } else {
                    // Without an error object the plain reason string is used, or
                    // general_load_failed when it is null or empty; that dialog has no info part.
                    val reason = (mVerifyPrePurchaseData?.reason?.takeIf { it.isNotEmpty() }
                        ?: getString(R.string.general_load_failed))

                    Logger.log(
                        MessageText.combine(
                            byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                                Charsets.UTF_8).intern(),
                            reason
                        )
                    )




                    Logger.logArgs(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                        Charsets.UTF_8).intern(),
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern(),
                        getString(R.string.acknowledge_ok)
                    )
                    try {
                        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                            val dialog = MessageAlertDialog.newInstance(
                                getString(R.string.package_purchase_failed),
                                reason,
                                getString(R.string.acknowledge_ok),
                                "",
                                ""
                            )
                            dialog.show(
                                supportFragmentManager,
                                byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern()
                            )
                        }
                    } catch (e: IllegalStateException) {
                        Logger.logError(e, byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern())
                    }
                }
            }
        } else {
            // No verification result stored: a generic cannot-proceed dialog with
            // general_load_failed.
            try {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                    val dialog = MessageAlertDialog.newInstance(
                        getString(R.string.mb_buy_package_cannot_proceed),
                        getString(R.string.general_load_failed),
                        getString(R.string.OK),
                        "",
                        ""
                    )
                    dialog.show(
                        supportFragmentManager,
                        byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(
                            Charsets.UTF_8).intern()
                    )
                }
            } catch (e: IllegalStateException) {
                Logger.logError(e, byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }.toString(Charsets.UTF_8).intern())
            }
        }
    }

    /**
     * Handles the server accepting the posted purchase. The loading indicator is hidden even when
     * the activity is finishing; while it is alive, the stored purchase is acknowledged through
     * mGMSIAPHandler and the success dialog opens.
     */
    internal fun onPostPurchaseGoogleSuccess(purchasesSuccessResponse: PurchasesSuccessResponse) {
        hideLoading()
        if ((!this.isFinishing) && (!this.isDestroyed)) {
            val logBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(logBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            Logger.info(String(logBytes, charset).intern() + purchasesSuccessResponse)
            try {
                // A failing acknowledgement does not block the success dialog, because any
                // exception is logged as a warning and the flow goes on.
                mRetryPurchase?.let {
                    mGMSIAPHandler?.sendSubscriptionAcknowledge(it)
                }
            } catch (exception: Exception) {
                val errorBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(errorBytes, byteArrayOf())
                Logger.warn(
                    ErrorFactory2.create(
                        String(errorBytes, StandardCharsets.UTF_8).intern(),
                        exception.message
                    )
                )
            }
            gotoSuccessPage()
        }
    }

    /**
     * Handles a rejected verification: builds a message from the code and the server message,
     * using the 400 bad-request text when the message is empty, and shows a cannot-proceed dialog.
     */
    internal fun onVerifyPrePurchaseFailed(
        code: Int,
        message: String
    ) {
        if ((!this.isFinishing) && (!this.isDestroyed)) {
            val charset = StandardCharsets.UTF_8
            val logHeadBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(logHeadBytes, byteArrayOf())
            val logHead = String(logHeadBytes, charset).intern()
            val logMiddleBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(logMiddleBytes, byteArrayOf())
            Logger.info(
                MessageFactory2.create(logHead, String(logMiddleBytes, charset).intern(), message, code)
            )
            var errorMessage = message
            val prefix: String
            val infix: String
            // Both branches decode the same prefix and infix buffers; only errorMessage differs
            // between them.
            if (errorMessage.isEmpty()) {
                errorMessage = getString(StringResourceIds.api_status_400_bad_request)
                val prefixBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(prefixBytes, byteArrayOf())
                prefix = String(prefixBytes, charset).intern()
                val infixBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(infixBytes, byteArrayOf())
                infix = String(infixBytes, charset)
            } else {
                val prefixBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(prefixBytes, byteArrayOf())
                prefix = String(prefixBytes, charset).intern()
                val infixBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(infixBytes, byteArrayOf())
                infix = String(infixBytes, charset)
            }
            // The final text joins prefix, infix, message and code through MessageFactory2.
            val fabric = MessageFactory2.create(prefix, infix.intern(), errorMessage, code)
            try {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {
                    val messageAlertDialog =
                        MessageAlertDialog(
                            getString(StringResourceIds.mb_buy_package_cannot_proceed),
                            fabric,
                            getString(StringResourceIds.OK),
                            "",
                            ""
                        )
                    val tagBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(tagBytes, byteArrayOf())
                    messageAlertDialog.show(
                        supportFragmentManager,
                        String(tagBytes, charset).intern()
                    )
                }
            } catch (ex: IllegalStateException) {
                val errorBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(errorBytes, byteArrayOf())
                Logger.error(
                    ex,
                    String(errorBytes, StandardCharsets.UTF_8).intern()
                )
            }
            // hideLoading runs only while the activity is alive, unlike the success paths, which
            // hide it first.
            hideLoading()
        }
    }

    /**
     * Stores the server's verification answer and continues to onPackageEPLPurchaseIAP; the
     * loading indicator is hidden first, so it never stays up when the activity is finishing.
     */
    internal fun onVerifyPrePurchaseSuccess(
        verifyPrePurchaseData: PurchaseCheckResult
    ) {
        hideLoading()
        if ((!this.isFinishing) && (!this.isDestroyed)) {
            // Stored before the call, since onPackageEPLPurchaseIAP reads the field rather than a
            // parameter.
            mVerifyPrePurchaseData = verifyPrePurchaseData
            onPackageEPLPurchaseIAP()
        }
    }

    /**
     * Shows the yearly list with the yearly button styled as selected and the monthly one
     * outlined, the reverse of onMonthButtonPressed.
     */
    private fun onYearlyButtonPressed() {
        mIsRefresh = true
        mRecyclerView.adapter =
            PackageAdapter(
                this,
                this,
                mYearlyPackage,
                mCategoryElement,
                mPackageID,
                mIsExpired,
                mIsCanceled
            )
        this.mPackageYearlyButton.setTextColor(getColor(ColorRes.black_3A3A3AF))
        FocusEffects.setRadiusForView(
            this.mPackageYearlyButton,
            this,
            24f,
            ColorRes.white
        )

        this.mPackageMonthlyButton.setTextColor(getColor(ColorRes.white))
        FocusEffects.setStrokeRadiusForView(
            this.mPackageMonthlyButton,
            this,
            24f,
            ColorRes.clear,
            ColorRes.gray_6B6B6B,
            2
        )
    }

    /**
     * Sends a completed Play purchase to the server with order id, app package name, SKU and
     * token, showing the loading indicator meanwhile. Campaign tracking is fired right after,
     * without waiting for the server.
     */
    private fun postPurchaseGoogle(orderID: String, purchaseToken: String, sku: String) {
        val charset = StandardCharsets.UTF_8
        val logHeadBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(logHeadBytes, byteArrayOf())
        val logHead = String(logHeadBytes, charset).intern()
        val logMiddleBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(logMiddleBytes, byteArrayOf())
        val logMiddle = String(logMiddleBytes, charset).intern()
        val logTailBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(logTailBytes, byteArrayOf())
        Logger.info(
            ConcatBuilderStarter.start(
                logHead,
                orderID,
                logMiddle,
                purchaseToken,
                String(logTailBytes, charset).intern()
            ).append(sku).toString()
        )
        // onPostPurchaseGoogleSuccess and onPostPurchaseGoogleFailed each start with hideLoading,
        // closing this indicator.
        showLoading()//show progress bar
        val packageName: String =  applicationContext.packageName
        AccountApi2.postPurchasedSuccessGoogle( this,
            orderID,
            packageName,
            sku, //sku id for purchase
            purchaseToken, //gms purchase token
            PurchaseSuccessHandler(this),
            PurchaseFailureHandler(this))

        // Tracking failures are caught, so they cannot interrupt the server post already sent.
        try {
            sendCampaignTrackPurchase(sku)
        } catch (exe: Exception) {
            val errorBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(errorBytes, byteArrayOf())
            Logger.info(String(errorBytes, StandardCharsets.UTF_8).intern())
        }
    }
    /**
     * Runs after Play reports a purchase or a subscription change. The Purchase is stored, and
     * when order id, token and first SKU are all present it is posted to the server; otherwise the
     * failure dialog from onGMSPurchaseFailed appears. The two analytics events are logged in both
     * cases.
     */
    private fun purchaseSuccess(purchase: Purchase?) {
        // Stored first so onPostPurchaseGoogleSuccess can acknowledge it and showRetryPostPurchase
        // can send it again.
        this.mRetryPurchase = purchase
        val charset: Charset = StandardCharsets.UTF_8
        val toastText = byteArrayOf()
        xorInplace_ADD_Decrypt_03(toastText, byteArrayOf())
        Toast.makeText(this, String(toastText, charset).intern(), Toast.LENGTH_SHORT).show()
        val purchaseLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_03(purchaseLabel, byteArrayOf())
        Logger.log(String(purchaseLabel, charset).intern() + purchase)
        val purchaseOrderID = purchase?.orderId
        val orderIdLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_03(orderIdLabel, byteArrayOf())
        Logger.log(String(orderIdLabel, charset).intern() + purchaseOrderID)
        val purchaseToken = purchase?.purchaseToken
        val tokenLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_03(tokenLabel, byteArrayOf())
        Logger.log(String(tokenLabel, charset).intern() + purchaseToken)
        // Only the first SKU of the purchase is used.
        val sku = purchase?.skus?.get(0)
        val skuLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_03(skuLabel, byteArrayOf())
        Logger.log(String(skuLabel, charset).intern() + sku)
        // All three values must be non-null for the purchase to be posted.
        if (purchaseOrderID != null && purchaseToken != null && sku != null) {
            postPurchaseGoogle(purchase!!.orderId.toString(), purchase.purchaseToken, sku)
        } else {
            val missingOrderIdLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(missingOrderIdLabel, byteArrayOf())
            val missingTokenLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(missingTokenLabel, byteArrayOf())
            val missingSkuLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(missingSkuLabel, byteArrayOf())
            Logger.log(String(missingOrderIdLabel, charset).intern() + purchaseOrderID +
                    String(missingTokenLabel, charset).intern() + purchaseToken +
                    String(missingSkuLabel, charset).intern() + sku)
            // The analytics blocks below still run after this failure path.
            onGMSPurchaseFailed()
        }
        // Each analytics call has its own try block, so a failure in one logger does not stop the
        // other.
        try {
            // The price becomes a Double, 0 when no package was tapped or it has no price; a price
            // of 59 is sent as 59.0.
            val mIntAmount: Double = (mPackageElementToBuy?.price ?: 0).toDouble()
            val amountLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(amountLabel, byteArrayOf())
            Logger.log(String(amountLabel, charset).intern() + mIntAmount)
            val params = Bundle()
            val currencyKey = byteArrayOf()
            xorInplace_ADD_Decrypt_03(currencyKey, byteArrayOf())
            val currencyValue = byteArrayOf()
            xorInplace_ADD_Decrypt_03(currencyValue, byteArrayOf())
            params.putString(String(currencyKey, charset).intern(), String(currencyValue, charset).intern())
            val eventName = byteArrayOf()
            xorInplace_ADD_Decrypt_03(eventName, byteArrayOf())
            // Sends the amount as the event value, with a currency parameter in the bundle.
            facebookAnalyticsLogger.impl.logEvent(String(eventName, charset).intern(), mIntAmount, params)
        } catch (ex: Exception) {
            val errorMessage = byteArrayOf()
            xorInplace_ADD_Decrypt_03(errorMessage, byteArrayOf())
            Logger.log(String(errorMessage, charset).intern())
        }
        // Firebase gets the same amount inside the bundle instead of as a separate value argument.
        try {
            val mIntAmount: Double = (mPackageElementToBuy?.price ?: 0).toDouble()
            val params = Bundle()
            val valueKey = byteArrayOf()
            xorInplace_ADD_Decrypt_03(valueKey, byteArrayOf())
            params.putDouble(String(valueKey, charset).intern(), mIntAmount)
            val currencyKey = byteArrayOf()
            xorInplace_ADD_Decrypt_03(currencyKey, byteArrayOf())
            val currencyValue = byteArrayOf()
            xorInplace_ADD_Decrypt_03(currencyValue, byteArrayOf())
            params.putString(String(currencyKey, charset).intern(), String(currencyValue, charset).intern())
            val eventName = byteArrayOf()
            xorInplace_ADD_Decrypt_03(eventName, byteArrayOf())
            firebaseAnalytics.logEvent(String(eventName, charset).intern(), params)
        } catch (ex: Exception) {
            val errorLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(errorLabel, byteArrayOf())
            Logger.log(String(errorLabel, charset).intern() + ex)
        }
    }

    /**
     * Reports the purchased SKU to the campaign tracking API together with the member id and the
     * stored promo and UTM values.
     */
    private fun sendCampaignTrackPurchase(sku: String) {
        val promoTracker = PromoTracker.getInstance(this)
        // Without a recorded promo campaign nothing is sent.
        if (promoTracker.promo_campaign == null) return
        val charset: Charset = StandardCharsets.UTF_8
        try {
            val firstLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(firstLabel, byteArrayOf())
            val first = String(firstLabel, charset).intern()
            val secondLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(secondLabel, byteArrayOf())
            // Both lambdas only log: success writes a fixed line, failure writes the code and a
            // label.
            CampaignTrackingApi.postTrackCampaign(this, {
                val successMessage = byteArrayOf()
                xorInplace_ADD_Decrypt_03(successMessage, byteArrayOf())
                Logger.log(String(successMessage, StandardCharsets.UTF_8).intern())
            }, { code: Int, message: String ->
                val errorLabel = byteArrayOf()
                xorInplace_ADD_Decrypt_03(errorLabel, byteArrayOf())
                Logger.log(code.toString() + String(errorLabel, StandardCharsets.UTF_8).intern())
            }, first, String(secondLabel, charset).intern(), sku, AppSession.getInstance(this).memberId, promoTracker.promo_source, promoTracker.promo_campaign, promoTracker.utm_source, promoTracker.utm_medium, promoTracker.utm_campaign)
        } catch (ex: Exception) {
            val errorLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(errorLabel, byteArrayOf())
            Logger.log(String(errorLabel, charset).intern() + ex)
        }
    }
    /**
     * Fills the subscribe-restore box and the conditions section. The two dynamic containers are
     * emptied first so reloads do not stack rows; rows are rebuilt only when both description and
     * end lists are non-empty, otherwise a toast appears.
     */
    private fun setConditions(conditionsElement: ConditionsElement) {
        FocusEffects.setStrokeRadiusForView(
            mPackageSubscribeRestoreLinearLayout,
            this,
            40f,
            ColorRes.clear,
            ColorRes.gray_6B6B6B,
            2
        )
        mPackageSubscribeTitleTextView.text = conditionsElement.package_subscribe?.title ?: ""
        mPackageSubscribeRestoreDescriptionTextView.text =
            conditionsElement.package_subscribe?.restore_description ?: ""
        mPackageSubscribeRestoreActionTextView.text =
            conditionsElement.package_subscribe?.restore_action_text ?: ""
        mConditionsTitleTextView.text = conditionsElement.conditions?.title ?: ""
        mConditionsContactTextView.text = conditionsElement.conditions?.contact_text ?: ""

        // The restore action text gets its click handler here, so it responds only after a
        // successful list load.
        mPackageSubscribeRestoreActionTextView.setOnClickListener(bm9(0, this))
        // removeAllViews runs before the emptiness check, so a response without conditions rows
        // leaves both containers empty.
        mConditionsDescriptionLinearLayout.removeAllViews()
        mConditionsEndLinearLayout.removeAllViews()

        // conditions and its description must be non-null at this point, and both lists must be
        // non-empty for rows to be built.
        if (conditionsElement.conditions?.description!!.isNotEmpty() && conditionsElement.conditions!!.end.isNotEmpty()) {
            // One horizontal row per description line: a marker followed by the text
            conditionsElement.conditions!!.description.forEach { element ->

                val padding = 4
                val scale = resources.displayMetrics.density
                // Converts 4 dp to pixels with the screen density; at density 2.75 that is 11 px,
                // and the 2 dp top margin below becomes 5 px after truncation.
                val dpAsPixels = (padding * scale).toInt()

                val linearLayoutHorizontal = LinearLayout(this)
                val descriptionTextView = TextView(this)
                val valueTextView = TextView(this)

                val horizontalLinearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                linearLayoutHorizontal.layoutParams = horizontalLinearLayoutParams

                val descriptionTextViewLinearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                descriptionTextViewLinearLayoutParams.gravity = Gravity.TOP
                // The marker view sits 4 dp from the left and 2 dp lower, aligned to the top so it
                // stays beside the first line of a wrapped description.
                descriptionTextViewLinearLayoutParams.setMargins(
                    dpAsPixels, (2 * scale).toInt(), 0, 0
                )
                descriptionTextView.layoutParams = descriptionTextViewLinearLayoutParams
                descriptionTextView.text = ""
                descriptionTextView.setTextColor(getColor(ColorRes.gray_B0B0B0))
                descriptionTextView.textSize = 12f

                val valueTextViewLinearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                valueTextViewLinearLayoutParams.setMargins(dpAsPixels, 0, 0, 0)
                valueTextView.layoutParams = valueTextViewLinearLayoutParams
                // The description line itself, one size smaller than the marker.
                valueTextView.text = element
                valueTextView.setTextColor(getColor(ColorRes.gray_B0B0B0))
                valueTextView.textSize = 11f

                // The row is attached before its children are added; the order does not matter
                // since all three views are new.
                mConditionsDescriptionLinearLayout.addView(linearLayoutHorizontal)
                linearLayoutHorizontal.addView(descriptionTextView)
                linearLayoutHorizontal.addView(valueTextView)
            }

            // End items with a URL are highlighted and open it in a web view
            conditionsElement.conditions!!.end.forEach { element ->
                val margin = 6
                // End items are laid out side by side with a 6 dp right margin; at density 3.0
                // that is 18 px.
                val scale = resources.displayMetrics.density
                val dpAsPixels = (margin * scale).toInt()

                val descriptionTextView = TextView(this)

                val descriptionTextViewLinearLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                descriptionTextViewLinearLayoutParams.setMargins(0, 0, dpAsPixels, 0)
                descriptionTextView.layoutParams = descriptionTextViewLinearLayoutParams
                descriptionTextView.text = element.title ?: ""
                descriptionTextView.textSize = 11f

                // Items without a URL are plain gray text; items with one turn orange and open
                // that URL in the web view on tap.
                if (element.url.isNullOrEmpty()) {
                    descriptionTextView.setTextColor(getColor(ColorRes.gray_B0B0B0))
                } else {
                    descriptionTextView.setTextColor(getColor(ColorRes.orangeColor))
                    descriptionTextView.setOnClickListener { onOpenWebView(element.url) }
                }

                mConditionsEndLinearLayout.addView(descriptionTextView)
            }


        } else Toast.makeText(this, "", Toast.LENGTH_SHORT).show()

    }

    /**
     * Asks the server whether mSkuToBuy may be bought while the loading indicator shows; the
     * answer arrives through the two callback objects built around this activity. A null SKU is
     * sent as an empty string.
     */
    private fun verifyPrePurchase() {
        Logger.log(ParamFormatter.format("", mSkuToBuy))
        showLoading()
        AccountApi2.verifyPrePurchase(
            this,
            "",
            mSkuToBuy ?: "",
            VerifyPrePurchaseSuccessCallback(this),
            VerifyPrePurchaseErrorCallback(this)
        )

    }

    /**
     * Logs an add-to-cart event with the package title, SKU, type and currency in a bundle and the
     * price as the event value.
     */
    fun logAddToCartEvent(
        contentData: String, contentId: String, contentType: String, currency: String, price: Double
    ) {
        val params = Bundle()
        params.putString("", contentData)
        params.putString("", contentId)
        params.putString("", contentType)
        params.putString("", currency)
        facebookAnalyticsLogger.logger.logEvent("", price, params)
    }

    /**
     * Sets the layout, creates both analytics loggers, then binds views and starts observing the
     * profile. Each logger is built in its own try block, so when one fails its field stays null
     * and the screen still opens.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(LayoutRes.activity_mb_buy_package_list)

        try {
            facebookAnalyticsLogger = AnalyticsLogger(this)
        } catch (e: Exception) {
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
            Logger.log(String(bs, StandardCharsets.UTF_8).intern())
        }

        try {
            firebaseAnalytics = Firebase.analytics
        } catch (e: Exception) {
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
            Logger.log(ErrorFormatter2.format(String(bs, StandardCharsets.UTF_8).intern(), e))
        }

        // initViews must come before observeViewModel, because a profile result can reach
        // loadPackageList, whose callbacks write to the views.
        initViews()
        observeViewModel()
    }

    /**
     * Entry point of a purchase: remembers the tapped package, its SKU for the available store and
     * its base plan, logs an add-to-cart event, then starts pre-purchase verification.
     */
    override fun onPackageSelected(packageElement: DataItem, categoryElement: PackageCategory2) {
        mSelectedPackageElement = packageElement
        // The store is chosen per tap, so an HMS SKU may be stored here even though
        // launchNewPurchaseIAP proceeds only with Google Play services.
        mSkuToBuy = if (ExpireDateFormatter.isGooglePlayServicesAvailable(this)) {
            packageElement.android_sku
        } else {
            packageElement.hms_sku
        }
        mPackageElementToBuy = packageElement
        mBasePlanIDToBuy = packageElement.android_baseplan_id
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        Logger.log(ParamFormatter.format(String(bs, StandardCharsets.UTF_8).intern(), mSkuToBuy))
        val bs1 = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
        Logger.log(String(bs1, StandardCharsets.UTF_8).intern() + mPackageElementToBuy)
        // The let block always runs, since the field was just set from a non-null parameter.
        mSelectedPackageElement?.let { packageElement ->
            val bs2 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs2, byteArrayOf())
            val currency = String(bs2, StandardCharsets.UTF_8).intern()
            // contentType is filled with the title as well, and the price falls back to 0.0 when
            // missing.
            logAddToCartEvent(
                contentData = mSelectedPackageElement?.title,
                contentId = mSelectedPackageElement?.android_sku,
                contentType = mSelectedPackageElement?.title,
                currency = currency,
                price = mSelectedPackageElement?.price?.toDouble() ?: 0.0
            );

            verifyPrePurchase()
        }

    }

    /**
     * A new purchase from Play continues in purchaseSuccess, the same path used after a
     * subscription change.
     */
    override fun onGMSPurchaseSuccess(purchase: Purchase) {
        purchaseSuccess(purchase)
    }

    /**
     * A pending purchase only shows a toast; nothing is stored or posted until a success callback
     * arrives.
     */
    override fun onGMSPurchasePending(purchase: Purchase) {
        Toast.makeText(this, StringRes.purchase_pending, Toast.LENGTH_SHORT).show()
    }

    /**
     * A completed subscription change is logged and then handled exactly like a new purchase.
     */
    override fun onSubsChangeSuccess(purchase: Purchase) {
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern() + purchase)
        purchaseSuccess(purchase)
    }

    /**
     * A pending change is only logged, with no message to the user.
     */
    override fun onSubsChangePending(purchase: Purchase) {
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern())
    }

    /**
     * Opens the where-package screen with a fade; the value argument is not used.
     */
    override fun onWherePackageClick(value: String) {

        val intent = Intent(this, MBWherePackageActivity::class.java)
        startActivity(intent)
        SystemUtils.overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
    }

    /**
     * Chooses the channel string sent with the package list request: Google Play services take
     * priority, then HMS, and a third value when neither is available.
     */
    private fun getIAPChannel(): String {
        val channel = if (ExpireDateFormatter.isGooglePlayServicesAvailable(this)) {
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
            String(bs, StandardCharsets.UTF_8)
        } else if (ExpireDateFormatter.isHMSAvailable(this)) {
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
            String(bs, StandardCharsets.UTF_8)
        } else {
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
            String(bs, StandardCharsets.UTF_8)
        }
        return channel.intern()
    }

    /**
     * Shows the success dialog with start-watching text; it returns early when the activity is
     * going away and logs IllegalStateException instead of crashing.
     */
    private fun gotoSuccessPage() {
        if (isFinishing || isDestroyed) return

        try {
            if (isFinishing || isDestroyed || supportFragmentManager.P()) return

            val dialog = BuyPackageSuccessDialog(
                getString(StringRes.package_subscription_success),
                getString(StringRes.package_subscription_success_detail),
                getString(StringRes.package_start_watching)
            )
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
            dialog.show(supportFragmentManager, String(bs, StandardCharsets.UTF_8).intern())
        } catch (t: IllegalStateException) {
            val bs = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
            Logger.error(t, String(bs, StandardCharsets.UTF_8).intern())
        }
    }

    /**
     * Starts a Play purchase for mSkuToBuy and mBasePlanIDToBuy, with empty strings for nulls.
     * Without Google Play services it only logs, so no purchase flow starts from here on such a
     * device.
     */
    private fun launchNewPurchaseIAP() {

        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern())
        if (ExpireDateFormatter.isGooglePlayServicesAvailable(this)) {
            val bs1 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
            Logger.log(String(bs1, StandardCharsets.UTF_8).intern())

            // Initialize the billing handler if needed
            if (mGMSIAPHandler == null) {
                // Created once and kept for later purchases and for the acknowledgement after the
                // server post.
                mGMSIAPHandler = PlayBillingManager(this, this)
            }

            // Launch purchase
            mGMSIAPHandler?.purchaseSKU(
                productId = mSkuToBuy ?: "",
                basePlanId = mBasePlanIDToBuy ?: ""
            )
        } else {
            val bs1 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
            Logger.log(String(bs1, StandardCharsets.UTF_8).intern())
        }
    }

    /**
     * Reads the category and origin flag from the intent, then requests the packages for that
     * category on the current store channel. Results arrive in onLoadPackageListSuccess or
     * onLoadPackageListFailed through method references.
     */
    private fun loadPackageList() {

        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        // The id defaults to 0 when the extra is missing.
        mCategoryID = intent.getIntExtra(String(bs, StandardCharsets.UTF_8).intern(), 0)
        val bs1 = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
        fromCategory = intent.getBooleanExtra(String(bs1, StandardCharsets.UTF_8).intern(), false)

        // getIAPChannel runs on each call, so the store check reflects the device at load time.
        AuthRepository2.getInAppPackagesList(
            this,
            getIAPChannel(),
            mCategoryID,
            ::onLoadPackageListSuccess,
            ::onLoadPackageListFailed
        )
    }
        /**
         * Watches the profile LiveData with this activity as lifecycle owner. Success loads the
         * package list directly, without passing the profile to onLoadProfileSuccess, and an error
         * goes to onLoadProfileFailed, which also loads the list; other states are ignored.
         */
        private fun observeViewModel() {

            buyPackageViewModel.profileData.observe(this) { result ->

                when (result) {
                    is Resource.Success -> loadPackageList()

                    is Resource.Error -> onLoadProfileFailed()

                    else -> {}
                }
            }
        }



    /**
     * Shows the failure message as a toast after a one-second delay on the main looper; the
     * handler is replaced on each call.
     */
    private fun onLoadPackageListFailed(code: Int, message: String?) {

        mHandler = Handler(Looper.getMainLooper())

        // The finishing check runs after the handler is created but before anything is posted, so
        // a finishing activity gets no toast.
        if (isFinishing || isDestroyed) return
        mHandler?.postDelayed({
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }, 1000)
    }


    /**
     * A profile failure still loads the package list, so packages appear with the default flags
     * true, true and 0.
     */
    private fun onLoadProfileFailed() {
        if (isFinishing || isDestroyed) return
        Toast.makeText(this, StringRes.general_load_failed, Toast.LENGTH_SHORT).show()
        loadPackageList()
    }

    /**
     * Maps the server's rejection of a posted purchase to a title and message, shows a toast and a
     * dialog, then logs the code. The early return checks only isFinishing; the dialog check below
     * adds isDestroyed.
     */
    internal fun onPostPurchaseGoogleFailed(code: Int, message: String) {
        hideLoading()
        if (isFinishing) {
            return
        }
        var errorTitle: String
        var errMsg: String

        when (code) {
            // 429 is reported as already purchased and 409 as a duplicate order id; neither offers
            // a retry.
            429 -> {
                errorTitle =
                    getString(StringResourceIds.mb_buy_package_cannot_proceed)
                errMsg =
                    getString(StringResourceIds.purchase_already_purchased)
                Toast.makeText(
                    this,
                    StringResourceIds.purchase_already_purchased,
                    Toast.LENGTH_SHORT
                ).show()
            }
            409 -> {
                errorTitle =
                    getString(StringResourceIds.mb_buy_package_cannot_proceed)
                errMsg =
                    getString(StringResourceIds.purchase_duplicate_order_id)
                Toast.makeText(
                    this,
                    StringResourceIds.purchase_duplicate_order_id,
                    Toast.LENGTH_SHORT
                ).show()
            }
            else -> {
                errorTitle =
                    getString(StringResourceIds.mb_buy_package_cannot_proceed)
                errMsg =
                    getString(StringResourceIds.purchase_failed_try_again)
                Toast.makeText(
                    this,
                    StringResourceIds.purchase_failed_try_again,
                    Toast.LENGTH_SHORT
                ).show()
                // Only the remaining codes offer a retry, and only if a purchase was stored in
                // mRetryPurchase.
                showRetryPostPurchase()
            }
        }

        // The dialog repeats the title and message already shown in the toast.
        try {
            if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {

                val alertDialog = MessageAlertDialog(
                    errorTitle,
                    errMsg,
                    getString(StringResourceIds.OK),
                    "",
                    ""
                )
                alertDialog.show(
                    supportFragmentManager,
                    String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
                )
            }
        } catch (e: IllegalStateException) {
            Logger.error(
                e,
                String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern()
            )
        }
        // The log line joins the code, the chosen message and the server message with decoded
        // separators.
        Logger.info(
            String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                code +
                String(byteArrayOf(79, 51).also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                errMsg +
                String(byteArrayOf(71, 30).also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern() +
                message
        )
    }

    /**
     * Restore entry: logs, then runs restorePurchase.
     */
    private fun onRestorePurchaseClicked() {
        Logger.info(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        restorePurchase()
    }

    /**
     * Restores through a fresh PlayBillingManager with a PurchaseEventListener wrapping this
     * activity, separate from mGMSIAPHandler, passing true to restorePurchase.
     */
    private fun restorePurchase() {
        Logger.info(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
        val purchaseClient = PlayBillingManager(this, PurchaseEventListener(this))
        purchaseClient.restorePurchase(true)
    }

    /**
     * Offers to post the stored purchase again. Nothing happens without a stored purchase or while
     * finishing; otherwise a dialog's try-again button calls postPurchaseGoogle with values read
     * from mRetryPurchase, and its cancel button only closes it.
     */
    private fun showRetryPostPurchase() {
        if (mRetryPurchase == null) {
            Logger.info(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            return
        }
        if (isFinishing) {
            Logger.info(String(byteArrayOf().also { xorInplace_ADD_Decrypt_03(it, byteArrayOf()) }, StandardCharsets.UTF_8).intern())
            return
        }
        // runOnUiThread builds the dialog on the main thread whatever thread calls this.
        runOnUiThread {
            this.let {
                val dialogBuilder = androidx.appcompat.app.AlertDialog.Builder(it)
                dialogBuilder.d(StringResourceIds.mb_buy_package_cannot_proceed)
                    .c(StringResourceIds.purchase_failed_try_again)
                    .setPositiveButton(
                        StringResourceIds.try_again,
                    ) { dialog, which ->
                        postPurchaseGoogle(
                            mRetryPurchase?.a().toString(),
                            mRetryPurchase?.c().toString(),
                            mRetryPurchase?.d()?.get(0).toString()
                        )
                    }.setNegativeButton(
                        StringResourceIds.cancel
                    ) { dialog, _ -> dialog.cancel() }
                    .e()
            }
        }

    }

    // Decodes data in place with key; each step is picked from the current state value.
    private fun xorInplace_ADD_Decrypt_03(
        data: ByteArray,
        key: ByteArray
    ) {
        // work is given this same array reference in the setup branch, so every write through work
        // lands in the caller's data; the key array is written too, in the branch that adds key
        // bytes together.
        val source = data
        var work: ByteArray? = null
        var tailIdx = 0
        var wordIdx = 0
        var rem = 0
        // State alone drives the dispatcher. Each pass derives a branch key from it and then
        // resets it to -365117735 before the branch runs, so a branch that sets no state, or an
        // unmatched key falling to the empty else, continues from that value.
        var state = 1516727821
        var keyBytes: ByteArray? = null

        while (true) {
            // Both products reduce to state times 0x1000000 whatever bit 24 is, so stateBit is
            // state shl 24; with state 1 it is 0x1000000. stateHigh is state ushr 8, and
            // MixOps.combine joins the two.
            val stateBit = (state and 0x1000000) * (state or 0x1000000) +
                    (state and -0x1000001) * (state.inv() and 0x1000000)
            val stateHigh = state ushr 8
            val mixed = MixOps.combine(
                0x26cc2060 and stateBit.inv() and stateHigh,
                stateHigh,
                stateBit,
                (stateBit or 0x26cc2060) and stateHigh
            )
            // (m xor c) + (m and c) * 2 equals m + c, so selector is mixed plus 0x264c5215 with
            // Int wraparound.
            val selector = (mixed xor 0x264c5215) + (mixed and 0x264c5215) * 2
            state = -365117735
            var flag = 1
            // selector.inv() + (selector or 1) * 2 equals selector xor 1: an odd 5 gives -6 + 10 =
            // 4, an even 4 gives -5 + 10 = 5. The branch key is therefore selector xor 0x3962f1ee.
            when ((selector.inv() + (selector or 1) * 2) xor 0x3962f1ef) {
                -1896910703 -> {
                    // Adds two key bytes: target reduces to size minus tailIdx, and that key byte
                    // becomes itself plus the byte at the index from IndexOps.resolve, wrapped to
                    // a byte, since 2 * (a or b) - (a xor b) equals a + b.
                    val w = work!!
                    val k = keyBytes!!
                    val length = w.size
                    val negTail = 0 - tailIdx
                    val target = (length xor negTail) + (length and negTail) * 2
                    val b1 = k[target]
                    val length1 = w.size
                    val pos = 0 - negTail
                    val posOrLength = pos or length1
                    val b2 = k[IndexOps.resolve(pos, 2, posOrLength, length1 xor pos xor posOrLength)]
                    k[target] = ((2 * (b2.toInt() or b1.toInt()).toByte()).toByte() -
                            (b2.toInt() xor b1.toInt()).toByte()).toByte()
                    state = -746753280
                }

                -1725904394 -> {
                    // Counts the bytes left after the whole 4-byte words; a length that is a
                    // multiple of 4 leaves none and moves the state on.
                    rem = work!!.size % 4
                    if (rem < 1) {
                        state = -458924450
                    }
                }

                -1399959314 -> {
                    // Transforms one 4-byte word at wordIdx. For wordIdx a multiple of 4, idx1 and
                    // idx2 reduce to wordIdx + 1 and wordIdx + 2 (for 8: 7 - (8 or -2) = 7 + 2 =
                    // 9), and top comes from MixOps.combine.
                    val w = work!!
                    val k = keyBytes!!
                    val top = MixOps.combine(
                        0xb82b9fa4.toInt() and wordIdx,
                        wordIdx,
                        3,
                        0xb82b9fa7.toInt() and wordIdx
                    )
                    val k3 = k[top].toInt()
                    // Both terms reduce to k3 shl 24 whatever bit 24 is, so the sign-extended key
                    // byte lands only in the top byte; likewise keyMid is k2 shl 16 and keyLow is
                    // k1 shl 8, because a 0..255 value never has bit 8 or 16 set.
                    val keyHigh = (k3 and 0x1000000) * (k3 or 0x1000000) +
                            (k3 and -0x1000001) * (k3.inv() and 0x1000000)
                    val prev = wordIdx - 1
                    val idx2 = prev - (wordIdx or -3)
                    val k2 = k[idx2].toInt() and 0xff
                    val keyMid = k2 * (k2.inv() and 0x10000)
                    val keyUpper = MergeOps.merge(keyMid, keyHigh, 1, (-1 - keyMid) or (-1 - keyHigh))
                    val idx1 = prev - (wordIdx or -2)
                    val k1 = k[idx1].toInt() and 0xff
                    val keyLow = k1 * (k1.inv() and 0x100)
                    // keyLow - 1 - (keyUpper.inv() or keyLow) equals keyLow + (keyUpper and
                    // keyLow.inv()), which is keyLow or keyUpper; MergeOps.merge then joins in the
                    // low byte k0.
                    val keyPart = keyLow - 1 - (keyUpper.inv() or keyLow)
                    val k0 = k[wordIdx].toInt() and 0xff
                    val keyWord = MergeOps.merge(keyPart, k0, 1, (-1 - keyPart) or (-1 - k0))

                    val d3 = w[top].toInt()
                    val dataHigh = (d3 and 0x1000000) * (d3 or 0x1000000) +
                            (d3 and -0x1000001) * (d3.inv() and 0x1000000)
                    val d2 = w[idx2].toInt() and 0xff
                    // (d2 shl 16) and dataHigh cannot overlap, so this sum equals their OR.
                    val dataUpper = ((d2 * (d2.inv() and 0x10000)) and dataHigh.inv()) + dataHigh
                    val d1 = w[idx1].toInt() and 0xff
                    val dataLow = d1 * (d1.inv() and 0x100)
                    // The subtracted value is a bitwise subset of the first, so the difference
                    // only clears those bits and the inversion leaves dataLow or dataUpper; the
                    // constant cancels. The same form below adds d0, so dataWord packs the word
                    // little-endian with w[wordIdx] lowest.
                    val dataPart = ((dataLow.inv() or 0x3652d953 or dataUpper) -
                            ((dataLow and 0x3652d953) or dataUpper)).inv()
                    val d0 = w[wordIdx].toInt() and 0xff
                    val dataWord = ((dataPart.inv() or 0x557285b4 or d0) -
                            ((dataPart and 0x557285b4) or d0)).inv()

                    // Any comparison with NaN is false, so the comparison expression is 1, 1 ushr
                    // 31 is 0 and shifted equals keyWord.
                    val keyAsDouble = keyWord.toDouble()
                    val shifted = keyWord shl
                            ((if (keyAsDouble < Double.NaN) -1 else if (keyAsDouble == Double.NaN) 0 else 1) ushr 31)
                    val mask = -1254002618 - ((shifted and 2) or (-1672003491 - shifted))
                    // mask + dataWord - (mask and dataWord) * 2 equals mask xor dataWord; for 5
                    // and 3 it gives 8 - 2 = 6.
                    val out = mask + dataWord - (mask and dataWord) * 2

                    // The result is written back in the byte order it was read, lowest byte at
                    // wordIdx.
                    w[wordIdx] = out.toByte()
                    w[idx1] = (out ushr 8).toByte()
                    w[idx2] = (out ushr 16).toByte()
                    w[top] = (out ushr 24).toByte()

                    // (x xor 4) + (x and 4) * 2 is x + 4, moving to the next word.
                    wordIdx = (wordIdx xor 4) + (wordIdx and 4) * 2
                    val length = w.size
                    val negRem = 0 - w.size % 4
                    val bound = BoundOps.compute(
                        0,
                        (length and 2) or TermOps.evaluate(negRem, -4, 1, length),
                        negRem * 3,
                        1
                    ).toLong()
                    // Continues with another word while wordIdx is below the bound from
                    // BoundOps.compute, otherwise switches to the state used when no whole word is
                    // left.
                    state = if (wordIdx.toLong() < bound) -1605440657 else -169475207
                }

                -1135475043 -> return

                // Setup branch. The length test reduces to size - size % 4 <= 0, true only for
                // fewer than 4 bytes: size 10 gives 8 and starts word processing, size 3 gives 0
                // and skips it.
                180635757 -> {
                    val length = data.size
                    val negRem = 0 - data.size % 4
                    if ((length xor negRem.inv()) + (length or negRem) * 2 + 1 <= 0) {
                        flag = 0
                    }
                    state = if (flag != 0) -1605440657 else -169475207
                    keyBytes = key
                    work = source
                    wordIdx = 0
                }

                // Tail step. Both indices reduce to size - tailIdx, and (b2 - b1) + 2 * (b2.inv()
                // and b1) equals b2 xor b1, so that data byte becomes itself xor the key byte at
                // the same index.
                511524454 -> {
                    val w = work!!
                    val k = keyBytes!!
                    val length = w.size
                    val negTail = 0 - tailIdx
                    val pos = 0 - negTail
                    val length1 = w.size
                    val b1 = w[(length1 or negTail) * 2 - (length1 xor negTail)]
                    val length2 = w.size
                    val b2 = k[(negTail xor length2) + (length2 and negTail) * 2]
                    w[(length xor pos) - (length.inv() and pos) * 2] =
                        ((b2 - b1).toByte() + ((b2.toInt().inv() and b1.toInt()).toByte() * 2).toByte()).toByte()
                    rem = StepOps.advance(tailIdx, 3, tailIdx.inv() * 2, 1)
                    if (tailIdx < 2) {
                        state = -458924450
                    }
                }

                // The probe is compared with NaN, so the expression is 1 and never <= -1; flag
                // stays 1, state becomes -746753280 and tailIdx takes the remainder count.
                961838909 -> {
                    val length = work!!.size
                    val negRem = 0 - rem
                    val probe = keyBytes!![(length or negRem) - (0x9dab291 and negRem.inv() and length) +
                            ((negRem or 0x9dab291) and length)].toInt().toDouble()
                    if ((if (probe < Double.NaN) -1 else if (probe == Double.NaN) 0 else 1) <= -1) {
                        flag = 0
                    }
                    if (flag == 0) {
                        state = 1093626513
                    }
                    if (flag != 0) {
                        state = -746753280
                    }
                    tailIdx = rem
                }

                else -> {
                }
            }
        }
    }

    /**
     * Releases both billing connections before the superclass teardown; each release has its own
     * try, so an exception from one does not skip the other or stop onDestroy.
     */
    override fun onDestroy() {
        try {
            if (mGMSIAPChangeHandler != null) mGMSIAPChangeHandler!!.clearConnection()
        } catch (ignored: Exception) {
        }
        try {
            if (::mGMSIAPHandler.isInitialized) mGMSIAPHandler.clearConnection()
        } catch (ignored: Exception) {
        }
        super.onDestroy()
    }
    /**
     * Created with the activity and queried from onResume for purchase counts.
     */
    private val purchasedPackagePresenter = PurchasedPackagePresenterImpl(this)

    /**
     * Both flags return true, so unavailable-user and message dialogs are always enabled for this
     * screen.
     */
    override val isShowUserUnavailableDialog: Boolean
        get() = true

    override val isShowMessageDialog: Boolean
        get() = true

    /**
     * Toolbar up navigation only finishes, unlike the back helper, which may open the category
     * screen.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    /**
     * After a 200 ms delay, shows the free-coin promotion dialog and sets the promote flag when
     * there are no free purchases, the need flag is true and this category has purchases. The
     * check repeats on every resume.
     */
    override fun onResume() {
        super.onResume()
        Handler(Looper.getMainLooper()).postDelayed({
            if (purchasedPackagePresenter.getFreePurchasedCount() == 0 && Prefs.isNeedMBFreeCoin == true &&
                purchasedPackagePresenter.getPurchasedCountByCategory(category) != 0
            ) {
                Prefs.isNeedMBPromoteFreeCoin = true
                FreeCoinPromotionDialogFragment.newInstance().show(supportFragmentManager, "FreeCoinPromotionDialogFragment")
            }
        }, 200)
    }

    /**
     * Opens the system account chooser limited to one decoded account type, with
     * alwaysPromptForAccount false.
     */
    override fun onGotoGooglePlay() {
        val accountTypeBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(accountTypeBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        val accounts = arrayOf(String(accountTypeBytes, charset).intern())
        startActivity(AccountManager.newChooseAccountIntent(null, null, accounts, false, null, null, null, null))
    }

    /**
     * Only API errors that carry a message lead to the refresh error dialog.
     */
    override fun onReceivedErrorFromAPI(errorResponse: ErrorResponse) {
        errorResponse.message?.let { message ->
            showRefreshErrorDialogIfNeed(this, message)
        }
    }

    /**
     * Category id from the intent's categoryId extra, -1 when the extra is missing; only with no
     * intent does it fall back to 0 when Prefs.isShowAll is true and 1 otherwise.
     */
    private val category: Int
        get() {
            var category: Int? = null
            intent?.also {
                category = it.getIntExtra("categoryId", -1)
            } ?: run {
                category = when {
                    Prefs.isShowAll == true -> 0
                    else -> 1
                }
            }

            return category!!
        }

    // RESTORE NOT FOUND
    override fun onGMSRestoreNotFound() {
        // Restore results only run the interface's default handling.
        super<GmsPurchaseListener>.onGMSRestoreNotFound()
    }

    // RESTORE IS SUCCESS
    override fun onGMSRestoreSuccess() {
        super<GmsPurchaseListener>.onGMSRestoreSuccess()
    }

    /**
     * A canceled subscription change is only logged; a canceled new purchase is ignored entirely.
     */
    override fun onSubsChangeUserCanceled() {
        val messageBytes = byteArrayOf()
        xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
        val charset: Charset = StandardCharsets.UTF_8
        Logger.log(String(messageBytes, charset).intern())
    }

    // PURCHASE CANCELED
    override fun onGMSPurchaseUserCanceled() {
        /* do nothing */
    }

    /**
     * Shows a toast and a subscription-failed dialog that suggests a refresh; the toast appears
     * even while the activity is finishing.
     */
    override fun onSubsChangeFailed() {
        Toast.makeText(this, StringResourceIds.purchase_failed_try_again, Toast.LENGTH_SHORT).show()
        if (!isFinishing && !isDestroyed) {
            try {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {
                    val dialogFragment = MessageDialogFragment(
                        getString(StringResourceIds.package_subscription_failed),
                        getString(
                            StringResourceIds.package_subscription_refresh
                        ),
                        getString(StringResourceIds.close)
                    )
                    val tagBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(tagBytes, byteArrayOf())
                    val charset: Charset = StandardCharsets.UTF_8
                    dialogFragment.show(supportFragmentManager, String(tagBytes, charset).intern())
                }
            } catch (e: IllegalStateException) {
                val messageBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Logger.d(e, String(messageBytes, charset).intern())
            }
        }
    }

    /**
     * Same toast and dialog as onSubsChangeFailed; purchaseSuccess also calls it when a purchase
     * lacks its order id, token or SKU.
     */
    override fun onGMSPurchaseFailed() {
        Toast.makeText(this, StringResourceIds.purchase_failed_try_again, Toast.LENGTH_SHORT).show()
        if (!isFinishing && !isDestroyed) {
            try {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {
                    val dialogFragment = MessageDialogFragment(
                        getString(StringResourceIds.package_subscription_failed),
                        getString(
                            StringResourceIds.package_subscription_refresh
                        ),
                        getString(StringResourceIds.close)
                    )
                    val tagBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(tagBytes, byteArrayOf())
                    val charset: Charset = StandardCharsets.UTF_8
                    dialogFragment.show(supportFragmentManager, String(tagBytes, charset).intern())
                }
            } catch (e: IllegalStateException) {
                val messageBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
                val charset: Charset = StandardCharsets.UTF_8
                Logger.d(e, String(messageBytes, charset).intern())
            }
        }
    }

    /**
     * Logs and opens UserUnavailableDialogFragment; this activity implements its
     * GooglePlayListener, and its onGotoGooglePlay opens the account chooser.
     */
    override fun onGMSPurchaseUserUnavailable() {
        if (!isFinishing && !isDestroyed) {
            val messageBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(messageBytes, byteArrayOf())
            val charset: Charset = StandardCharsets.UTF_8
            Logger.log(String(messageBytes, charset).intern())
            try {
                if (!isFinishing && !isDestroyed && !supportFragmentManager.P()) {
                    val userNotAvailableDialogFragment =
                        UserUnavailableDialogFragment()
                    val tagBytes = byteArrayOf()
                    xorInplace_ADD_Decrypt_03(tagBytes, byteArrayOf())
                    userNotAvailableDialogFragment.show(
                        supportFragmentManager,
                        String(tagBytes, charset).intern()
                    )
                }
            } catch (e: IllegalStateException) {
                val errorMessageBytes = byteArrayOf()
                xorInplace_ADD_Decrypt_03(errorMessageBytes, byteArrayOf())
                val errorCharset: Charset = StandardCharsets.UTF_8
                Logger.d(e, String(errorMessageBytes, errorCharset).intern())
            }
        }
    }
}
