package com.misazo.activity.mobile.ui.activity.buypackage

import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.analytics
import com.google.firebase.ktx.Firebase
import java.nio.charset.StandardCharsets
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.AnalyticsLogger
import unnamed.AnimRes
import unnamed.AuthRepository2
import unnamed.BuyPackageSuccessDialog
import unnamed.BuyPackageViewModel
import unnamed.DataItem
import unnamed.MisazoActivity
import unnamed.ErrorFormatter2
import unnamed.ErrorHandler
import unnamed.ExpireDateFormatter
import unnamed.GmsPurchaseListener
import unnamed.LayoutRes
import unnamed.Logger
import unnamed.PackageCategory2
import unnamed.PackageListView
import unnamed.ParamFormatter
import unnamed.PlayBillingManager
import com.android.billingclient.api.Purchase
import unnamed.PurchaseListener
import unnamed.Resource
import unnamed.StringRes
import unnamed.SystemUtils
import unnamed.UserUnavailableDialogFragment

class MBBuyPackageListActivity : MisazoActivity(), 
    PackageListView,
    GmsPurchaseListener,
    PurchaseListener,
    ErrorHandler,
    UserUnavailableDialogFragment.GooglePlayListener {

    private var mHandler: Handler? = null
    private var mSkuToBuy: String? = null
    private var mBasePlanIDToBuy: String? = null
    private var mSelectedPackageElement: DataItem? = null
    private var mPackageElementToBuy: DataItem? = null
    private var mCategoryID: Int = 0
    private var fromCategory: Boolean = false
    private var facebookAnalyticsLogger: AnalyticsLogger? = null
    private var firebaseAnalytics: FirebaseAnalytics? = null

    var mGMSIAPHandler: PlayBillingManager? = null

    private val buyPackageViewModel by viewModel<BuyPackageViewModel>()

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

        initViews()
        observeViewModel()
    }

    override fun onPackageSelected(packageElement: DataItem, categoryElement: PackageCategory2) {
        mSelectedPackageElement = packageElement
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
        mSelectedPackageElement?.let { packageElement ->
            val bs2 = byteArrayOf()
            xorInplace_ADD_Decrypt_03(bs2, byteArrayOf())
            val currency = String(bs2, StandardCharsets.UTF_8).intern()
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

    override fun onGMSPurchaseSuccess(purchase: Purchase) {
        purchaseSuccess(purchase)
    }

    override fun onGMSPurchasePending(purchase: Purchase) {
        Toast.makeText(this, StringRes.purchase_pending, Toast.LENGTH_SHORT).show()
    }

    override fun onSubsChangeSuccess(purchase: Purchase) {
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern() + purchase)
        purchaseSuccess(purchase)
    }

    override fun onSubsChangePending(purchase: Purchase) {
        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        Logger.log(String(bs, StandardCharsets.UTF_8).intern())
    }

    override fun onWherePackageClick(value: String) {

        val intent = Intent(this, MBWherePackageActivity::class.java)
        startActivity(intent)
        SystemUtils.overrideTransition(this, AnimRes.fade_in, AnimRes.fade_out, false)
    }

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

    private fun loadPackageList() {

        val bs = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs, byteArrayOf())
        mCategoryID = intent.getIntExtra(String(bs, StandardCharsets.UTF_8).intern(), 0)
        val bs1 = byteArrayOf()
        xorInplace_ADD_Decrypt_03(bs1, byteArrayOf())
        fromCategory = intent.getBooleanExtra(String(bs1, StandardCharsets.UTF_8).intern(), false)

        AuthRepository2.getInAppPackagesList(
            this,
            getIAPChannel(),
            mCategoryID,
            ::onLoadPackageListSuccess,
            ::onLoadPackageListFailed
        )
    }
        private fun observeViewModel() {

            buyPackageViewModel.profileData.observe(this) { result ->

                when (result) {
                    is Resource.Success -> loadPackageList()

                    is Resource.Error -> onLoadProfileFailed()

                    else -> {}
                }
            }
        }



    private fun onLoadPackageListFailed(code: Int, message: String?) {

        mHandler = Handler(Looper.getMainLooper())

        if (isFinishing || isDestroyed) return
        mHandler?.postDelayed({
            Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
        }, 1000)
    }


    private fun onLoadProfileFailed() {
        if (isFinishing || isDestroyed) return
        Toast.makeText(this, StringRes.general_load_failed, Toast.LENGTH_SHORT).show()
        loadPackageList()
    }

    companion object {


        private fun onMonthButtonClick(activity: MBBuyPackageListActivity, view: View) {
            activity.onMonthButtonPressed()
        }

        private fun onYearlyButtonClick(activity: MBBuyPackageListActivity, view: View) {
            activity.onYearlyButtonPressed()
        }

        private fun onBackButtonClick(activity: MBBuyPackageListActivity, view: View) {
            if (activity.fromCategory) {
                activity.finish()
                return
            }
            activity.onGotoPackageCategory()
        }

        private fun onRetryPackageLoad(activity: MBBuyPackageListActivity) {
            activity.loadPackageList()
        }
    }
}
