/*
 * Shows the purchasable packages for the category id passed in the launching intent, and runs
 * buying, changing and restoring a subscription through the GMSIAPHandler and GMSIAPChangeHandler
 * billing wrappers. On resume, while mIsRefresh is set, it loads the user's profile and then the
 * package list. The list is split into monthly and yearly lists, and the two tab buttons swap
 * these into the recycler view. Picking a package records its SKU and asks the backend to verify
 * the pre-purchase; the returned mode picks a new purchase or a subscription change. A billing
 * success is posted to the backend, logged to analytics and confirmed with a dialog, and each
 * dialog is skipped once fragment state is saved.
 */
package com.misazo.activity.mobile.ui.activity

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.os.Handler
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.android.billingclient.api.Purchase
import com.misazo.activity.Config
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.CategoryElement
import com.misazo.activity.api.model.ConditionsElement
import com.misazo.activity.api.model.PackageBenefitsElement
import com.misazo.activity.api.model.PackageElement
import com.misazo.activity.api.model.PackageExtraElement
import com.misazo.activity.api.model.ProfileElement
import com.misazo.activity.api.model.PurchasedSuccessResponse
import com.misazo.activity.api.model.VerifyPrePurchaseData
import com.misazo.activity.iap.GMSIAPChangeHandler
import com.misazo.activity.iap.GMSIAPChangeHandlerDelegate
import com.misazo.activity.iap.GMSIAPHandler
import com.misazo.activity.iap.GMSIAPHandlerDelegate
import com.misazo.activity.mobile.dialog.AlertDialogFragment
import com.misazo.activity.mobile.dialog.BuyPackageDialogFragment
import com.misazo.activity.mobile.dialog.BuyPackageEPLDialogFragment
import com.misazo.activity.mobile.dialog.BuyPackageSuccessFragment
import com.misazo.activity.mobile.dialog.MBUserUnavailableDialogFragment
import com.misazo.activity.mobile.ui.adapter.MBPackageBenefitsAdapter
import com.misazo.activity.mobile.ui.adapter.MBPackageListAdapter
import com.misazo.activity.mobile.ui.adapter.MBPackageListAdapterDelegate
import com.misazo.activity.mobile.ui.bottomsheet.WherePackageBottomSheet
import com.misazo.activity.track.CampaignTracker
import com.misazo.activity.util.Utils.isGooglePlayServicesAvailable
import com.misazo.activity.util.Utils.isHMSAvailable
import com.misazo.activity.util.ViewUtil.setRediusForView
import com.misazo.activity.util.ViewUtil.setStrokeRadiusForView
import com.misazo.ui.util.SystemUtils.overrideTransition
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import timber.log.Timber.Forest.d
import timber.log.Timber.Forest.e

/**
 * Acts as the delegate for the package list adapter and for both billing wrappers, and as the
 * click listener for the bottom sheet and two dialog fragments, so their results all come back
 * into this activity's methods.
 */
class MBBuyPackageListActivity : AppCompatActivity(),
    MBPackageListAdapterDelegate,
    GMSIAPHandlerDelegate,
    GMSIAPChangeHandlerDelegate,
    WherePackageBottomSheet.WherePackageClickListener,
    BuyPackageEPLDialogFragment.OnDialogButtonClickListener,
    MBUserUnavailableDialogFragment.OnDialogButtonClickListener {

    /**
     * Id of the package the profile reports as registered. It stays 0 when the profile has no
     * registered package or fails to load, and it is passed with mIsExpired and mIsCanceled into
     * every MBPackageListAdapter built here.
     */
    private var mPackageID: Int = 0
    /**
     * Created lazily by launchNewPurchaseIAP and then reused; onPostPurchaseGoogleSuccess and the
     * restore callback send acknowledgments through this field with a safe call.
     */
    private var mGMSIAPHandler: GMSIAPHandler? = null
    /**
     * Created lazily by launchChangePackageIAP and reused for later changes; onDestroy clears its
     * connection together with mGMSIAPHandler's.
     */
    private var mGMSIAPChangeHandler: GMSIAPChangeHandler? = null
    /**
     * Package chosen in onPackageSelected; purchaseSuccess reads its price for the subscribe
     * analytics events and uses 0 when the price is null.
     */
    private var mPackageElementToBuy: PackageElement? = null
    /**
     * Backend verdict stored by onVerifyPrePurchaseSuccess and read by onPackageEPLPurchaseIAP,
     * which may run right away or later from the EPL dialog's button.
     */
    private var mVerifyPrePurchaseData: VerifyPrePurchaseData? = null
    /**
     * android_sku when Google Play services are present, otherwise hms_sku; verification and
     * purchaseSKU receive "" in its place when it is null.
     */
    private var mSkuToBuy: String? = null
    /**
     * Last purchase handed to purchaseSuccess. It is the source for the acknowledgment after the
     * backend post and for the fields resent by the retry dialog.
     */
    private var mRetryPurchase: Purchase? = null
    private var mCategoryID: Int = 0
    /**
     * Set only by a package list load that returns every section. The tab buttons and
     * onVerifyPrePurchaseSuccess read it, so touching it before that load throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mCategoryElement: CategoryElement
    /**
     * Both analytics fields are assigned inside try blocks in onCreate, so a failed init leaves
     * them uninitialized; purchaseSuccess wraps its uses in try/catch.
     */
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    private lateinit var facebookAnalyticsLogger: AppEventsLogger
    private lateinit var mProgressView: LinearLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mPackageTitleTextView: TextView
    private lateinit var mPackageDetailTextView: TextView
    private lateinit var mPackageMonthlyButton: Button
    private lateinit var mPackageYearlyButton: Button
    private lateinit var mToolbar: Toolbar
    private lateinit var mBenefitsRelativeLayout: RelativeLayout
    private lateinit var mBenefitsRecyclerView: RecyclerView
    private lateinit var mPackageSubscribeTitleTextView: TextView
    private lateinit var mPackageSubscribeRestoreLinearLayout: LinearLayout
    private lateinit var mPackageSubscribeRestoreDescriptionTextView: TextView
    private lateinit var mPackageSubscribeRestoreActionTextView: TextView
    private lateinit var mConditionsTitleTextView: TextView
    private lateinit var mConditionsDescriptionLinearLayout: LinearLayout
    private lateinit var mConditionsEndLinearLayout: LinearLayout
    private lateinit var mConditionsContactTextView: TextView
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    /**
     * Both flags default to true and are overwritten only when the profile carries
     * package_registered, where a null flag also maps to true.
     */
    private var mIsExpired: Boolean = true
    private var mIsCanceled: Boolean = true
    private var mSelectedPackageElement: PackageElement? = null
    /**
     * Created by onLoadPackageListFailed to post the delayed jump to the error screen.
     */
    var mHandler: Handler? = null
    /**
     * Gates the profile reload in onResume. onPackageEPLPurchaseIAP clears it so that coming back
     * from the billing UI does not reload the list; either tab button sets it again.
     */
    private var mIsRefresh: Boolean = true
    /**
     * Cleared and refilled by each successful list load; adapters are built on these same list
     * instances.
     */
    private val mMonthlyPackage = mutableListOf<PackageElement>()
    private val mYearlyPackage = mutableListOf<PackageElement>()
    val TAG = "MBBuyPackageListActivity"

    companion object {
        /**
         * Intent extra key holding the category id as an Int; loadPackageList reads it with 0 as
         * the default.
         */
        const val kCategoryID = "MBBuyPackageNewActivityCategoryID"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_buy_package_list)
        // Analytics init failures are only logged, so the screen still opens when an SDK is
        // unavailable.
        try {
            facebookAnalyticsLogger = AppEventsLogger.newLogger(this)
        } catch (e: Exception) {
            d("Failed while trying to init facebook logger")
        }
        try {
            firebaseAnalytics = Firebase.analytics
        } catch (e: Exception) {
            d("Failed while init firebase analytics : $e")
        }
        // Must follow setContentView, because initViews looks every view up with findViewById in
        // the inflated layout.
        initViews()
    }

    /**
     * Releases the billing connections of both handlers, swallowing their exceptions so that
     * super.onDestroy is still reached.
     */
    override fun onDestroy() {
        if (mGMSIAPChangeHandler != null) {
            if (mGMSIAPChangeHandler != null) {
                try {
                    mGMSIAPChangeHandler!!.clearConnection()
                } catch (ignore: Exception) {
                }
            }
        }
        if (mGMSIAPHandler != null) {
            if (mGMSIAPHandler != null) {
                try {
                    mGMSIAPHandler!!.clearConnection()
                } catch (ignore: Exception) {
                }
            }
        }
        super.onDestroy()
    }

    /**
     * Routes the toolbar's up arrow through the overridden finish so it gets the same exit
     * transition.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        overrideTransition(
            R.anim.scale_up,
            R.anim.slide_out_exit
        )
    }

    /**
     * Every finish, including the one from the up arrow, plays the scale_up / slide_out_exit pair.
     */
    override fun finish() {
        super.finish()
        overrideTransition(
            R.anim.scale_up,
            R.anim.slide_out_exit
        )
    }

    override fun onResume() {
        super.onResume()
        // The no-argument Handler posts to the main thread's looper. mIsRefresh is read when the
        // runnable runs, 200 ms later, not when it is posted, so a change made inside that window
        // still counts.
        android.os.Handler().postDelayed({
            if (mIsRefresh) {
                loadProfile()
            }
        }, 200)
    }

    // region initialize views
    private fun initViews() {
        // The toolbar becomes the action bar with an empty title and an up arrow that
        // onSupportNavigateUp handles.
        mToolbar = findViewById(R.id.mb_package_tool_bar)
        setSupportActionBar(mToolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = ""
        mProgressView = findViewById(R.id.progressView)
        mRecyclerView = findViewById(R.id.mb_package_list_recycler_view)
        val context = this
        mRecyclerView.layoutManager = LinearLayoutManager(context)
        mBenefitsRelativeLayout = findViewById(R.id.mb_package_benefits_relative_layout)
        mBenefitsRecyclerView = findViewById(R.id.mb_package_benefits_recycler_view)
        mBenefitsRecyclerView.layoutManager = LinearLayoutManager(context)
        mPackageTitleTextView = findViewById(R.id.mb_package_title_text_view)
        mPackageDetailTextView = findViewById(R.id.mb_package_detail_text_view)
        mPackageMonthlyButton = findViewById(R.id.mb_package_monthly_button)
        // A null transformation method turns off the button's default all-caps text, so labels
        // show as written.
        mPackageMonthlyButton.transformationMethod = null
        mPackageMonthlyButton.setOnClickListener {
            onMonthButtonPressed()
        }
        // Initial tab look: monthly is filled white with dark text (selected), yearly is an
        // outlined gray stroke with white text. onLoadPackageListSuccess and the tab handlers
        // reapply the same pair.
        mPackageMonthlyButton.setTextColor(ContextCompat.getColor(context, R.color.black_3A3A3AF))
        setRediusForView(mPackageMonthlyButton, this, 24f, R.color.white)
        mPackageYearlyButton = findViewById(R.id.mb_package_yearly_button)
        mPackageYearlyButton.transformationMethod = null
        mPackageYearlyButton.setOnClickListener {
            onYearlyButtonPressed()
        }
        mPackageYearlyButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        setStrokeRadiusForView(mPackageYearlyButton, this, 24f, R.color.clear, R.color.gray_6B6B6B, 2)
        mPackageSubscribeTitleTextView = findViewById(R.id.mb_package_subscribe_title_text_view)
        mPackageSubscribeRestoreLinearLayout =
            findViewById(R.id.mb_package_subscribe_restore_linear_layout)
        mPackageSubscribeRestoreDescriptionTextView =
            findViewById(R.id.mb_package_subscribe_restore_description_text_view)
        mPackageSubscribeRestoreActionTextView =
            findViewById(R.id.mb_package_subscribe_restore_action_text_view)
        mConditionsTitleTextView = findViewById(R.id.mb_conditions_title_text_view)
        mConditionsDescriptionLinearLayout =
            findViewById(R.id.mb_conditions_description_linear_layout)
        mConditionsEndLinearLayout = findViewById(R.id.mb_conditions_end_linear_layout)
        mConditionsContactTextView = findViewById(R.id.mb_conditions_contact_text_view)

        mSwipeRefreshLayout = findViewById(R.id.mb_package_list_swipe_refresh_layout)
        // Pull-to-refresh reloads only the package list, so mPackageID and the expiry and cancel
        // flags keep the values from the last profile load.
        mSwipeRefreshLayout.setOnRefreshListener {
            loadPackageList()
        }
    }
    // endregion

    // region show/hide indicator
    private fun showLoading() {
        // Shows the full-screen progress view used during verification and the backend post;
        // hideLoading is its only counterpart.
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
    }
    // endregion

    // region load data
    private fun loadProfile() {
        // Starts the profile request and shows the swipe spinner at once. Both profile callbacks
        // go on to loadPackageList, so the list still loads when the profile fails.
        d("mSwipeRefreshLayout mIsRefresh loadProfile : $mIsRefresh")
        MonoMaxAPI.getProfile(
            this,
            ::onLoadProfileSuccess,
            ::onLoadProfileFailed
        )
        mSwipeRefreshLayout.isRefreshing = true
    }

    /**
     * Callbacks return early once the activity is finishing or destroyed, so late network replies
     * never touch released views.
     */
    internal fun onLoadProfileSuccess(profileElement: ProfileElement) {
        if (isFinishing || isDestroyed) {
            return
        }
        // Only a registered package updates the three profile fields; otherwise they keep their
        // earlier values, which on the first load are 0, true and true.
        if (profileElement.package_registered != null) {
            mIsExpired = profileElement.package_registered!!.is_expired ?: true
            mIsCanceled = profileElement.package_registered!!.is_canceled ?: true
            mPackageID = profileElement.package_registered!!._package!!.id!!
        }
        loadPackageList()
    }

    /**
     * Shows a short failure toast, then loads the list anyway with whatever profile state is held.
     */
    internal fun onLoadProfileFailed(code: Int, message: String) {
        if (isFinishing || isDestroyed) {
            return
        }
        Toast.makeText(this, R.string.general_load_failed, Toast.LENGTH_SHORT).show()
        loadPackageList()
    }

    /**
     * Returns "android" whenever Google Play services are available. It returns "hms" only when
     * they are absent and isHMSAvailable returns true, and "android" in every other case.
     */
    private fun getIAPChannel(): String {
        return if (isGooglePlayServicesAvailable(this)) {
            "android"
        } else if (isHMSAvailable(this)) {
            "hms"
        } else {
            "android"
        }
    }

    private fun loadPackageList() {
        // Reads the category again from the intent on every load, so a refresh always targets the
        // category the screen was opened with.
        mCategoryID = intent.getIntExtra(kCategoryID, 0)
        MonoMaxAPI.getInAppPackagesList(
            this,
            getIAPChannel(),
            mCategoryID,
            ::onLoadPackageListSuccess,
            ::onLoadPackageListFailed
        )
    }

    /**
     * Receives the list request's five sections. The screen is rebuilt only when the package list
     * and benefits are non-empty and both the conditions and category are non-null; anything less
     * gives an "Empty Data list" toast and leaves the current content.
     */
    internal fun onLoadPackageListSuccess(
        packageList: List<PackageElement>,
        packageExtraElement: PackageExtraElement?,
        conditionsElement: ConditionsElement?,
        benefitsElement: List<PackageBenefitsElement>?,
        categoryElement: CategoryElement?
    ) {
        d("load data $packageList")
        // The spinner stops before the finishing check, so it is turned off even when the rest is
        // skipped.
        mSwipeRefreshLayout.isRefreshing = false
        if (isFinishing || isDestroyed) {
            return
        }

        if (!packageList.isNullOrEmpty() && conditionsElement != null && !benefitsElement.isNullOrEmpty() && categoryElement != null) {
            // Both tab lists are emptied before refilling, so repeated loads never duplicate
            // entries.
            mMonthlyPackage.clear()
            mYearlyPackage.clear()
            mCategoryElement = categoryElement
            mPackageTitleTextView.text = mCategoryElement.title ?: ""
            mPackageDetailTextView.text = mCategoryElement.description ?: ""

            mPackageMonthlyButton.visibility = View.VISIBLE
            mPackageYearlyButton.visibility = View.VISIBLE

            val context = this
            mPackageMonthlyButton.setTextColor(ContextCompat.getColor(context, R.color.black_3A3A3AF))
            setRediusForView(mPackageMonthlyButton, this, 24f, R.color.white)
            mPackageYearlyButton.setTextColor(ContextCompat.getColor(context, R.color.white))
            setStrokeRadiusForView(mPackageYearlyButton, this, 24f, R.color.clear, R.color.gray_6B6B6B, 2)

            // Entries whose package_type is null, or neither "monthly" nor "yearly", are dropped.
            for (packageElement in packageList) {
                if (packageElement.package_type == null) {
                    continue
                }
                if (packageElement.package_type == "monthly") {
                    // Monthly entries are inserted at the front, reversing their order, while
                    // yearly entries are appended in order. Example: [M1, Y1, M2, Y2] gives
                    // monthly [M2, M1] and yearly [Y1, Y2].
                    mMonthlyPackage.add(0, packageElement)
                } else if (packageElement.package_type == "yearly") {
                    mYearlyPackage.add(packageElement)
                }
            }
            // A load always returns to the monthly tab, matching the button styles reset just
            // above.
            val adapter = MBPackageListAdapter(
                this,
                this,
                mMonthlyPackage,
                mCategoryElement,
                mPackageID,
                mIsExpired,
                mIsCanceled
            )
            mRecyclerView.adapter = adapter
            if (benefitsElement != null) {
               mBenefitsRelativeLayout.visibility = View.VISIBLE
               val benefitAdapter = MBPackageBenefitsAdapter(
                   this,
                    benefitsElement
               )
                mBenefitsRecyclerView.adapter = benefitAdapter
                setRediusForView(mBenefitsRelativeLayout, this, 0f, R.color.gray_121212)
            } else {
                mBenefitsRelativeLayout.visibility = View.GONE
            }
            // Conditions are filled last, after the package and benefit lists are in place.
            setConditions(conditionsElement)
        } else {
            Toast.makeText(this, "Empty Data list", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * On a list failure the spinner stays on for one second. Then it stops and MBMainActivity
     * opens with the error flag, this screen's string, "activity" and the server message as
     * extras, while this activity stays on the back stack.
     */
    internal fun onLoadPackageListFailed(code: Int, message: String) {
        mHandler = Handler()
        if (isFinishing || isDestroyed) {
            return
        }
        mHandler?.postDelayed(Runnable {
                mSwipeRefreshLayout.isRefreshing = false
                val intent = Intent(this, MBMainActivity::class.java)
                intent.putExtra("MBMainActivityIsScreenError", true)
                intent.putExtra(
                    "MBMainActivityActivityString",
                    "MBBuyPackageCategoryActivity"
                )
                intent.putExtra("MBMainActivityPackageAPPString", "activity")
                intent.putExtra("MBMainActivityScreenErrorMessageString", message)
                startActivity(intent)
                overrideTransition(
                    R.anim.fade_in,
                    R.anim.fade_out
                )
        }, 1000)
    }

    /**
     * Fills the subscribe and restore box and the conditions block from the conditions element;
     * its package_subscribe and conditions parts are dereferenced with !!.
     */
    private fun setConditions(conditionsElement: ConditionsElement) {
        setStrokeRadiusForView(mPackageSubscribeRestoreLinearLayout, this, 40f, R.color.clear, R.color.gray_6B6B6B, 2)
        val context: Context = this
        // getFont returns null when the font cannot be loaded, and a null typeface keeps the
        // TextView's default face.
        val font: Typeface? = ResourcesCompat.getFont(context, R.font.notosans)
        mPackageSubscribeTitleTextView.text = conditionsElement.package_subscribe!!.title ?: ""
        mPackageSubscribeRestoreDescriptionTextView.text =
            conditionsElement.package_subscribe!!.restore_description ?: ""
        mPackageSubscribeRestoreActionTextView.text =
            conditionsElement.package_subscribe!!.restore_action_text ?: ""
        mConditionsTitleTextView.text = conditionsElement.conditions!!.title ?: ""
        mConditionsContactTextView.text = conditionsElement.conditions!!.contact_text ?: ""
        // The restore text starts the Google Play restore flow in restorePurchase.
        mPackageSubscribeRestoreActionTextView.setOnClickListener {
            onRestorePurchaseClicked()
        }
        // Both containers are emptied first, so the rows from a previous load are replaced rather
        // than stacked.
        mConditionsDescriptionLinearLayout.removeAllViews()
        mConditionsEndLinearLayout.removeAllViews()
        // Rows are built only when both the description and the end lists are non-empty; otherwise
        // the toast below is shown and both containers stay empty.
        if (conditionsElement.conditions!!.description!!.isNotEmpty() && conditionsElement.conditions!!.description != null && conditionsElement.conditions!!.end!!.isNotEmpty() && conditionsElement.conditions!!.end != null) {
            // Each description string becomes a row: a LinearLayout, horizontal by default,
            // holding a "・" bullet and the text in 11sp gray.
            for (str in conditionsElement.conditions!!.description!!) {
                // Margins are given in dp and converted to pixels. At density 2.0, padding1 is 8
                // px and padding2 is 4 px; at 3.0 they are 12 and 6.
                val density: Float = getResources().getDisplayMetrics().density
                val padding1: Int = (4 * density).toInt()
                val padding2: Int = (2 * density).toInt()
                val linearLayout = LinearLayout(context)
                val textView = TextView(context)
                val contentTextView = TextView(context)
                linearLayout.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                val topLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    gravity = Gravity.TOP
                    setMargins(padding1, padding2, 0,0)
                }
                textView.layoutParams = topLayoutParams
                // The bullet is pinned to the top with a small top margin, so it lines up with the
                // first line of wrapped text.
                textView.setText("・")
                textView.setTextColor(ContextCompat.getColor(context, R.color.gray_B0B0B0))
                textView.textSize = 12f
                val contentLayoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(padding1, 0,0,0)
                }
                contentTextView.layoutParams = contentLayoutParams
                contentTextView.typeface = font
                contentTextView.text = str
                contentTextView.setTextColor(ContextCompat.getColor(context, R.color.gray_B0B0B0))
                contentTextView.textSize = 11f
                // The row is attached before its children are added; the order has no visible
                // effect because the children are added on the same frame.
                mConditionsDescriptionLinearLayout.addView(linearLayout)
                linearLayout.addView(textView)
                linearLayout.addView(contentTextView)
            }
            // End items become inline labels with a 6 dp right margin (12 px at density 2.0).
            for (endElement in conditionsElement.conditions!!.end!!) {
                val density: Float = resources.displayMetrics.density
                val padding: Int = (6 * density).toInt()
                val textView = TextView(context)
                val layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                ).apply {
                    setMargins(0, 0,padding,0)
                }
                textView.layoutParams = layoutParams
                textView.typeface = font
                textView.text = endElement.title ?: ""
                textView.textSize = 11f
                // Only items with a non-empty url turn orange and open MBWebViewActivity on tap;
                // the others stay gray and have no click action.
                if (!endElement.url.isNullOrEmpty()) {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.orangeColor))
                    textView.setOnClickListener {
                        onOpenWebView(endElement.url)
                    }
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.gray_B0B0B0))
                }
                mConditionsEndLinearLayout.addView(textView)
            }
        } else {
            Toast.makeText(context, "Empty Data list", Toast.LENGTH_SHORT).show()
        }
    }

    /**
     * Shows the monthly list with a new adapter built on the current profile flags, makes monthly
     * the filled tab, and re-arms the reload on resume.
     */
    private fun onMonthButtonPressed() {
        mIsRefresh = true
        val adapter = MBPackageListAdapter(
            this,
            this,
            mMonthlyPackage,
            mCategoryElement,
            mPackageID,
            mIsExpired,
            mIsCanceled
        )
        mRecyclerView.adapter = adapter
        val context = this
        mPackageMonthlyButton.setTextColor(ContextCompat.getColor(context, R.color.black_3A3A3AF))
        setRediusForView(mPackageMonthlyButton, this, 24f, R.color.white)
        mPackageYearlyButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        setStrokeRadiusForView(mPackageYearlyButton, this, 24f, R.color.clear, R.color.gray_6B6B6B, 2)
    }

    /**
     * Mirror of onMonthButtonPressed for the yearly list, with the two button styles swapped.
     */
    private fun onYearlyButtonPressed() {
        mIsRefresh = true
        val adapter = MBPackageListAdapter(
            this,
            this,
            mYearlyPackage,
            mCategoryElement,
            mPackageID,
            mIsExpired,
            mIsCanceled
        )
        mRecyclerView.adapter = adapter
        val context = this
        mPackageYearlyButton.setTextColor(ContextCompat.getColor(context, R.color.black_3A3A3AF))
        setRediusForView(mPackageYearlyButton, this, 24f, R.color.white)
        mPackageMonthlyButton.setTextColor(ContextCompat.getColor(context, R.color.white))
        setStrokeRadiusForView(mPackageMonthlyButton, this, 24f, R.color.clear, R.color.gray_6B6B6B, 2)
    }

    /**
     * Passes the url, possibly null, under MBWebViewActivity.kUrl and opens it with the slide-in
     * transition.
     */
    private fun onOpenWebView(url: String?) {
        val intent = Intent(this, MBWebViewActivity::class.java)
        intent.putExtra(MBWebViewActivity.kUrl, url)
        startActivity(intent)
        overrideTransition(
            R.anim.slide_in_enter,
            R.anim.scale_down
        )
    }

    /**
     * Adapter callback for a package tap; the category argument is not used here because
     * mCategoryElement is read later instead.
     */
    override fun onPackageSelected(packageElement: PackageElement, categoryElement: CategoryElement) {
        mSelectedPackageElement = packageElement
        // The SKU follows the same service check as getIAPChannel, except that no hms availability
        // check is made before falling back to hms_sku.
        mSkuToBuy = if (isGooglePlayServicesAvailable(this)) {
            packageElement.android_sku
        } else {
            packageElement.hms_sku
        }
        mPackageElementToBuy = packageElement

        d("sku to buy : $mSkuToBuy")
        d(" package element to buy : $mPackageElementToBuy")
        // mSelectedPackageElement was just assigned a non-null value, so the event is logged and
        // verification starts on every tap.
        if (mSelectedPackageElement != null) {
            val contentData = mSelectedPackageElement?.title
            val contentId = mSelectedPackageElement?.android_sku
            val contentType = mSelectedPackageElement?.title
            // The add-to-cart event uses the title as both content and content type and
            // android_sku as the id. Example: a price of 199 is logged as 199.0 in "thb", and a
            // null price as 0.0.
            val currency = "thb"
            val price = mSelectedPackageElement?.price ?: 0
            logAddToCartEvent(contentData, contentId, contentType, currency, price.toDouble())
            verifyPrePurchase()
        }
    }

    //region purchase flow
    //region verify purchase
    private fun verifyPrePurchase() {
        // Shows the progress view and sends the "android" channel with the chosen SKU for the
        // backend to verify before any billing UI opens.
        d("Verifying prepurchase $mSkuToBuy")
        showLoading()
        MonoMaxAPI.verifyPrePurchase(
            this,
            "android",
            mSkuToBuy ?: "",
            ::onVerifyPrePurchaseSuccess,
            ::onVerifyPrePurchaseFailed
        )
    }

    /**
     * The progress view is hidden before the finishing check, so it never stays up after the
     * reply.
     */
    internal fun onVerifyPrePurchaseSuccess(verifyPrePurchaseData: VerifyPrePurchaseData) {
        hideLoading()
        if (isFinishing || isDestroyed) {
            return
        }
        mVerifyPrePurchaseData = verifyPrePurchaseData
        // Kotlin's equals on a nullable String is false for a null slug, so only the exact slug
        // "epl" shows BuyPackageEPLDialogFragment. That dialog's button calls
        // onPackageEPLPurchaseIAP, and every other category goes there directly.
        if (mCategoryElement.slug.equals("epl")) {
            val dialog = BuyPackageEPLDialogFragment()
            dialog.show(supportFragmentManager, "BuyPackageEPLDialogFragment")
        } else {
            onPackageEPLPurchaseIAP()
        }

    }

    /**
     * Verification failure: shows the code and message in a "cannot proceed" dialog.
     */
    internal fun onVerifyPrePurchaseFailed(code: Int, message: String) {
        if (isFinishing || isDestroyed) {
            return
        }
        d("Verify prepurchase failed packageCategoryResponse, code : $code, message : $message")
        // An empty server message falls back to the bad-request string. Example: code 500 with ""
        // gives "code(500) : " followed by that string.
        val errorMessage = if (message.isEmpty()) {
            "code($code) : ${getString(R.string.api_status_400_bad_request)}"
        } else {
            "code($code) : $message"
        }
        try {
            // Showing a DialogFragment after onSaveInstanceState throws IllegalStateException, so
            // the dialog is skipped when state is saved, and the catch covers the remaining race.
            if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
            } else {
                AlertDialogFragment(
                    getString(R.string.mb_buy_package_cannot_proceed),
                    errorMessage,
                    getString(R.string.OK),
                    "",
                    ""
                ).show(this.supportFragmentManager, "AlertDialogFragment")
            }
        } catch (ex: IllegalStateException) {
            e(ex, "Dialog show failed: Fragment state was already saved")
        }
        hideLoading()
    }
    //endregion

    override fun onPackageEPLPurchaseIAP() {
        // Acts on the stored verification verdict: an allowed verdict starts a new purchase or a
        // subscription change by its mode, and a refused one shows an explanatory dialog.
        if (isFinishing || isDestroyed) {
            return
        }
        d("onPackageEPLPurchaseIAP : $mVerifyPrePurchaseData")
        // Cleared before billing starts, so onResume does not reload the list when the billing UI
        // closes.
        mIsRefresh = false
        if (mVerifyPrePurchaseData != null) {
            val allow = mVerifyPrePurchaseData!!.allow
            val mode = mVerifyPrePurchaseData!!.mode
            val buyingSku = mVerifyPrePurchaseData!!.buying_sku ?: ""
            val currentSku = mVerifyPrePurchaseData!!.current_sku ?: ""
            val reason = mVerifyPrePurchaseData!!.reason ?: ""
            val error = mVerifyPrePurchaseData!!.error
            val currentPurchaseToken = mVerifyPrePurchaseData!!.current_purchase_token ?: ""

            // A null allow counts as refused, because only an exact true enters this branch.
            if (allow == true) {
                d("purchase allowed")
                // Modes are compared ignoring case. "new_package" starts a fresh purchase, while
                // the four proration names start a subscription change from current_sku to
                // buying_sku.
                if (mode.equals("new_package", true)) {
                    d("New Purchase mode")
                    launchNewPurchaseIAP()
                } else if (mode.equals("IMMEDIATE_WITH_TIME_PRORATION", true)
                    || mode.equals("DEFERRED", true)
                    || mode.equals("IMMEDIATE_AND_CHARGE_FULL_PRICE", true)
                    || mode.equals("CHARGE_FULL_PRICE", true)
                ) {
                    d("Change package mode")
                    launchChangePackageIAP(
                        currentSku,
                        buyingSku,
                        mode ?: "",
                        currentPurchaseToken
                    )
                } else {
                    // Any other mode with allow true stops the purchase with an "unknown mode"
                    // dialog.
                    d("Unknown purchase mode")
                    try {
                        if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
                        } else {
                            AlertDialogFragment(
                                getString(R.string.mb_buy_package_cannot_proceed),
                                getString(R.string.mb_buy_package_unknown_mode),
                                getString(R.string.OK),
                                "",
                                ""
                            ).show(this.supportFragmentManager, "AlertDialogFragment")
                        }
                    } catch (ex: IllegalStateException) {
                        e(ex, "Dialog show failed: Fragment state was already saved")
                    }
                }
            } else {
                // A refusal with an error object builds the dialog from it; without one, the plain
                // reason string is used.
                if (error != null) {
                    var errorTitle = error.title
                    // A title that is null or empty falls back to package_purchase_failed, and the
                    // message likewise falls back to general_load_failed.
                    errorTitle = errorTitle?.ifEmpty { getString(R.string.package_purchase_failed) }
                            ?: getString(R.string.package_purchase_failed)

                    var errorMessage = error.message
                    errorMessage = errorMessage?.ifEmpty { getString(R.string.general_load_failed) }
                            ?: getString(R.string.general_load_failed)

                    var errorButton = getString(R.string.acknowledge_ok)
                    var errorInfoTitle = ""
                    var errorInfoMessage = ""
                    // The button label is taken from cta1's label when it is non-empty; otherwise
                    // acknowledge_ok is kept.
                    if (error.action != null && error.action!!.cta1 != null) {
                        errorButton = if (!error.action!!.cta1!!.label.isNullOrEmpty()) {
                            "${error.action!!.cta1!!.label}"
                        } else {
                            getString(R.string.acknowledge_ok)
                        }
                    }
                    // Only the first info entry is shown; its title and message are stringified,
                    // with null becoming "".
                    if (error.info != null) {
                        val errorInfo = error.info!!.first()
                        errorInfoTitle = errorInfo.title?.toString() ?: ""
                        errorInfoMessage = errorInfo.message?.toString() ?: ""
                    }
                    try {
                        if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
                        } else {
                            AlertDialogFragment(
                                "$errorTitle",
                                "$errorMessage",
                                errorButton,
                                errorInfoTitle,
                                errorInfoMessage
                            ).show(this.supportFragmentManager, "AlertDialogFragment")
                        }
                    } catch (ex: IllegalStateException) {
                        e(ex, "Dialog show failed: Fragment state was already saved")
                    }
                } else {
                    // An empty reason is replaced with general_load_failed before it is shown.
                    val reasonMessage = reason.ifEmpty { getString(R.string.general_load_failed) }
                    d("packageCategoryResponse reason : $reasonMessage")
                    d("%s%s", "packageCategoryResponse ok : ", getString(R.string.acknowledge_ok))
                    try {
                        if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
                        } else {
                            AlertDialogFragment(
                                getString(R.string.package_purchase_failed),
                                reasonMessage,
                                getString(R.string.acknowledge_ok),
                                "",
                                ""
                            ).show(this.supportFragmentManager, "AlertDialogFragment")
                        }
                    } catch (ex: IllegalStateException) {
                        e(ex, "Dialog show failed: Fragment state was already saved")
                    }
                }
            }
        } else {
            // No stored verdict at all gives the generic "cannot proceed" dialog.
            try {
                if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
                } else {
                    AlertDialogFragment(
                        getString(R.string.mb_buy_package_cannot_proceed),
                        getString(R.string.general_load_failed),
                        getString(R.string.OK),
                        "",
                        ""
                    ).show(this.supportFragmentManager, "AlertDialogFragment")
                }
            } catch (ex: IllegalStateException) {
                e(ex, "Dialog show failed: Fragment state was already saved")
            }
        }
    }

    /**
     * With Google Play services present, reuses or creates mGMSIAPHandler and starts purchaseSKU;
     * its result returns through the onGMSPurchase callbacks below.
     */
    private fun launchNewPurchaseIAP() {
        d("Proceeding to new Purchase IAP")
        if (isGooglePlayServicesAvailable(this)) {
            d("Buying with google")
            if (mGMSIAPHandler == null) {
                mGMSIAPHandler = GMSIAPHandler(this, this)
            }
            mGMSIAPHandler?.purchaseSKU(mSkuToBuy ?: "")
        } else {
            d("Buying with HMS")
        }
    }

    private fun launchChangePackageIAP(
        currentSku: String,
        buyingSku: String,
        mode: String,
        currentPurchaseToken: String
    ) {
        d("launching change package , current sku : $currentSku , buyingSku : $buyingSku, mode : $mode , current purchase token : $currentPurchaseToken")
        // The handler is reused across changes; its result returns through the onSubsChange
        // callbacks.
        if (mGMSIAPChangeHandler == null) {
            mGMSIAPChangeHandler = GMSIAPChangeHandler(this, this)
        }
        mGMSIAPChangeHandler?.changeSubscription(
            currentSku,
            buyingSku,
            mode,
            currentPurchaseToken
        )
    }

    /**
     * Shared success path for new purchases and subscription changes: posts the purchase to the
     * backend and logs the subscribe event to both analytics SDKs.
     */
    private fun purchaseSuccess(purchase: Purchase?) {
        // Saved before posting, so the acknowledgment and the retry dialog can reach this purchase
        // later.
        mRetryPurchase = purchase
        Toast.makeText(this, "Purchase success", Toast.LENGTH_SHORT).show()
        d("purchase object : $purchase")
        d("order id : ${purchase?.orderId}")
        d("purchase token : ${purchase?.purchaseToken}")
        d("sku : ${purchase?.skus?.get(0)}")
        val orderId = purchase?.orderId
        val purchaseToken = purchase?.purchaseToken
        val sku = purchase?.skus?.get(0)
        // The backend post needs an order id, a token and a first SKU. If any is null the purchase
        // goes through onGMSPurchaseFailed instead, while the analytics below are still logged.
        if (orderId != null && purchaseToken != null && sku != null) {
            postPurchaseGoogle(orderId, purchaseToken, sku)
        } else {
            d("order id = $orderId , purchase Token = $purchaseToken , sku = $sku")
            onGMSPurchaseFailed()
        }
        // Each analytics call sits in its own try so that one SDK failure does not block the
        // other. Both use mPackageElementToBuy's price (0 when null) in "THB".
        try {
            val price = mPackageElementToBuy?.price ?: 0
            d("Logging subscribe to fb, price : ${price.toDouble()}")
            val params = Bundle()
            params.putString("currency", "THB")
            facebookAnalyticsLogger.logEvent(
                AppEventsConstants.EVENT_NAME_SUBSCRIBE,
                price.toDouble(),
                params
            )
        } catch (exception: Exception) {
            d("log failed while trying to log purchase to facebook")
        }
        try {
            val price = mPackageElementToBuy?.price ?: 0
            val bundle = Bundle().apply {
                putDouble(FirebaseAnalytics.Param.VALUE, price.toDouble())
                putString(FirebaseAnalytics.Param.CURRENCY, "THB")
            }
            val event = "app_subscribe"
            firebaseAnalytics.logEvent(event, bundle)
        } catch (e: Exception) {
            d("Log failed while trying to log purchase to firebase : $e")
        }
    }

    /**
     * A subscription change follows the same backend post and analytics path as a new purchase.
     */
    override fun onSubsChangeSuccess(purchase: Purchase?) {
        d("on change success : $purchase")
        purchaseSuccess(purchase)
    }

    override fun onSubsChangeFailed() {
        // The toast is shown before the finishing check, so it appears even when the dialog is
        // skipped.
        Toast.makeText(this, R.string.purchase_failed_try_again, Toast.LENGTH_SHORT).show()
        if (isFinishing || isDestroyed) {
            return
        }
        try {
            if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
            } else {
                BuyPackageDialogFragment(
                    getString(R.string.package_subscription_failed),
                    getString(R.string.package_subscription_refresh),
                    getString(R.string.close)
                ).show(this.supportFragmentManager, "BuyPackageDialogFragment")
            }
        } catch (ex: IllegalStateException) {
            e(ex, "Dialog show failed: Fragment state was already saved")
        }
    }

    /**
     * A cancelled or pending change is only logged; no dialog, backend post or state change
     * follows.
     */
    override fun onSubsChangeUserCanceled() {
        d("on change package user cancel")
    }

    override fun onSubsChangePending(purchase: Purchase?) {
        d("on change package user pending")
    }

    /**
     * Entry point from GMSIAPHandler for a completed new purchase.
     */
    override fun onGMSPurchaseSuccess(purchase: Purchase?) {
        purchaseSuccess(purchase)
    }

    /**
     * Shows the failure toast and a "subscription failed" dialog. Besides the handler's callback,
     * it is also called by purchaseSuccess when the purchase lacks an order id, token or SKU.
     */
    override fun onGMSPurchaseFailed() {
        Toast.makeText(this, R.string.purchase_failed_try_again, Toast.LENGTH_SHORT).show()
        if (isFinishing || isDestroyed) {
            return
        }
        try {
            if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
            } else {
                BuyPackageDialogFragment(
                    getString(R.string.package_subscription_failed),
                    getString(R.string.package_subscription_refresh),
                    getString(R.string.close)
                ).show(this.supportFragmentManager, "BuyPackageDialogFragment")
            }
        } catch (ex: IllegalStateException) {
            e(ex, "Dialog show failed: Fragment state was already saved")
        }
    }

    /**
     * A user-cancelled purchase is ignored on purpose; the screen stays as it was.
     */
    override fun onGMSPurchaseUserCanceled() {
    }

    /**
     * A pending purchase only shows a toast; it is neither posted to the backend nor saved for
     * retry.
     */
    override fun onGMSPurchasePending(purchase: Purchase?) {
        Toast.makeText(this, R.string.purchase_pending, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shows MBUserUnavailableDialogFragment when billing finds no usable account; this activity
     * implements that dialog's button listener.
     */
    override fun onGMSPurchaseUserUnavailable() {
        if (isFinishing || isDestroyed) {
            return
        }
        d("purchase state on user not login google account AlertDialog")
        try {
            if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
            } else {
                val newFragment = MBUserUnavailableDialogFragment()
                newFragment
                    .show(supportFragmentManager, "ConfirmationDialog")
            }
        } catch (ex: IllegalStateException) {
            e(ex, "Dialog show failed: Fragment state was already saved")
        }
    }

    /**
     * Final confirmation, shown once the backend has accepted the purchase.
     */
    private fun gotoSuccessPage() {
        if (isFinishing || isDestroyed) {
            return
        }
        try {
            if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
            } else {
                BuyPackageSuccessFragment(
                    getString(R.string.package_subscription_success),
                    getString(R.string.package_subscription_success_detail),
                    getString(R.string.package_start_watching)
                ).show(this.supportFragmentManager, "BuyPackageSuccessFragment")
            }
        } catch (ex: IllegalStateException) {
            e(ex, "Dialog show failed: Fragment state was already saved")
        }
    }

    //region post purchase
    private fun postPurchaseGoogle(orderID: String, purchaseToken: String, sku: String) {
        // Shows the progress view and posts the order id, this app's package name, the SKU and the
        // token to the backend.
        d("Posting purchased google , order id : $orderID, purchase token ; $purchaseToken, sku : $sku")
        this.showLoading()
        MonoMaxAPI.postPurchasedSuccessGoogle(
            this,
            orderID,
            applicationContext.packageName,
            sku,
            purchaseToken,
            ::onPostPurchaseGoogleSuccess,
            ::onPostPurchaseGoogleFailed
        )
        // Campaign tracking is sent right after the backend post starts and does not wait for its
        // reply; any exception is only logged.
        try {
            this.sendCampaignTrackPurchase(sku)
        } catch (exception: Exception) {
            d("Exception while send campaign track Purchase ")
        }
    }

    /**
     * On a backend success the purchase is acknowledged through mGMSIAPHandler and the success
     * dialog is shown.
     */
    internal fun onPostPurchaseGoogleSuccess(purchasesSuccessResponse: PurchasedSuccessResponse?) {
        this.hideLoading()
        if (isFinishing || isDestroyed) {
            return
        }
        d("onPackageEPLPurchaseIAP onPackageEPLPurchaseIAP on post purchase google success : $purchasesSuccessResponse")
        // The !! on mRetryPurchase and any acknowledgment error are caught and logged, so the
        // success dialog is shown either way.
        try {
            mGMSIAPHandler?.sendSubscriptionAcknowledge(mRetryPurchase!!)
        } catch (exception: Exception) {
            e("Send acknowledge failed!!!! , ${exception.message}")
        }
        gotoSuccessPage()
    }

    /**
     * Maps the backend's failure code to a toast and a dialog; only codes other than 409 and 429
     * offer a retry.
     */
    internal fun onPostPurchaseGoogleFailed(code: Int, message: String) {
        this.hideLoading()
        // Unlike the other callbacks, only isFinishing is checked here; the saved-state check
        // below still guards the dialog.
        if (isFinishing) {
            return
        }
        var errorMessage: String
        var errorTitle: String
        // 409 means a duplicate order id and 429 means already purchased, and neither is retried.
        // Any other code, for example 500, also opens the retry dialog on top of the alert.
        when (code) {
            409 -> {
                errorMessage = getString(R.string.mb_buy_package_cannot_proceed)
                errorTitle = getString(R.string.purchase_duplicate_order_id)
                Toast.makeText(this, R.string.purchase_duplicate_order_id, Toast.LENGTH_SHORT)
                    .show()
            }
            429 -> {
                errorMessage = getString(R.string.mb_buy_package_cannot_proceed)
                errorTitle = getString(R.string.purchase_already_purchased)
                Toast.makeText(this, R.string.purchase_already_purchased, Toast.LENGTH_SHORT)
                    .show()
            }
            else -> {
                errorMessage = getString(R.string.mb_buy_package_cannot_proceed)
                errorTitle = getString(R.string.purchase_failed_try_again)
                Toast.makeText(this, R.string.purchase_failed_try_again, Toast.LENGTH_SHORT)
                    .show()
                showRetryPostPurchase()
            }
        }
        // The alert's first argument is the "cannot proceed" text and its second is the
        // code-specific text.
        try {
            if (isFinishing || isDestroyed || this.supportFragmentManager.isStateSaved()) {
            } else {
                AlertDialogFragment(
                    errorMessage,
                    errorTitle,
                    getString(R.string.OK),
                    "",
                    ""
                ).show(this.supportFragmentManager, "AlertDialogFragment")
            }
        } catch (ex: IllegalStateException) {
            e(ex, "Dialog show failed: Fragment state was already saved")
        }

        d("onPackageEPLPurchaseIAP onPackageEPLPurchaseIAP on post purchase google fail : $code, $errorTitle")
    }

    //region retry post purchase google
    private fun showRetryPostPurchase() {
        // A retry needs the saved purchase; without it, or once the activity is finishing, nothing
        // is shown.
        if (mRetryPurchase == null) {
            d("Retry purchase is null ,can't retry ")
            return
        }
        if (isFinishing) {
            d("Activity is gone , don't retry")
            return
        }
        // The dialog is built on the UI thread. "Try again" resends the saved purchase's order id,
        // token and first SKU through postPurchaseGoogle, and the !! calls assume all three are
        // present.
        this.runOnUiThread(Runnable {
            AlertDialog.Builder(this)
                .setTitle(R.string.mb_buy_package_cannot_proceed)
                .setMessage(R.string.purchase_failed_try_again)
                .setPositiveButton(R.string.try_again) { dialog, which ->
                    postPurchaseGoogle(mRetryPurchase?.orderId!!, mRetryPurchase?.purchaseToken!!, mRetryPurchase?.skus?.get(0)!!)
                }
                .setNegativeButton(R.string.cancel) { dialog, which ->
                    dialog.cancel()
                }.show()
        })
    }

    /**
     * Logs the add-to-cart event to the Facebook logger, with the price as the event's value and
     * the four strings as its parameters.
     */
    fun logAddToCartEvent(
        contentData: String?,
        contentId: String?,
        contentType: String?,
        currency: String?,
        price: Double
    ) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        facebookAnalyticsLogger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, parameters)
    }

    /**
     * Reports the purchase for campaign attribution, but only when CampaignTracker holds a
     * promo_campaign; otherwise it returns without a request.
     */
    private fun sendCampaignTrackPurchase(sku: String) {
        val campaignTracker = CampaignTracker.getInstance(this)
        // Example: with promo_campaign null, no request is sent even when the utm fields are set.
        if (campaignTracker.promo_campaign == null) {
            return
        }
        try {
            // Sends the "purchase" event on the "android" channel with the SKU, the member id and
            // the tracker's promo and utm fields; both callbacks only log.
            MonoMaxAPI.postTrackCampaign(
                this,
                {
                    d("post purchase success")
                },
                { code, _ ->
                    d("post purchase failed , code : $code")
                },
                "purchase",
                "android",
                sku,
                Config.getInstance(this).memberId,
                campaignTracker.promo_source,
                campaignTracker.promo_campaign,
                campaignTracker.utm_source,
                campaignTracker.utm_medium,
                campaignTracker.utm_campaign
            )
        } catch (exception: java.lang.Exception) {
            d("exception while post track campaign purchase : $exception")
        }
    }
    //endregion
    //endregion

    override fun onWherePackageClick(value: String) {
        val intent = Intent(this, MBWherePackageActivity::class.java)
        startActivity(intent)
        overrideTransition(
            R.anim.fade_in,
            R.anim.fade_out
        )
    }

    //region restore purchase
    private fun onRestorePurchaseClicked() {
        // Click handler for the restore text set in setConditions.
        d("On restore purchase clicked")
        restorePurchase()
    }

    /**
     * Opens the system account chooser limited to the "com.google" account type, with no
     * preselected account and no forced prompt.
     */
    override fun onGotoGooglePlay() {
        startActivity(AccountManager.newChooseAccountIntent(
            null,
            null,
            arrayOf<String>("com.google"),
            false,
            null,
            null,
            null,
            null
        ))
    }

    /**
     * Restores past purchases with a fresh GMSIAPHandler whose delegate is an anonymous object.
     * That handler is not stored in mGMSIAPHandler, so onDestroy does not clear its connection.
     */
    private fun restorePurchase() {
        d("Restore purchase")
        GMSIAPHandler(this, object : GMSIAPHandlerDelegate {
            override fun onGMSPurchaseSuccess(purchase: Purchase?) {
                if (purchase == null) return
                d("Restore success for : $purchase")
                // A null orderId is sent as "", while the token and the first SKU are passed as
                // they are.
                val orderID = purchase.orderId ?: ""
                val purchaseToken = purchase.purchaseToken
                val sku = purchase.skus[0]
                val context = this@MBBuyPackageListActivity
                // A backend failure during restore is silently ignored. On success the
                // acknowledgment goes through the activity's mGMSIAPHandler field, not the restore
                // handler, and is skipped while that field is null.
                MonoMaxAPI.postPurchasedSuccessGoogle(context, orderID, context.applicationContext.packageName, sku, purchaseToken,
                    {
                        d("Post purchase google success")
                        mGMSIAPHandler?.sendSubscriptionAcknowledge(purchase) },
                    { code, message ->  } )
            }

            // Restore failure shows the same "subscription failed" dialog as a purchase failure.
            override fun onGMSPurchaseFailed() {
                d("restore failed for packageCategoryResponse")
                if (isFinishing) {
                    return
                }
                try {
                    if (isFinishing || isDestroyed || this@MBBuyPackageListActivity.supportFragmentManager.isStateSaved()) {
                    } else {
                        BuyPackageDialogFragment(
                            getString(R.string.package_subscription_failed),
                            getString(R.string.package_subscription_refresh),
                            getString(R.string.close)
                        ).show(this@MBBuyPackageListActivity.supportFragmentManager, "BuyPackageDialogFragment")
                    }
                } catch (ex: IllegalStateException) {
                    e(ex, "Dialog show failed: Fragment state was already saved")
                }
            }

            override fun onGMSPurchaseUserCanceled() {
                d("user canceled")
            }

            override fun onGMSPurchasePending(purchase: Purchase?) {
                d("Pending")
            }

            // Confirms the restore and tells the user to check their profile; the list is not
            // reloaded here.
            override fun onGMSRestoreSuccess() {
                d("Restore success")
                if (isFinishing) {
                    return
                }
                val builder = AlertDialog.Builder(this@MBBuyPackageListActivity)
                builder
                    .setTitle(R.string.restore_purchase_success)
                    .setMessage(R.string.check_profile_for_info)
                    .setNeutralButton(R.string.OK) { dialog, id ->
                        dialog.cancel()
                    }
                builder.show()
            }

            // Shown when the restore finds no purchases; OK only dismisses it.
            override fun onGMSRestoreNotFound() {
                d("Restore nto found")
                if (isFinishing) {
                    return
                }
                val builder = AlertDialog.Builder(this@MBBuyPackageListActivity)
                builder
                    .setTitle(R.string.restore_purchase_not_found)
                    .setMessage(R.string.restore_purchase_not_found_more_info)
                    .setNeutralButton(R.string.OK) { dialog, id ->
                        dialog.cancel()
                    }
                builder.show()
            }

            // Same account prompt as onGMSPurchaseUserUnavailable, reached from the restore flow.
            override fun onGMSPurchaseUserUnavailable() {
                if (isFinishing) {
                    return
                }
                try {
                    if (isFinishing || isDestroyed || this@MBBuyPackageListActivity.supportFragmentManager.isStateSaved()) {
                    } else {
                        MBUserUnavailableDialogFragment().show(this@MBBuyPackageListActivity.supportFragmentManager, "ConfirmationDialog")
                    }
                } catch (ex: IllegalStateException) {
                    e(ex, "Dialog show failed: Fragment state was already saved")
                }
                d("purchase state on user not login google account AlertDialog")
            }
        }).restorePurchase(true)
    }
}
