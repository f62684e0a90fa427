/*
 * Shows the user's current subscription and lets them buy or change a package through Google Play
 * billing. On first resume it loads the profile and then the package list. It splits the packages
 * into a one-device tab and a second tab, and shows the active tab through a RecyclerView adapter
 * that reports the chosen package back. Each choice is checked by the server, which decides
 * between a new purchase via GMSIAPHandler and a subscription change via GMSIAPChangeHandler. A
 * finished Google purchase is posted to the server, acknowledged, and followed by the result
 * screen; the chosen SKU, package and last purchase sit in fields shared by these asynchronous
 * callbacks.
 */
package com.misazo.activity.mobile.ui.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.android.billingclient.api.Purchase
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
import com.misazo.activity.mobile.dialog.MBUserUnavailableDialogFragment
import com.misazo.activity.mobile.ui.adapter.MBBuyPackageAdapter
import com.misazo.activity.mobile.ui.adapter.MBBuyPackageAdapterDelegate
import com.misazo.activity.mobile.ui.bottomsheet.WherePackageBottomSheet
import com.misazo.activity.track.CampaignTracker
import com.misazo.activity.util.LegalUtil
import com.misazo.activity.util.Utils
import com.facebook.appevents.AppEventsConstants
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase

import timber.log.Timber

/**
 * Acts as the delegate for the package adapter, both billing handlers and the where-package bottom
 * sheet, so every purchase and selection outcome returns to a method of this activity.
 */
class MBBuyPackageActivity : AppCompatActivity(),
    MBBuyPackageAdapterDelegate,
    GMSIAPHandlerDelegate,
    GMSIAPChangeHandlerDelegate,
    WherePackageBottomSheet.WherePackageClickListener {
    private lateinit var facebookAnalyticsLogger: AppEventsLogger
    private lateinit var firebaseAnalytics: FirebaseAnalytics
    val TAG = "MBBuyPackageActivity"

    private lateinit var mToolbar: Toolbar
    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private lateinit var mRecyclerView: RecyclerView
    private lateinit var mOpenTermOfUseButton: Button
    private lateinit var mOpenPrivacyPolicyButton: Button
    private lateinit var mTermAndConditionTextView: TextView
    private lateinit var mProgressView: LinearLayout
    private lateinit var mRestorePurchaseButton: Button
    private lateinit var mSkipButton: Button
    /**
     * Both billing handlers stay null until the first new purchase or subscription change needs
     * them, and are then reused; onDestroy closes whichever ones exist.
     */
    private var mGMSIAPHandler: GMSIAPHandler? = null
    private var mGMSIAPChangeHandler: GMSIAPChangeHandler? = null
    /**
     * Set in onPackageSelected and read later by verifyPrePurchase and launchNewPurchaseIAP, so it
     * must be set before either of those runs.
     */
    private var mSkuToBuy: String? = null

    private lateinit var mTab1DeviceButton: LinearLayout
    private lateinit var mTab1DeviceTitleTextView: TextView
    private lateinit var mTab3DeviceButton: LinearLayout
    private lateinit var mTab3DeviceTitleTextView: TextView

    private lateinit var mPackageBox: LinearLayout
    private var wherePackageLayout: View? = null

    private lateinit var mExistingPackageLayout: LinearLayout
    private lateinit var mExistingPackageUsernameTextView: TextView
    private lateinit var mExistingPackagePackageNameTextView: TextView
    private lateinit var mExistingPackageExpiredDateTextView: TextView
    private lateinit var mContactButton: TextView

    /**
     * Computed in onLoadProfileSuccess and passed to each new adapter on a tab switch; it stays
     * false until a profile load succeeds.
     */
    private var mHasExistingActivePackage: Boolean = false

    /**
     * Holds the last purchase from onGMSPurchaseSuccess so that acknowledgement and the retry
     * dialog can reuse its order id, token and SKU after the asynchronous server call.
     */
    private var mRetryPurchase: Purchase? = null
    private var mSelectedPackageElement: PackageElement? = null
    private var mPackageList: List<PackageElement>? = null
    /**
     * Rebuilt from scratch by splitPackage on every successful load: list 1 holds packages whose
     * devices value is 1, list 3 holds all the others.
     */
    private var mPackageList1: MutableList<PackageElement>? = null
    private var mPackageList3: MutableList<PackageElement>? = null
    private var mPackageElementToBuy: PackageElement? = null
    /**
     * Makes onResume load data only on the first resume, so returning from another screen does not
     * reload; later refreshes come from the swipe gesture.
     */
    private var isLoadOnce: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_mb_buy_package)
        // If analytics setup fails it is only logged and the activity continues; the later
        // Firebase and Facebook purchase logging runs inside try blocks for this reason.
        try {
            facebookAnalyticsLogger = AppEventsLogger.newLogger(this)
        } catch (e: Exception) {
            Timber.d("Failed while trying to init facebook logger")
        }
        try {
            firebaseAnalytics = Firebase.analytics
        }catch ( e: Exception){
            Timber.d("Failed while init firebase analytics : $e")
        }
        setupUI()

    }

    private fun setupUI() {
        mToolbar = findViewById(R.id.mb_buy_package_tool_bar)
        mSkipButton = findViewById(R.id.mb_buy_package_skip_button)
        setSupportActionBar(mToolbar)
        title = ""
        // Any non-empty value of this extra shows the skip button, which just finishes the
        // activity. A missing or empty value hides it and shows the Up arrow instead.
        val skipButton = intent.getStringExtra("shouldShowSkipButton")
        if (skipButton.isNullOrEmpty()) {
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            mSkipButton.visibility = View.GONE
        } else {
            mSkipButton.visibility = View.VISIBLE
            mSkipButton.setOnClickListener {
                finish()
            }

        }
        mSwipeRefreshLayout = findViewById(R.id.mb_buy_package_swipe_refresh_layout)
        // Pull-to-refresh reloads the profile, and both outcomes of that call go on to reload the
        // package list.
        mSwipeRefreshLayout.setOnRefreshListener {
            loadProfile()
        }
        mRecyclerView = findViewById(R.id.mb_buy_package_recycler_view)
        mRecyclerView.layoutManager = LinearLayoutManager(this)

        mTermAndConditionTextView = findViewById(R.id.mb_buy_package_term_and_condition_text_view)
        mOpenTermOfUseButton = findViewById(R.id.mb_buy_package_term_of_use_button)
        mOpenTermOfUseButton.setOnClickListener {
            LegalUtil.openTermAndConditionFromActivity(this)
        }
        mOpenPrivacyPolicyButton = findViewById(R.id.mb_buy_package_privacy_policy_button)
        mOpenPrivacyPolicyButton.setOnClickListener {
            LegalUtil.openPrivacyPolicyFromActivity(this)
        }

        mProgressView = findViewById(R.id.progressView)

        mRestorePurchaseButton = findViewById(R.id.mb_buy_package_restore_button)
        mRestorePurchaseButton.setOnClickListener {
            onRestorePurchaseClicked()
        }

        mTab1DeviceButton = findViewById(R.id.mb_buy_package_tab_1_device_button)
        mTab1DeviceButton.setOnClickListener {
            show1DeviceTab()
        }
        mTab1DeviceTitleTextView = findViewById(R.id.mb_buy_package_tab_1_title_text_view)
        mTab3DeviceButton = findViewById(R.id.mb_buy_package_tab_3_device_button)
        mTab3DeviceButton.setOnClickListener {
            show3DeviceTab()
        }
        mTab3DeviceTitleTextView = findViewById(R.id.mb_buy_package_tab_3_title_text_view)
        mPackageBox = findViewById(R.id.mb_buy_package_outer_layout)
        // Clips the children to the outline of the box's background, so its contents follow the
        // background's shape.
        mPackageBox.clipToOutline = true
        mExistingPackageLayout = findViewById(R.id.mb_buy_package_existing_package_layout)
        mExistingPackageLayout.setOnClickListener {
            openAccountMenu()
        }
        mExistingPackageUsernameTextView = findViewById(R.id.mb_buy_package_username_text_view)
        mExistingPackagePackageNameTextView = findViewById(R.id.mb_buy_package_package_name_text_view)
        mExistingPackageExpiredDateTextView = findViewById(R.id.mb_buy_package_package_expired_date_text_view)
        mContactButton = findViewById(R.id.mb_buy_package_contact_button)
        mContactButton.setOnClickListener {
            // If no installed app can handle the first link, startActivity throws and the second
            // link is opened instead.
            try {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/rn/sample.page?")))
            }catch (e: Exception) {
                startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://m.me/samplesupport")))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // The flag is set before the call, so a second resume while the first load is still
        // running does not start another load.
        if (!isLoadOnce){
            isLoadOnce = true
            loadProfile()
        }
    }

    override fun onDestroy() {
        // Connections are cleared before super.onDestroy, and any exception is ignored so that one
        // handler failing does not stop the other from closing.
        mGMSIAPChangeHandler?.let {
            try {
                it.clearConnection()
            } catch (e: Exception) {
            }
        }
        mGMSIAPHandler?.let {
            try {
                it.clearConnection()
            } catch (e: Exception) {
            }
        }
        super.onDestroy()
    }

    override fun onSupportNavigateUp(): Boolean {
        onBackPressed()
        return true
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The custom exit animation is applied after the default back handling has finished the
        // activity.
        overridePendingTransition(
            R.anim.scale_up,
            R.anim.slide_out_exit
        )
    }

    /**
     * Google Play services are checked first, so "hms" is returned only when they are missing and
     * HMS is present. When neither is available the result falls back to "android".
     */
    private fun getIAPChannel(): String {
        when {
            Utils.isGooglePlayServicesAvailable(this) -> return "android"
            Utils.isHMSAvailable(this) -> return "hms"
        }
        return "android"
    }

    private fun loadPackageList() {

        Timber.d("Loading package list ")

        // The spinner stays on until either the success or the failure callback turns it off.
        mSwipeRefreshLayout.isRefreshing = true
        MonoMaxAPI.getInAppPackagesList(
            this,
            getIAPChannel(),
            (null),
            ::onLoadPackageListSuccess,
            ::onLoadPackageListFailed
        )

    }

    /**
     * Only the package list is used here; the extra data, conditions, benefits and category are
     * ignored.
     */
    private fun onLoadPackageListSuccess(
        packageList: List<PackageElement>,
        packageExtraElement: PackageExtraElement,
        conditionsElement: ConditionsElement,
        packagesBenefit: List<PackageBenefitsElement>,
        categoryElement: CategoryElement
    ){
        mSwipeRefreshLayout.isRefreshing = false
        Timber.d("load package success : $packageList")
        splitPackage(packageList)
    }

    private fun onLoadPackageListFailed(code : Int , message :String){
        mSwipeRefreshLayout.isRefreshing = false
        Toast.makeText(this ,"Load package failed , code : $code,message : $message" , Toast.LENGTH_SHORT).show()

    }


    /**
     * The SKU follows the same Play-services check as getIAPChannel, but the add-to-cart event
     * always reports android_sku, with a price of 0.0 when the price is null. Every selection then
     * goes through server verification before any billing flow starts.
     */
    override fun onPackageSelected(packageElement: PackageElement) {
        mSelectedPackageElement = packageElement
        mSkuToBuy = if (Utils.isGooglePlayServicesAvailable(this)){
            packageElement.android_sku
        }else{
            packageElement.hms_sku
        }
        mPackageElementToBuy = packageElement
        Timber.d("sku to buy : $mSkuToBuy")
        Timber.d(" package element to buy : $mPackageElementToBuy")
        logAddToCartEvent(
            packageElement.title,
            packageElement.android_sku,
            packageElement.title,
            "thb",
            packageElement.price?.toDouble() ?: 0.0
        )
        verifyPrePurchase()
    }

    /**
     * For example, packages with devices 1, 3 and null put one package into list 1 and two into
     * list 3, because a null or non-1 value goes to list 3. The one-device tab opens when list 1
     * has entries, and otherwise the other tab opens.
     */
    private fun splitPackage(packageList: List<PackageElement>) {
        mPackageList = packageList
        mPackageList1 = mutableListOf()
        mPackageList3 = mutableListOf()
        for (packageElement in packageList) {
            if (packageElement.devices?.toInt() == 1) mPackageList1?.add(packageElement)
            else mPackageList3?.add(packageElement)
        }
        if (!mPackageList1.isNullOrEmpty()) {
            show1DeviceTab()
        } else show3DeviceTab()
    }

    private fun showLoading() {
        mProgressView.visibility = View.VISIBLE
    }

    private fun hideLoading() {
        mProgressView.visibility = View.GONE
    }


    /**
     * The channel sent is always "android", and a missing SKU is sent as an empty string.
     */
    private fun verifyPrePurchase() {
        Timber.d("Verifying prepurchase ")
        showLoading()
        MonoMaxAPI.verifyPrePurchase(this,"android", mSkuToBuy ?: "",::onVerifyPrePurchaseSuccess,::onVerifyPrePurchaseFailed )
    }

    /**
     * Routes on the server's answer. When allow is true, mode "new_package" starts a new purchase,
     * while "IMMEDIATE_WITH_TIME_PRORATION" or "DEFERRED" starts a subscription change; the match
     * ignores case, so "deferred" also counts. Any other mode, including null, shows the
     * unknown-mode dialog. When allow is false or null, the server's reason is shown, or a generic
     * message if it is empty.
     */
    private fun onVerifyPrePurchaseSuccess(verifyPrePurchaseData: VerifyPrePurchaseData ){
        Timber.d("verify prepurchase success : $verifyPrePurchaseData")
        hideLoading()
        val allow = verifyPrePurchaseData.allow
        val mode = verifyPrePurchaseData.mode
        val buyingSku = verifyPrePurchaseData.buying_sku
        val currentSku = verifyPrePurchaseData.current_sku
        val currentPurchaseToken = verifyPrePurchaseData.current_purchase_token


        if (allow == true){
            Timber.d("purchase allowed")
            if (mode.equals("new_package" , ignoreCase = true)){
                Timber.d("New Purchase mode")
                launchNewPurchaseIAP()
            }else if (mode.equals("IMMEDIATE_WITH_TIME_PRORATION" , ignoreCase = true )||
                mode.equals("DEFERRED" , ignoreCase = true)){
                Timber.d("Change package mode")
                launchChangePackageIAP(currentSku ?: "" , buyingSku ?: "" , mode ?: "" , currentPurchaseToken ?: "")
            }else{
                Timber.d("Unknown purchase mode")
                val message = getString(R.string.mb_buy_package_unknown_mode)
                notifyNotEligible(message)
            }
        }else{
            val reason = verifyPrePurchaseData.reason
            val message = if (reason.isNullOrEmpty()){
               getString(R.string.general_load_failed)
            }else reason
            notifyNotEligible(message)
        }
    }

    /**
     * Only the spinner is hidden here; the user sees no message for a failed verification.
     */
    private fun onVerifyPrePurchaseFailed(code : Int  , message : String){
        Timber.d("Verify prepurchase failed , code : $code, message : $message")
        hideLoading()

    }


    /**
     * The handler is built once with this activity as both context and delegate, so its results
     * come back through the onGMSPurchase callbacks below.
     */
    private fun launchNewPurchaseIAP(){
        Timber.d("Proceeding to new Purchase IAP")
        if (Utils.isGooglePlayServicesAvailable(this)) {
            Timber.d("Buying with google")
            if (mGMSIAPHandler == null) {
                mGMSIAPHandler = GMSIAPHandler(this, this)
            }
            mGMSIAPHandler?.purchaseSKU(mSkuToBuy ?: "")
        } else {
            Timber.d("Buying with HMS")
            //TODO PURCHASE FOR HMS
        }
    }

    /**
     * A dialog needs a live window, so nothing is shown once the activity is finishing or
     * destroyed.
     */
    private fun notifyNotEligible(message : String){
        if (!isDestroyed && !isFinishing){
            Timber.d("Notify not eligible")
            AlertDialog.Builder(this)
                .setTitle(R.string.mb_buy_package_cannot_proceed)
                .setMessage(message)
                .setNeutralButton(R.string.OK) { dialogInterface, _ -> dialogInterface.cancel() }
                .show()
        }
    }


    /**
     * Null values from the verify response reach this method as empty strings. The change handler
     * reports back through the onSubsChange callbacks.
     */
    private fun launchChangePackageIAP(currentSku : String , buyingSku : String , mode : String , currentPurchaseToken  : String){
        Timber.d("launching change package , current sku : $currentSku , buyingSku : $buyingSku, mode : $mode , current purchase token : $currentPurchaseToken")



        if (mGMSIAPChangeHandler == null){
            mGMSIAPChangeHandler = GMSIAPChangeHandler(this, this)
        }
        mGMSIAPChangeHandler?.changeSubscription(currentSku , buyingSku , mode , currentPurchaseToken)

    }

    /**
     * A successful change goes straight to the result page; no server post or acknowledgement is
     * made from this class for changes.
     */
    override fun onSubsChangeSuccess(purchase: Purchase?) {
        Timber.d("on change success : $purchase")
        gotoSuccessPage()
    }

    override fun onSubsChangeFailed() {
        Toast.makeText(this , R.string.purchase_failed_try_again , Toast.LENGTH_SHORT).show()
    }

    /**
     * Cancel and pending outcomes of a change are only logged.
     */
    override fun onSubsChangeUserCanceled() {
        Timber.d("on change package user cancel")
    }

    override fun onSubsChangePending(purchase: Purchase?) {
        Timber.d("on change package user pending")
    }




    /**
     * The purchase is stored first so that acknowledgement and retry can use it later. Only the
     * first SKU is posted. If the order id, token or SKU is null, the failure toast appears right
     * after the success toast. Each analytics call is wrapped on its own, so a logging error
     * cannot stop the post or the other log, and both use the package price, or 0 when none is
     * known.
     */
    override fun onGMSPurchaseSuccess(purchase: Purchase?) {
        mRetryPurchase = purchase
        Toast.makeText(this, "Purchase success", Toast.LENGTH_SHORT).show()
        Timber.d("purchase object : $purchase")
        Timber.d("order id : ${purchase?.orderId}")
        Timber.d("purchase token : ${purchase?.purchaseToken}")
        Timber.d("sku : ${purchase?.skus?.get(0)}")
        val orderID = purchase?.orderId
        val purchaseToken = purchase?.purchaseToken
        val sku = purchase?.skus?.get(0)
        if (orderID != null && purchaseToken != null && sku != null) {
            postPurchaseGoogle(orderID, purchaseToken, sku)
        } else {
            Timber.d("order id = $orderID , purchase Token = $purchaseToken , sku = $sku")
            onGMSPurchaseFailed()
        }

        try{
            val price = mPackageElementToBuy?.price?.toInt() ?: 0
            Timber.d("Logging subscribe to fb, price : ${price.toDouble()}" )
            val params = Bundle()
            params.putString("currency", "THB")

            facebookAnalyticsLogger.logEvent(AppEventsConstants.EVENT_NAME_SUBSCRIBE , price.toDouble() , params)
        }catch (e : Exception){
            Timber.d("log failed while trying to log purchase to facebook")
        }

        // Purchase successful
        try{
            val price = mPackageElementToBuy?.price?.toInt() ?: 0
            val params = Bundle()
            params.putDouble(FirebaseAnalytics.Param.VALUE, price.toDouble());
            params.putString(FirebaseAnalytics.Param.CURRENCY, "THB");
            firebaseAnalytics.logEvent("app_subscribe" , params)
        }catch (e : Exception){
            Timber.d("Log failed while trying to log purchase to firebase : $e")
        }
    }

    override fun onGMSPurchaseFailed() {
        Toast.makeText(this, R.string.purchase_failed_try_again, Toast.LENGTH_SHORT).show()
    }

    override fun onGMSPurchasePending(purchase: Purchase?) {
        Toast.makeText(this, R.string.purchase_pending, Toast.LENGTH_SHORT).show()
    }

    /**
     * Shown when billing reports that no usable Google account is available on the device.
     */
    override fun onGMSPurchaseUserUnavailable() {
        Timber.d("purchase state on user not login google account AlertDialog")
        MBUserUnavailableDialogFragment()
            .show(supportFragmentManager, "ConfirmationDialog")
    }

    override fun onGMSPurchaseUserCanceled() {

    }

    /**
     * Finishing before starting the result screen removes this activity from the back stack, so
     * Back from the result screen does not return here.
     */
    private fun gotoSuccessPage() {
        val intent = Intent(this, MBBuyPackageResultActivity::class.java)

        finish()
        startActivity(intent)
        overridePendingTransition(
            R.anim.slide_in_enter,
            R.anim.scale_down
        )
    }

    /**
     * The app's own package name is sent with the purchase. Campaign tracking is fired straight
     * away, whatever the server post returns, and its exceptions are swallowed.
     */
    private fun postPurchaseGoogle(orderID: String, purchaseToken: String, sku: String) {
        Timber.d("Posting purchased google , order id : $orderID, purchase token ; $purchaseToken, sku : $sku")
        showLoading()
        val packageName = applicationContext.packageName
        MonoMaxAPI.postPurchasedSuccessGoogle(
            this,
            orderID,
            packageName,
            sku,
            purchaseToken,
            ::onPostPurchaseGoogleSuccess,
            ::onPostPurchaseGoogleFailed
        )
        try {
            sendCampaignTrackPurchase(sku)
        }catch ( e : Exception){
            Timber.d("Exception while send campaign track Purchase ")
        }
    }

    /**
     * The subscription is acknowledged only after the server has accepted the purchase. A failed
     * acknowledgement is only logged, and the result page opens either way.
     */
    private fun onPostPurchaseGoogleSuccess(purchasesSuccessResponse: PurchasedSuccessResponse?){
        hideLoading()
        Timber.d("on post purchase google success : $purchasesSuccessResponse")


        try {
            mGMSIAPHandler?.sendSubscriptionAcknowledge(mRetryPurchase!!)
        }catch (e: Exception) {
            Timber.e("Send acknowledge failed!!!! , ${e.message}")
        }


        gotoSuccessPage()

    }

    /**
     * 409 shows a duplicate-order message and 429 an already-purchased message, with no retry for
     * either. Any other code shows the generic failure message and offers a retry. Nothing is
     * shown once the activity is finishing.
     */
    private fun onPostPurchaseGoogleFailed(code : Int , message : String){
        hideLoading()
        if (isFinishing) return
        when(code) {
            409 -> {
                Toast.makeText(this, R.string.purchase_duplicate_order_id, Toast.LENGTH_SHORT).show()
            }

            429 -> {
                Toast.makeText(this, R.string.purchase_already_purchased, Toast.LENGTH_SHORT).show()
            }
            else -> {
                Toast.makeText(this, R.string.purchase_failed_try_again, Toast.LENGTH_SHORT).show()
                showRetryPostPurchase()
            }
        }
    }

    /**
     * A retry needs a stored purchase and a live activity. Try again resends the same order id,
     * token and first SKU through postPurchaseGoogle, so another failure leads back to this
     * dialog.
     */
    private fun showRetryPostPurchase() {
        if (mRetryPurchase == null) {
            Timber.d("Retry purchase is null ,can't retry ")
        }else if (isFinishing) {
            Timber.d("Activity is gone , don't retry")
        }else {
            val activity = this
            runOnUiThread {
                AlertDialog.Builder(activity)
                    .setTitle(R.string.mb_buy_package_cannot_proceed)
                    .setMessage(R.string.purchase_failed_try_again)
                    .setPositiveButton(R.string.try_again) { _, _ ->
                        activity.postPurchaseGoogle(
                            mRetryPurchase?.orderId!!,
                            mRetryPurchase?.purchaseToken!!,
                            mRetryPurchase?.skus?.get(0)!!
                        )
                    }
                    .setNegativeButton(R.string.cancel) { dialogInterface, _ -> dialogInterface.cancel() }
                    .show()
            }
        }
    }
    

    /**
     * Title, SKU and type go into the content parameters, and the price is passed as the event's
     * value.
     */
    fun logAddToCartEvent(
        contentData: String?, contentId: String?, contentType: String?, currency: String?,
        price: Double
    ) {
        val parameters = Bundle()
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT, contentData)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_ID, contentId)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CONTENT_TYPE, contentType)
        parameters.putString(AppEventsConstants.EVENT_PARAM_CURRENCY, currency)
        facebookAnalyticsLogger.logEvent(
            AppEventsConstants.EVENT_NAME_ADDED_TO_CART,
            price,
            parameters
        )

    }

    private fun onRestorePurchaseClicked() {
        Timber.d("On restore purchase clicked")
        restorePurchase()
    }

    /**
     * Builds a new GMSIAPHandler on every click with its own anonymous delegate; it is not stored
     * in mGMSIAPHandler. Each purchase it finds is posted to the server with an empty order id
     * when none is present, and post failures are ignored.
     */
    private fun restorePurchase() {
        Timber.d("Restore purchase")
        GMSIAPHandler(this, object : GMSIAPHandlerDelegate {
            override fun onGMSPurchaseSuccess(purchase: Purchase?) {
                if (purchase == null) {
                    return
                }
                Timber.d("Restore success for : $purchase")
                MonoMaxAPI.postPurchasedSuccessGoogle(
                    this@MBBuyPackageActivity,
                    purchase.orderId ?: "",
                    applicationContext.packageName,
                    purchase.skus[0],
                    purchase.purchaseToken,
                    {
                        Timber.d("Post purchase google success")
                        mGMSIAPHandler?.sendSubscriptionAcknowledge(purchase)
                    },
                    { _: Int, _: String ->
                    })
            }

            override fun onGMSPurchaseFailed() {
                Timber.d("restore failed for")
            }

            override fun onGMSPurchaseUserCanceled() {
                Timber.d("user canceled")
            }

            override fun onGMSPurchasePending(purchase: Purchase?) {
                Timber.d("Pending")
            }

            // The success and not-found dialogs are skipped once the activity is finishing, for
            // the same window reason as notifyNotEligible.
            override fun onGMSRestoreSuccess() {
                Timber.d("Restore success")
                if (!isFinishing) {
                    androidx.appcompat.app.AlertDialog.Builder(this@MBBuyPackageActivity)
                        .setTitle(R.string.restore_purchase_success)
                        .setMessage(R.string.check_profile_for_info)
                        .setNeutralButton(R.string.OK) { dialogInterface, _ -> dialogInterface.cancel() }
                        .show()
                }

            }

            override fun onGMSRestoreNotFound() {
                Timber.d("Restore nto found")
                if (!isFinishing) {
                    androidx.appcompat.app.AlertDialog.Builder(this@MBBuyPackageActivity)
                        .setTitle(R.string.restore_purchase_not_found)
                        .setMessage(R.string.restore_purchase_not_found_more_info)
                        .setNeutralButton(R.string.OK) { dialogInterface, _ -> dialogInterface.cancel() }
                        .show()
                }

            }

            override fun onGMSPurchaseUserUnavailable() {
                MBUserUnavailableDialogFragment()
                    .show(this@MBBuyPackageActivity.supportFragmentManager, "ConfirmationDialog")
                Timber.d("purchase state on user not login google account AlertDialog")
            }


        }).restorePurchase(true)
    }

    /**
     * Swaps the two tabs' background and text colors so this tab looks selected. A new adapter is
     * built on each switch, so it always gets the latest active-package flag; an empty list sets
     * the adapter to null, which clears the list.
     */
    private fun show1DeviceTab() {
        mTab1DeviceButton.setBackgroundColor(resources.getColor(R.color.package_bg))
        mTab1DeviceTitleTextView.setTextColor(resources.getColor(R.color.package_inactive_bg))
        mTab3DeviceButton.setBackgroundColor(resources.getColor(R.color.package_inactive_bg))
        mTab3DeviceTitleTextView.setTextColor(resources.getColor(R.color.primaryColor))
        if (!mPackageList1.isNullOrEmpty()){
            mRecyclerView.adapter = MBBuyPackageAdapter(mPackageList1!!, this , mHasExistingActivePackage)

        }else mRecyclerView.adapter = null
    }

    /**
     * Mirror of show1DeviceTab for the second list, with the colors reversed.
     */
    private fun show3DeviceTab() {
        mTab1DeviceButton.setBackgroundColor(resources.getColor(R.color.package_inactive_bg))
        mTab1DeviceTitleTextView.setTextColor(resources.getColor(R.color.primaryColor))
        mTab3DeviceButton.setBackgroundColor(resources.getColor(R.color.package_bg))
        mTab3DeviceTitleTextView.setTextColor(resources.getColor(R.color.package_inactive_bg))
        if (!mPackageList3.isNullOrEmpty()){
            mRecyclerView.adapter = MBBuyPackageAdapter(mPackageList3!!, this , mHasExistingActivePackage)
        }else mRecyclerView.adapter = null
    }

    /**
     * Tapping the current-package box opens the account details screen with the forward animation.
     */
    private fun openAccountMenu() {
        startActivity(Intent(this, MBAccountDetailActivity::class.java))
        overridePendingTransition(
            R.anim.slide_in_enter,
            R.anim.scale_down
        )
    }

    /**
     * Both outcomes of the profile call go on to loadPackageList, so packages still load when the
     * profile fails; mHasExistingActivePackage then keeps its earlier value.
     */
    private fun loadProfile() {
        MonoMaxAPI.getProfile(
            this,
            ::onLoadProfileSuccess,
            ::onLoadProfileFailed
        )

    }

    /**
     * A package counts as active only when is_expired and is_canceled are both exactly false. For
     * example, is_expired false with is_canceled null gives false, as does no registered package.
     * With no expiry date, an empty string is formatted.
     */
    private fun onLoadProfileSuccess(profileElement: ProfileElement){
        val packageRegistered = profileElement.package_registered
        mHasExistingActivePackage = if (packageRegistered == null) false else packageRegistered.is_expired == false && packageRegistered.is_canceled == false


        mExistingPackageUsernameTextView.text = profileElement.username
        mExistingPackagePackageNameTextView.text = "${getString(R.string.tv_setting_package_name)} : ${packageRegistered?._package?.name ?: ""}"
        mExistingPackageExpiredDateTextView.text = "${getString(R.string.tv_setting_package_expired)} : ${
            Utils.formatExpireDate(
                profileElement.package_registered?.expires_at ?: ""
            )
        }"
        loadPackageList()
    }

    /**
     * After a profile failure the package list still loads, and the existing-package box keeps
     * whatever text it already had.
     */
    private fun onLoadProfileFailed(code : Int , message : String){
        Toast.makeText(this , R.string.general_load_failed , Toast.LENGTH_SHORT).show()
        loadPackageList()
    }

    /**
     * Nothing is sent unless the tracker holds a promo campaign. Otherwise a "purchase" event with
     * channel "android", the SKU, the member id and the stored promo and UTM values is posted, and
     * its outcome is only logged.
     */
    private fun sendCampaignTrackPurchase(sku: String) {
        val campaignTracker = CampaignTracker.getInstance(this@MBBuyPackageActivity)
        if (campaignTracker.promo_campaign == null) return
        try {
            MonoMaxAPI.postTrackCampaign(
                this@MBBuyPackageActivity,
                {
                    Timber.d("post purchase success")
                },
                { code: Int, message: String ->
                    Timber.d("post purchase failed , code : $code")
                },
                "purchase",
                "android",
                sku,
                com.misazo.activity.Config.getInstance(this@MBBuyPackageActivity).memberId,
                campaignTracker.promo_source,
                campaignTracker.promo_campaign,
                campaignTracker.utm_source,
                campaignTracker.utm_medium,
                campaignTracker.utm_campaign
            )
        } catch (e: Exception) {
            Timber.d("exception while post track campaign purchase : $e")
        }
    }

    /**
     * The clicked value is not used; every click opens the same screen with a fade.
     */
    override fun onWherePackageClick(value: String) {
        startActivity(Intent(this, MBWherePackageActivity::class.java))
        overridePendingTransition(R.anim.fade_in ,R.anim.fade_out )
    }
}
