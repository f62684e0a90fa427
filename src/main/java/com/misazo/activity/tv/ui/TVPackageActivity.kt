/*
 * Runs a TV store screen that shows either the package categories or, when started with a positive
 * category ID extra, the packages of one category with their benefits and an optional extra
 * button. Selecting a package first asks the backend whether it may be bought. The reply leads to
 * a new Play Billing purchase, a subscription change or an error dialog, and categories whose slug
 * is "epl" get an extra confirmation dialog first. A completed purchase is posted to the backend,
 * acknowledged through the purchase handler and reported to the Facebook event logger. The steps
 * share state through fields (the chosen SKU and package, the eligibility reply and the last
 * Purchase), and each asynchronous callback checks whether the activity is finishing before it
 * touches the UI.
 */
package com.misazo.activity.tv.ui

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentActivity
import androidx.leanback.widget.ArrayObjectAdapter
import androidx.leanback.widget.ItemBridgeAdapter
import androidx.leanback.widget.ListRow
import androidx.leanback.widget.ListRowPresenter
import androidx.leanback.widget.VerticalGridView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.android.billingclient.api.Purchase
import com.misazo.activity.R
import com.misazo.activity.api.MonoMaxAPI
import com.misazo.activity.api.model.CategoryElement
import com.misazo.activity.api.model.ConditionsElement
import com.misazo.activity.api.model.DeviceTokenResponse
import com.misazo.activity.api.model.InfoVerifyPrePurchaseElement
import com.misazo.activity.api.model.PackageBenefitsElement
import com.misazo.activity.api.model.PackageElement
import com.misazo.activity.api.model.PackageExtraElement
import com.misazo.activity.api.model.PackagesCategoryResponse
import com.misazo.activity.api.model.PurchasedSuccessResponse
import com.misazo.activity.api.model.VerifyPrePurchaseData
import com.misazo.activity.iap.GMSIAPChangeHandler
import com.misazo.activity.iap.GMSIAPChangeHandlerDelegate
import com.misazo.activity.iap.GMSIAPHandler
import com.misazo.activity.iap.GMSIAPHandlerDelegate
import com.misazo.activity.tv.adapter.TVBuyPackageEPLDialogFragment
import com.misazo.activity.tv.adapter.TVPackageBenefitsAdapter
import com.misazo.activity.tv.dialog.TVMessageDialogFragment
import com.misazo.activity.tv.dialog.TVMessageToastDialogFragment
import com.misazo.activity.tv.dialog.TVUserUnavailableDialogFragment
import com.misazo.activity.tv.presenter.PackagePresenter
import com.misazo.activity.tv.presenter.PackagePresenterDelegate
import com.misazo.activity.util.Utils
import com.misazo.activity.util.ViewUtil
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger

import java.math.BigDecimal
import java.util.Currency

import timber.log.Timber
import unnamed.PackageResultActivity

/**
 * The activity is its own delegate for the package presenter, both billing handlers and the
 * confirmation dialog, so all their callbacks arrive in the overrides below.
 */
class TVPackageActivity : FragmentActivity(),
        PackagePresenterDelegate,
        GMSIAPHandlerDelegate,
        GMSIAPChangeHandlerDelegate,
        TVBuyPackageEPLDialogFragment.OnDialogButtonClickListener {

    private lateinit var mTitleTextView: TextView
    private lateinit var mDetailTextView: TextView
    private lateinit var mVerticalGridView: VerticalGridView
    private lateinit var mBenefitsRecyclerView: RecyclerView
    private lateinit var mRestoreButton: Button
    private lateinit var mNotPackageButton: Button
    private lateinit var mContactStaffButton: Button
    private lateinit var mSpecialButton: Button
    private lateinit var mBackButton: LinearLayout
    private lateinit var mBackTextView: TextView
    private lateinit var mProgressView: LinearLayout

    /**
     * The package last picked in the grid; onPackageSelected sets it together with mSkuToBuy and
     * mPackageElementToBuy.
     */
    private  var mSelectedPackageElement : PackageElement?= null
    /**
     * The Play product ID sent to the eligibility check and to the new-purchase flow; an empty
     * string is sent when it is null.
     */
    private var mSkuToBuy: String? = null
    /**
     * The latest eligibility reply; onPackageEPLPurchaseIAP does nothing while it is null.
     */
    private var mVerifyPrePurchaseData: VerifyPrePurchaseData? = null
    /**
     * Set only when a non-empty package list loads. onVerifyPrePurchaseSuccess reads its slug, and
     * packages can only be selected once that list is bound.
     */
    private lateinit var mCategoryElement: CategoryElement
    /**
     * Created on the first subscription change and reused after that; onDestroy closes its
     * connection.
     */
    private var mGMSIAPChangeHandler: GMSIAPChangeHandler? = null
    /**
     * Replaced with a new handler on each new purchase in proceedToIAP.
     * onPostPurchaseGoogleSuccess acknowledges through it, so it must be non-null for
     * acknowledgment to happen.
     */
    private var mGMSIAPHandler: GMSIAPHandler? = null
    /**
     * The last Purchase passed to purchaseSuccess, even an incomplete one; the retry dialog and
     * the acknowledgment both read it.
     */
    private var mRetryPurchase: Purchase? = null
    /**
     * Stops onResume from loading the data again when the user comes back from another screen.
     */
    private var isLoadOnce = false
    /**
     * Becomes true after the first new-purchase success; from then on onSubsChangeSuccess ignores
     * change results.
     */
    private var isPostPurchaseGoogle = false
    /**
     * Its price, or 0 when it is missing, is the value logged as a purchase in purchaseSuccess.
     */
    private var mPackageElementToBuy : PackageElement?  = null
    /**
     * The category shown in list mode. onSpecialButtonClicked turns it into a cross-device token
     * name.
     */
    private var mCatID: Int? = 0
    /**
     * Kept only when the loaded list offers button_a; its target URL is the base of the extra
     * button's link.
     */
    private var mPackageExtraElement: PackageExtraElement? = null
    /**
     * Stays uninitialized if creating the logger fails in onCreate; purchaseSuccess catches the
     * resulting exception around its log call.
     */
    private lateinit var logger: AppEventsLogger


    /**
     * Root of category mode; showCategoryMode and showPackageMode always set it opposite to
     * mPackageListPanel.
     */
    private lateinit var mCategoryPanel: LinearLayout
    private lateinit var mCategoryBackButton: Button
    private lateinit var mCategoryProblemButton: Button
    private lateinit var mCategoryContactButton: Button
    /**
     * Container that receives one view per category in onLoadPackageCategorySuccess.
     */
    private lateinit var mCategoryDoublePanel: LinearLayout

    private lateinit var mPackageListPanel: LinearLayout

    /**
     * Both restore callbacks forward to the default bodies in GMSIAPHandlerDelegate. Results of
     * the Restore button go to the separate delegate built in restorePurchase instead.
     */
    override fun onGMSRestoreSuccess() {
        super<GMSIAPHandlerDelegate>.onGMSRestoreSuccess()
    }

    override fun onGMSRestoreNotFound() {
        super<GMSIAPHandlerDelegate>.onGMSRestoreNotFound()
    }

    /**
     * Binds views and listeners only. Data loading waits for onResume, through loadOnceOnStart.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_tv_package)
        // A logger failure is only logged, so the screen still opens, but logger then stays
        // uninitialized.
        try {
            logger = AppEventsLogger.newLogger(this)
        } catch (e: Exception) {
            Timber.d("Failed while trying to init facebook logger")
        }

        // One typeface is reused for every text view and button set up below.
        val typefaceNotoSans: Typeface? = ResourcesCompat.getFont(this, R.font.notosans)

        mTitleTextView = findViewById(R.id.tv_package_title_text_view)
        mTitleTextView.typeface = typefaceNotoSans

        mDetailTextView = findViewById(R.id.tv_package_detail_text_view)
        mDetailTextView.typeface = typefaceNotoSans

        mVerticalGridView = findViewById(R.id.tv_package_vertical_grid_view)
        // Lets child cards draw beyond the grid's own bounds instead of being clipped at its edge.
        mVerticalGridView.clipChildren = false

        mBenefitsRecyclerView = findViewById(R.id.tv_package_benefits_recycler_view)
        // Benefits scroll horizontally in a single row.
        mBenefitsRecyclerView.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        mBenefitsRecyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {})

        mRestoreButton = findViewById(R.id.tv_package_restore_button)
        ViewUtil.setFocusColorAndRediusForView(mRestoreButton, this,
                R.color.gray_333333, R.color.primaryColor, 20f)
        mRestoreButton.setOnClickListener {
            onRestorePurchaseClicked()
        }
        mRestoreButton.typeface = typefaceNotoSans
        // Clearing the transformation method shows the button text exactly as set, without the
        // all-caps form a button theme may apply.
        mRestoreButton.transformationMethod = null


        mNotPackageButton = findViewById(R.id.tv_not_package_button)
        ViewUtil.setFocusColorAndRediusForView(mNotPackageButton,
                this, R.color.gray_333333, R.color.primaryColor, 20f)
        mNotPackageButton.setOnClickListener {
            onNotPackageClicked()
        }
        mNotPackageButton.typeface = typefaceNotoSans
        mNotPackageButton.transformationMethod = null


        mContactStaffButton = findViewById(R.id.tv_package_contact_staff_button)
        ViewUtil.setFocusColorAndRediusForView(mContactStaffButton,
                this, R.color.gray_333333, R.color.primaryColor, 20f)
        mContactStaffButton.setOnClickListener {
            onContactSaffClicked()
        }
        mContactStaffButton.typeface = typefaceNotoSans
        mContactStaffButton.transformationMethod = null


        // No click listener is attached here. onLoadPackageListSuccess adds one only when the list
        // supplies button_a.
        mSpecialButton = findViewById(R.id.tv_package_special_button)
        ViewUtil.setFocusColorAndRediusForView(mSpecialButton,
                this, R.color.gray_333333, R.color.primaryColor, 20f)
        mSpecialButton.typeface = typefaceNotoSans
        mSpecialButton.transformationMethod = null


        // This back control restarts the screen in category mode instead of only closing it; see
        // onGotoPackageCategory.
        mBackButton = findViewById(R.id.tv_buy_package_back_button)
        mBackButton.setOnClickListener {
            onGotoPackageCategory()
        }

        mBackTextView = findViewById(R.id.tv_buy_package_back_textView)
        mBackTextView.typeface = typefaceNotoSans

        mProgressView = findViewById(R.id.progressView)

        mCategoryPanel = findViewById(R.id.tv_package_category_panel)

        mCategoryBackButton = findViewById(R.id.tv_package_category_back_button)

        ViewUtil.setFocusColorAndRediusAndStrokeForButton(mCategoryBackButton, this,
                R.color.black_3A3A3AF, R.color.primaryColor, 10f,
                R.color.white, R.color.primaryColor, 1, 0,
                R.color.white, R.color.white)
        // The back button of category mode closes the screen outright.
        mCategoryBackButton.setOnClickListener {
            finish()
        }
        mCategoryBackButton.typeface = typefaceNotoSans
        mCategoryBackButton.transformationMethod = null


        mCategoryProblemButton = findViewById(R.id.tv_package_category_problem_button)
        mCategoryProblemButton.typeface = typefaceNotoSans
        mCategoryProblemButton.transformationMethod = null
        // Opens the help center screen.
        mCategoryProblemButton.setOnClickListener {
            onFoundProblemButtonPressed()
        }
        ViewUtil.setFocusColorAndRediusAndStrokeForButton(mCategoryProblemButton, this,
                R.color.clear, R.color.clear, 10f,
                R.color.clear, R.color.primaryColor, 0, 1,
                R.color.white, R.color.white)

        mCategoryContactButton = findViewById(R.id.tv_package_category_contact_button)
        ViewUtil.setFocusColorAndRediusForView(mCategoryContactButton,
                this, R.color.gray_333333, R.color.primaryColor, 10f)
        mCategoryContactButton.typeface = typefaceNotoSans
        mCategoryContactButton.transformationMethod = null
        // Shares its handler with the contact-staff button of package mode.
        mCategoryContactButton.setOnClickListener {
            onContactSaffClicked()
        }

        mCategoryDoublePanel = findViewById(R.id.tv_package_category_double_panel)

        mPackageListPanel = findViewById(R.id.tv_package_list_panel)

    }

    /**
     * Adds a fade to the default back behaviour, matching the transition used when the other
     * screens are opened.
     */
    @Deprecated("Deprecated in Java")
    override fun onBackPressed() {
        super.onBackPressed()
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Runs on every resume, but loadOnceOnStart lets only the first call load data.
     */
    override fun onResume() {
        super.onResume()
        loadOnceOnStart()
    }

    /**
     * Clears the connection of each billing handler before teardown. Exceptions are swallowed, so
     * a failing handler does not stop the other one or super.onDestroy.
     */
    override fun onDestroy() {
        if (mGMSIAPChangeHandler != null) {
            if (mGMSIAPChangeHandler != null) {
                try {
                    mGMSIAPChangeHandler!!.clearConnection()
                } catch (e: Exception) {

                }

            }
        }
        if (mGMSIAPHandler != null) {
            if (mGMSIAPHandler != null) {
                try {
                    mGMSIAPHandler!!.clearConnection()
                } catch (e: Exception) {

                }

            }
        }
        super.onDestroy()
    }

    /**
     * Chooses the mode from the kCategoryID intent extra. A value of 5 loads that category's
     * packages; a missing extra reads as 0 and, like any value up to 0, loads the category list.
     */
    private fun loadOnceOnStart() {
        if (!isLoadOnce) {
            Timber.d("loading once on start ")
            // Both panels stay invisible until a response calls showCategoryMode or
            // showPackageMode, so no half-filled panel is shown.
            mCategoryPanel.visibility = View.INVISIBLE
            mPackageListPanel.visibility = View.INVISIBLE
            // The flag is set before the request goes out, so a second resume during loading does
            // not start another request.
            isLoadOnce = true
            val catId = intent.getIntExtra(kCategoryID, 0)
            if (catId > 0) {
                loadPackageList(catId)
            } else {
                loadPackageCategory()
            }
        }
    }

    /**
     * GONE, unlike INVISIBLE, takes the other panel out of both layout and focus.
     */
    private fun showCategoryMode() {
        mCategoryPanel.visibility = View.VISIBLE
        mPackageListPanel.visibility = View.GONE
    }

    private fun showPackageMode() {
        mCategoryPanel.visibility = View.GONE
        mPackageListPanel.visibility = View.VISIBLE
    }

    /**
     * The "androidtv" argument is passed alike to the category, list and eligibility requests in
     * this file.
     */
    private fun loadPackageCategory() {
        Timber.d("Loading package category")
        // Shows the ViewUtil progress overlay; both result callbacks hide it again.
        ViewUtil.showLoadingProgressViewForActivity(this)
        MonoMaxAPI.getPackagesCategory(this, "androidtv", { packagesCategoryResponse ->
            onLoadPackageCategorySuccess(packagesCategoryResponse)
        }, { code, message ->
            onLoadPackageCategoryFailed(code, message)
        })
    }

    /**
     * The callback can arrive after the activity has closed, so it returns before touching any
     * views.
     */
    fun onLoadPackageCategorySuccess(packagesCategoryResponse: PackagesCategoryResponse?) {
        if (isFinishing || isDestroyed) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        showCategoryMode()
        Timber.d("package category  :$packagesCategoryResponse")
        // Covers a null response and a null or empty data list alike: the category panel is shown
        // empty, with a toast.
        if (packagesCategoryResponse?.data.isNullOrEmpty()) {
            Toast.makeText(this, R.string.empty_data, Toast.LENGTH_SHORT).show()
            Timber.d("No category ")
            return
        }
        if (packagesCategoryResponse != null) {
            Timber.d("Creating cat double panel")
            // Adds one view per category to mCategoryDoublePanel, in response order.
            for (category in packagesCategoryResponse.data ?: emptyList()) {
                Timber.d("binding cat :" + category.title)
                createViewForCategoryElement(category, mCategoryDoublePanel)
            }
        }
    }

    /**
     * On failure the category panel is shown empty, with a generic failure toast.
     */
    fun onLoadPackageCategoryFailed(code: Int, message: String?) {
        if (isFinishing || isDestroyed) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        showCategoryMode()
        Toast.makeText(this, R.string.general_load_failed, Toast.LENGTH_SHORT).show()
        Timber.d("package category failed ,code : $code ,message : $message")
    }

    /**
     * Records the category before the request goes out, because the extra button's token name
     * depends on it.
     */
    fun loadPackageList(categoryId: Int) {
        Timber.d("Loading package list")
        mCatID = categoryId
        ViewUtil.showLoadingProgressViewForActivity(this)
        MonoMaxAPI.getInAppPackagesList(this, "androidtv", categoryId,
                { packageList, packageExtraElement, conditionsElement, benefitsElement, categoryElement ->
                    onLoadPackageListSuccess(packageList, packageExtraElement, conditionsElement,
                            benefitsElement, categoryElement)
                }, { code, message ->
                    onLoadPackageListFailed(code, message)
                })
    }

    /**
     * Fills package mode: the title and description come from the category, then one horizontal
     * row of package cards, the benefits row and the optional extra button.
     */
    fun onLoadPackageListSuccess(packageList: List<PackageElement>, packageExtraElement: PackageExtraElement,
                                 conditionsElement: ConditionsElement?, benefitsElement: List<PackageBenefitsElement>?, categoryElement: CategoryElement) {

        if (isFinishing || isDestroyed) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        showPackageMode()
        Timber.d("on load package list success PackageElement : $packageExtraElement")
        // An empty list shows a toast and leaves the title, the grid and mCategoryElement
        // untouched.
        if (packageList.isEmpty()) {
            Timber.d("Package list is empty")
            runOnUiThread(Runnable {
                Toast.makeText(this, R.string.profile_no_package,
                        Toast.LENGTH_LONG).show()
            })
            return
        }



        // Stored for the slug check in onVerifyPrePurchaseSuccess.
        mCategoryElement = categoryElement
        mTitleTextView.text = categoryElement.title ?: ""

        mDetailTextView.text = categoryElement.description ?: ""

        // Leanback nesting: the vertical grid holds a single ListRow, and that row's adapter holds
        // the package cards. PackagePresenter draws the cards and reports a selection through
        // onPackageSelected.
        val rowAdapter = ArrayObjectAdapter(ListRowPresenter())

        val packageAdapter = ArrayObjectAdapter(PackagePresenter(this, this))

        // With only a few packages, shrink the grid to the width of its cards
        if (packageList.size <= 3) {
            // Each card counts as 300 dp, with 12 dp between cards, converted to pixels. For 2
            // packages at density 2.0 the width is 600*2 + 24*1 = 1224 px, and a single package
            // gets 600 px with no gap. Lists of more than 3 keep the layout's own width.
            val density = this.resources.displayMetrics.density
            val length = packageList.size
            val viewWidth = (300 * density).toInt() * length
            val gap = (12 * density).toInt() * (length - 1)
            val param = mVerticalGridView.layoutParams
            param.width = viewWidth + gap
            mVerticalGridView.layoutParams = param
        }
        packageList.forEach {
            packageAdapter.add(it)
        }
        rowAdapter.add(ListRow(packageAdapter))
        val bridgeadapter = ItemBridgeAdapter(rowAdapter)
        mVerticalGridView.adapter = bridgeadapter


        mBenefitsRecyclerView.adapter = TVPackageBenefitsAdapter(this, benefitsElement)

        // The extra button appears only when button_a is present; otherwise it is hidden and its
        // text cleared.
        if (packageExtraElement.button_a != null) {
            mPackageExtraElement = packageExtraElement
            mSpecialButton.visibility = View.VISIBLE
            mSpecialButton.text = packageExtraElement.button_a?.button_text
            mSpecialButton.setOnClickListener {
                onSpecialButtonClicked()
            }
        } else {
            mSpecialButton.visibility = View.GONE
            mSpecialButton.text = ""
        }


    }

    /**
     * Unlike the category failure, this makes no panel visible, so both stay invisible and no
     * message is shown.
     */
    fun onLoadPackageListFailed(code: Int, message: String?) {
        if (isFinishing || isDestroyed) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on load package failed , code : $code ,message : $message")
    }

    /**
     * Starts a purchase: it stores the choice, logs an add-to-cart event in "thb" (a missing price
     * counts as 0) and then runs the eligibility check.
     */
    override fun onPackageSelected(packageElement: PackageElement) {
        Timber.d("package selected : " + packageElement.title)
        mSelectedPackageElement = packageElement
        mSkuToBuy = packageElement.androidtv_sku
        mPackageElementToBuy = packageElement
        Timber.d("sku to buy : $mSkuToBuy")
        logAddToCartEvent(packageElement.title, packageElement.androidtv_sku, packageElement.title, "thb", (packageElement.price ?: 0).toDouble())

        verifyPrePurchase()
    }

    /**
     * This local progress view covers the purchase steps. It is separate from the ViewUtil overlay
     * used while the catalog loads.
     */
    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
    }

    /**
     * Asks the backend whether this SKU may be bought and in which mode; onPackageEPLPurchaseIAP
     * later uses the answer to pick the purchase path.
     */
    private fun verifyPrePurchase() {
        Timber.d("Verifying prepurchase ")
        showLoading()
        MonoMaxAPI.verifyPrePurchase(this, "androidtv", mSkuToBuy ?: "", { verifyPrePurchaseData ->
            onVerifyPrePurchaseSuccess(verifyPrePurchaseData)
        }, { code, message ->
            onVerifyPrePurchaseFailed(code, message)
        })

    }

    /**
     * Loading is hidden before the finishing check, so the spinner is cleared even when the rest
     * is skipped.
     */
    fun onVerifyPrePurchaseSuccess(verifyPrePurchaseData: VerifyPrePurchaseData?) {
        Timber.d("verify prepurchase success : $verifyPrePurchaseData")
        hideLoading()
        if (isFinishing || isDestroyed) {
            return
        }
        mVerifyPrePurchaseData = verifyPrePurchaseData
        // The compare is case-sensitive: only a slug of exactly "epl" shows the confirmation
        // dialog, whose listener is this activity. Every other slug goes straight to
        // onPackageEPLPurchaseIAP.
        if (mCategoryElement.slug.equals("epl", false)) {
            val dialogFragment = TVBuyPackageEPLDialogFragment()
            dialogFragment.show(supportFragmentManager, "TVBuyPackageEPLDialogFragment")
        } else {
            onPackageEPLPurchaseIAP()
        }
    }

    /**
     * The spinner is hidden but no message is shown, so the selection simply ends.
     */
    fun onVerifyPrePurchaseFailed(code: Int, message: String?) {
        Timber.d("Verify prepurchase failed , code : $code, message : $message")
        hideLoading()
    }

    /**
     * Dispatches on the stored eligibility reply. When allow is true, the mode picks the path:
     * "new_package" starts a fresh purchase, any of the four replacement mode names starts a
     * subscription change, and anything else shows a cannot-proceed dialog. When allow is false or
     * null, an error dialog is built from the reply's error object, or from its reason when the
     * error object is absent. Mode names are compared ignoring case.
     */
    override fun onPackageEPLPurchaseIAP() {
        if (isFinishing || isDestroyed) {
            return
        }
        if (mVerifyPrePurchaseData != null) {
            val allow = mVerifyPrePurchaseData!!.allow
            val mode = mVerifyPrePurchaseData!!.mode
            val buyingSku = mVerifyPrePurchaseData!!.buying_sku
            val currentSku = mVerifyPrePurchaseData!!.current_sku
            val currentPurchaseToken = mVerifyPrePurchaseData!!.current_purchase_token

            if (allow == true) {
                Timber.d("purchase allowed")
                if (mode.equals("new_package", true)) {
                    Timber.d("New Purchase mode")
                    proceedToIAP()
                } else if (mode.equals("IMMEDIATE_WITH_TIME_PRORATION", true)
                        || mode.equals("DEFERRED", true)
                        || mode.equals("IMMEDIATE_AND_CHARGE_FULL_PRICE", true)
                        || mode.equals("CHARGE_FULL_PRICE", true)) {
                    Timber.d("Change package mode")
                    // Null SKUs, mode or token are passed to the change handler as empty strings.
                    launchChangePackageIAP(currentSku ?: "", buyingSku ?: "", mode
                            ?: "", currentPurchaseToken ?: "")

                } else {
                    Timber.d("Unknown purchase mode")
                    try {
                        // DialogFragment.show commits a fragment transaction, which throws
                        // IllegalStateException once state is saved. The check avoids that case,
                        // and the catch logs it if it still occurs.
                        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                            val d = TVMessageDialogFragment(getString(R.string.mb_buy_package_cannot_proceed),
                                    getString(R.string.mb_buy_package_unknown_mode), getString(R.string.OK), "")
                            d.show(supportFragmentManager, "ConfirmationDialog")
                        }
                    } catch (e: IllegalStateException) {
                        Timber.e(e, "Dialog show failed: Fragment state was already saved")
                    }

                }


            } else {
                if (mVerifyPrePurchaseData!!.error != null) {
                    // Server text is used when it is non-empty; otherwise the title and the
                    // message fall back to local strings.
                    val errorTitle = if (!mVerifyPrePurchaseData?.error?.title.isNullOrEmpty()) mVerifyPrePurchaseData?.error?.title else getString(R.string.package_purchase_failed)
                    val errorMessage = if (!mVerifyPrePurchaseData?.error?.message.isNullOrEmpty()) mVerifyPrePurchaseData?.error?.message else getString(R.string.general_load_failed)
                    // The button label is cta1's label when action, cta1 and a non-empty label all
                    // exist; if any of them is missing, the label is acknowledge_ok.
                    val ok = if (mVerifyPrePurchaseData?.error?.action != null) {
                        if (mVerifyPrePurchaseData?.error?.action?.cta1 != null) if (!mVerifyPrePurchaseData?.error?.action?.cta1?.label.isNullOrEmpty()) mVerifyPrePurchaseData?.error?.action?.cta1?.label.toString() else getString(
                                R.string.acknowledge_ok
                        )
                        else getString(
                                R.string.acknowledge_ok
                        )
                    } else getString(
                            R.string.acknowledge_ok
                    )
                    val mutableList: List<InfoVerifyPrePurchaseElement>? =
                            mVerifyPrePurchaseData?.error?.info
                    // Only the first info entry is used, as the dialog's extra header and detail;
                    // with no entries, both are empty strings.
                    val verifyPrePurchaseElement = mutableList?.firstOrNull()
                    val mHeader  = verifyPrePurchaseElement?.title?.toString() ?: ""
                    val mDetail  = verifyPrePurchaseElement?.message?.toString() ?: ""

                    try {
                        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                            TVMessageDialogFragment(errorTitle.toString(), errorMessage.toString(), ok, "",mHeader,mDetail).show(supportFragmentManager, "TVMessageDialogFragment")
                        }
                    } catch (e: IllegalStateException) {
                        Timber.e(e, "Dialog show failed: Fragment state was already saved")
                    }

                } else {
                    // Without an error object, the reason string becomes the message, or
                    // general_load_failed when it is null or empty.
                    val packageCategoryResponse = mVerifyPrePurchaseData!!.reason
                    val message = if (packageCategoryResponse.isNullOrEmpty()) getString(
                            R.string.general_load_failed
                    ) else packageCategoryResponse
                    Timber.d("packageCategoryResponse reason : $message")
                    val ok = getString(R.string.acknowledge_ok)
                    Timber.d("packageCategoryResponse ok : $ok")
                    try {
                        if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                            TVMessageDialogFragment(getString(R.string.package_purchase_failed), message.toString(), getString(R.string.acknowledge_ok), "","").show(supportFragmentManager, "TVMessageDialogFragment")
                        }
                    } catch (e: IllegalStateException) {
                        Timber.e(e, "Dialog show failed: Fragment state was already saved")
                    }
                }
            }
        }
    }

    /**
     * Each new purchase creates a fresh GMSIAPHandler, replacing any earlier one, and this
     * activity receives its results.
     */
    private fun proceedToIAP() {
        Timber.d("Proceeding to IAP")
        if (Utils.isGooglePlayServicesAvailable(this)) {

            Timber.d("Buying with google")
            mGMSIAPHandler = GMSIAPHandler(this, this)
            mGMSIAPHandler!!.purchaseSKU(mSkuToBuy ?: "")
        } else {
            Timber.d("Buying with HMS")
        }
    }

    /**
     * The change handler is created once and reused for later changes; its results arrive in the
     * onSubsChange callbacks.
     */
    private fun launchChangePackageIAP(currentSku: String, buyingSku: String, mode: String, currentPurchaseToken: String) {
        Timber.d("launching change package , current sku : $currentSku , buyingSku : $buyingSku, mode : $mode")
        if (mGMSIAPChangeHandler == null) {
            mGMSIAPChangeHandler = GMSIAPChangeHandler(this, this)
        }
        mGMSIAPChangeHandler?.changeSubscription(currentSku, buyingSku, mode, currentPurchaseToken)
    }

    /**
     * The shared final step for new purchases and subscription changes. It keeps the Purchase for
     * retry and acknowledgment and reads the first SKU. The order then goes to the backend, or, if
     * the order ID, token or SKU is missing, onGMSPurchaseFailed shows the failure dialog. The
     * purchase is logged to Facebook in both cases.
     */
    private fun purchaseSuccess(purchase: Purchase?) {

        mRetryPurchase = purchase
        Timber.d("purchase object received : ${purchase != null}")

        Timber.d("order id : " + purchase?.orderId)
        Timber.d("purchase token present : " + (purchase?.purchaseToken != null))
        Timber.d("sku : " + purchase?.skus?.get(0))

        val orderId = purchase?.orderId
        val purchaseToken = purchase?.purchaseToken
        val sku = purchase?.skus?.get(0)

        if (orderId == null || purchaseToken == null || sku == null) {
            Timber.d("order id = $orderId , purchase Token present = ${purchaseToken != null} , sku = $sku")
            onGMSPurchaseFailed()
        } else {
            postPurchaseGoogle(orderId, purchaseToken, sku)
        }
        try {
            // The value comes from the package chosen in onPackageSelected, and a missing price
            // logs as 0 THB. Any exception, including an uninitialized logger, is caught, so a
            // logging failure does not end the flow.
            val valueToSum = BigDecimal.valueOf((mPackageElementToBuy?.price ?: 0).toDouble())
            Timber.d("Logging purchase to fb, price : $valueToSum")
            logger.logPurchase(valueToSum, Currency.getInstance("THB"))
        } catch (e: Exception) {
            Timber.d("log failed while trying to log purchase to facebook")
        }

    }

    /**
     * Change results are ignored once onGMSPurchaseSuccess has run in this activity, so only that
     * purchase is posted.
     */
    override fun onSubsChangeSuccess(purchase: Purchase?) {
        if (!isPostPurchaseGoogle) {
            purchaseSuccess(purchase)
        }
    }

    /**
     * Shows the same failure dialog as onGMSPurchaseFailed.
     */
    override fun onSubsChangeFailed() {
        if (isFinishing || isDestroyed) {
            return
        }

        try {
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                val d = TVMessageDialogFragment(getString(R.string.package_subscription_failed), getString(R.string.package_subscription_refresh), getString(R.string.close), "")
                d.show(supportFragmentManager, "TVMessageDialogFragment")
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Dialog show failed: Fragment state was already saved")
        }

    }

    /**
     * A canceled or pending change is only logged, and the screen stays as it is.
     */
    override fun onSubsChangeUserCanceled() {
        Timber.d("on change package user cancel")
    }

    override fun onSubsChangePending(purchase: Purchase?) {
        Timber.d("on change package user pending")
    }

    /**
     * The flag is set after purchaseSuccess returns. It blocks later subscription-change results,
     * not this one.
     */
    override fun onGMSPurchaseSuccess(purchase: Purchase?) {
        purchaseSuccess(purchase)
        isPostPurchaseGoogle = true

    }

    /**
     * Also reached from purchaseSuccess when the Purchase lacks an order ID, a token or a SKU.
     */
    override fun onGMSPurchaseFailed() {
        if (isFinishing || isDestroyed) {
            return
        }

        try {
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                val d = TVMessageDialogFragment(getString(R.string.package_subscription_failed), getString(R.string.package_subscription_refresh), getString(R.string.close), "")
                d.show(supportFragmentManager, "TVMessageDialogFragment")
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Dialog show failed: Fragment state was already saved")
        }

    }

    override fun onGMSPurchaseUserCanceled() {
    }

    /**
     * A pending new purchase shows a short toast and posts nothing to the backend.
     */
    override fun onGMSPurchasePending(purchase: Purchase?) {
        Toast.makeText(this, R.string.purchase_pending, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shown when billing reports no usable Google account. The guard is the same state-saved
     * check, but here any exception is caught.
     */
    override fun onGMSPurchaseUserUnavailable() {
        if (isFinishing || isDestroyed) {
            return
        }
        Timber.d("purchase state on user not login google account AlertDialog")
        try {
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                val d = TVUserUnavailableDialogFragment()
                d.show(supportFragmentManager, "ConfirmationDialog")
            }
        } catch (e: Exception) {
            Timber.e("Send acknowledge failed!!!! , " + e.message)
        }

    }

    /**
     * Sends the order ID, the app's package name, the SKU and the token to the backend. Success
     * leads on to acknowledgment, and failure to onPostPurchaseGoogleFailed.
     */
    private fun postPurchaseGoogle(orderId: String, purchaseToken: String, sku: String) {
        Timber.d("Posting purchased google , order id : $orderId, sku : $sku")
        showLoading()
        MonoMaxAPI.postPurchasedSuccessGoogle(this, orderId, applicationContext.packageName, sku, purchaseToken, { purchasesSuccessResponse ->
            onPostPurchaseGoogleSuccess(purchasesSuccessResponse)
        }, { code, message ->
            onPostPurchaseGoogleFailed(code, message)
        })
    }

    /**
     * After the backend accepts the order, the purchase in mRetryPurchase is acknowledged through
     * mGMSIAPHandler. That step is skipped while mGMSIAPHandler is null, which holds when only a
     * subscription change has run. An acknowledgment failure is only logged, and the success
     * dialog is still shown.
     */
    fun onPostPurchaseGoogleSuccess(purchasesSuccessResponse: PurchasedSuccessResponse?) {
        hideLoading()
        if (isFinishing || isDestroyed) {
            return
        }

        Timber.d("on post purchase google success : $purchasesSuccessResponse")
        Timber.d("Sending acknowledge")
        try {
            Timber.d("Sending acknowledge ")
            if (mGMSIAPHandler != null) {
                mGMSIAPHandler!!.sendSubscriptionAcknowledge(mRetryPurchase!!)
            }
            Timber.d("acknowledge sended")
        } catch (e: Exception) {
            Timber.e("Send acknowledge failed!!!! , " + e.message)
        }


        gotoSuccessPage()
    }

    /**
     * The result code picks the message. 429 shows purchase_already_purchased and 409 shows
     * purchase_duplicate_order_id, both without a retry; any other code also opens the retry
     * dialog, then the refresh message. The title is package_subscription_failed in every case,
     * and only isFinishing is checked here.
     */
    fun onPostPurchaseGoogleFailed(code: Int, message: String?) {
        hideLoading()
        if (isFinishing) {
            return
        }
        val title: String
        val dialogMessage: String
        when (code) {
            429 -> {
                title = getString(R.string.package_subscription_failed)
                dialogMessage = getString(R.string.purchase_already_purchased)
            }
            409 -> {
                title = getString(R.string.package_subscription_failed)
                dialogMessage = getString(R.string.purchase_duplicate_order_id)
            }
            else -> {
                title = getString(R.string.package_subscription_failed)
                dialogMessage = getString(R.string.package_subscription_refresh)
                showRetryPostPurchase()

            }
        }

        try {
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                val d = TVMessageDialogFragment(title, dialogMessage, getString(R.string.close), "")
                d.show(supportFragmentManager, "TVMessageDialogFragment")
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Dialog show failed: Fragment state was already saved")
        }

    }

    /**
     * Offers to post the stored Purchase again and needs mRetryPurchase from purchaseSuccess. Try
     * again calls postPurchaseGoogle, so each attempt can lead back to this dialog.
     */
    private fun showRetryPostPurchase() {
        if (mRetryPurchase == null) {
            Timber.d("Retry purchase is null ,can't retry ")
            return
        }
        if (isFinishing) {
            Timber.d("Activity is gone , don't retry")
            return
        }
        // This is a platform AlertDialog, not a DialogFragment, so the state-saved guard used for
        // the other dialogs is not applied here.
        runOnUiThread {
            AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert)
                    .setTitle(R.string.mb_buy_package_cannot_proceed)
                    .setMessage(R.string.purchase_failed_try_again)
                    .setPositiveButton(R.string.try_again) { _, _ ->
                        val orderId = mRetryPurchase?.orderId!!
                        val purchaseToken = mRetryPurchase?.purchaseToken!!
                        val sku = mRetryPurchase?.skus?.get(0)!!
                        postPurchaseGoogle(orderId, purchaseToken, sku)
                    }
                    .setNegativeButton(R.string.cancel) { dialog, _ ->
                        dialog.cancel()
                    }
                    .show()
        }
    }

    /**
     * The purchase ends with a toast-style dialog, and the activity stays open on the package
     * list.
     */
    private fun gotoSuccessPage() {
        if (isFinishing || isDestroyed) {
            return
        }

        try {
            if (!isFinishing && !isDestroyed && !supportFragmentManager.isStateSaved) {
                val d = TVMessageToastDialogFragment(getString(R.string.package_subscription_success))
                d.show(supportFragmentManager, "TVMessageToastDialogFragment")
            }
        } catch (e: IllegalStateException) {
            Timber.e(e, "Dialog show failed: Fragment state was already saved")
        }

    }

    /**
     * Sends a Facebook add-to-cart event: the price is the value to sum, and the content, ID, type
     * and currency go in as parameters.
     */
    fun logAddToCartEvent(contentData: String?,
                          contentId: String?, contentType: String?, currency: String?, price: Double) {
        val params = Bundle()
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        params.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        params.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        logger.logEvent(AppEventsConstants.EVENT_NAME_ADDED_TO_CART, price, params)
    }

    private fun onRestorePurchaseClicked() {
        Timber.d("On restore purchase clicked")
        restorePurchase()
    }

    /**
     * Uses its own GMSIAPHandler with an anonymous delegate, so restore results skip the
     * activity's purchase callbacks and its success dialog. Each restored purchase is posted to
     * the backend, and failures of that post are ignored.
     */
    private fun restorePurchase() {
        Timber.d("Restore purchase")
        val handler = GMSIAPHandler(this@TVPackageActivity, object : GMSIAPHandlerDelegate {
            override fun onGMSPurchaseUserUnavailable() {
                Timber.d("purchase state on user not login google account")
                if (isFinishing) {
                    return
                }
                val d = TVUserUnavailableDialogFragment()
                d.show(supportFragmentManager, "ConfirmationDialog")
            }

            override fun onGMSPurchaseSuccess(purchase: Purchase?) {
                if (purchase == null) {
                    return
                }
                Timber.d("Restore success for : ${purchase.orderId}")
                // Posts with an empty order ID when it is null, together with the first SKU. On
                // success it acknowledges through the mGMSIAPHandler field, so no acknowledgment
                // happens unless a new purchase has been started in this activity.
                MonoMaxAPI.postPurchasedSuccessGoogle(this@TVPackageActivity,
                        purchase.orderId ?: "", applicationContext.packageName
                        , purchase.skus[0]!!, purchase.purchaseToken, {
                    Timber.d("Post purchase google success")
                    mGMSIAPHandler?.sendSubscriptionAcknowledge(purchase)
                }, { _, _ -> })
            }

            override fun onGMSPurchasePending(purchase: Purchase?) {
                Timber.d("Pending")
            }

            override fun onGMSPurchaseFailed() {
                Timber.d("restore failed for")
            }

            override fun onGMSPurchaseUserCanceled() {
                Timber.d("user canceled")
            }

            // Reports the restore with a platform alert that points the user to their profile.
            override fun onGMSRestoreSuccess() {
                Timber.d("Restore success")
                if (isFinishing) {
                    return
                }
                AlertDialog.Builder(this@TVPackageActivity, android.R.style.Theme_Material_Light_Dialog_Alert)
                        .setTitle(R.string.restore_purchase_success)
                        .setMessage(R.string.check_profile_for_info)
                        .setNeutralButton(R.string.OK) { dialog, _ -> dialog.cancel() }
                        .show()
            }

            override fun onGMSRestoreNotFound() {
                Timber.d("Restore nto found")
                if (isFinishing) {
                    return
                }
                AlertDialog.Builder(this@TVPackageActivity, android.R.style.Theme_Material_Light_Dialog_Alert)
                        .setTitle(R.string.restore_purchase_not_found)
                        .setMessage(R.string.restore_purchase_not_found_more_info)
                        .setNeutralButton(R.string.OK) { dialog, _ -> dialog.cancel() }
                        .show()
            }

        })
        // Starts the restore; the results arrive in the delegate above.
        handler.restorePurchase(true)
    }

    /**
     * Opens the not-package screen with the same fade used across these screens.
     */
    private fun onNotPackageClicked() {
        Timber.d("On Not Package clicked")
        val intent = Intent(this, TVNotPackageActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onContactSaffClicked() {
        Timber.d("On Contact Saff clicked")
        val intent = Intent(this, TVContactMessagerActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    private fun onFoundProblemButtonPressed() {
        val intent = Intent(this, TVHelpCenterActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }


    /**
     * Picks the cross-device token name from mCatID: 1 gives "package-ais", 2 gives
     * "package-standardais", and any other value, the default 0 included, falls back to
     * "package-ais".
     */
    private fun onSpecialButtonClicked() {
        Timber.d("On Special Button clicked mPackageExtraElement : $mPackageExtraElement")
        val token = when (mCatID) {
            1 -> {
                "package-ais"
            }
            2 -> {
                "package-standardais"
            }
            else -> null
        }
        MonoMaxAPI.requestCrossDeviceToken(this,
                token ?: "package-ais",
                { deviceTokenResponse -> onRequestCrossDeviceSuccess(deviceTokenResponse) },
                { code, message -> onRequestCrossDeviceFailed(code, message) })
    }

    /**
     * Appends the token as a query parameter: a target URL ending in ?p=1 with token abc becomes
     * one ending in ?p=1&token=abc. It then opens PackageResultActivity with that URL and the mode
     * "buy" under the two extra keys.
     */
    fun onRequestCrossDeviceSuccess(deviceTokenResponse: DeviceTokenResponse?) {
        val url = (mPackageExtraElement?.button_a?.target_url
                + "&token="
                + deviceTokenResponse?.data?.token)
        val intent = Intent(this@TVPackageActivity, PackageResultActivity::class.java)
        intent.putExtra("TVSpecialWebViewActivityKUrl", url)
        intent.putExtra("TVSpecialWebViewActivityKMode", "buy")
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Only logs the failure; the extra button stays on screen for another try.
     */
    fun onRequestCrossDeviceFailed(code: Int, message: String?) {
        if (isFinishing) {
            return
        }
        ViewUtil.hideLoadingProgressViewForActivity(this)
        Timber.d("on load package failed , code : $code ,message : $message")
    }

    /**
     * Restarts this activity without the category extra, so the new instance opens in category
     * mode. finish is called first, so the old list screen leaves the back stack.
     */
    private fun onGotoPackageCategory() {
        finish()
        val intent = Intent(this, TVPackageActivity::class.java)
        startActivity(intent)
        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
    }

    /**
     * Intent extra keys. loadOnceOnStart reads kCategoryID to choose between list mode and
     * category mode.
     */
    companion object {
        val kMovieElementJson = "kMovieElementJson"
        val kCategoryID = "kCategoryID"
    }
}
