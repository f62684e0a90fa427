package com.misazo.activity.mobile.ui.activity.buypackage

import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import java.nio.charset.StandardCharsets
import unnamed.ColorRes
import unnamed.CategoryElement
import unnamed.ConcatBuilderStarter
import unnamed.ErrorFactory2
import unnamed.ErrorHandler
import unnamed.FocusEffects
import unnamed.GmsPurchaseListener
import unnamed.Logger
import unnamed.MessageAlertDialog
import unnamed.MessageFactory2
import unnamed.OfflineDownloadActivity
import unnamed.PackageAdapter
import unnamed.PackageListView
import unnamed.PlayBillingManager
import com.android.billingclient.api.Purchase
import unnamed.PurchaseCheckResult
import unnamed.PurchaseListener
import unnamed.PurchasesSuccessResponse
import unnamed.StringResourceIds
import unnamed.SubscriptionPackage
import unnamed.UserUnavailableDialogFragment
import unnamed.AccountApi2

// Excerpt: this file holds one section of the activity that handles purchase
// verification results, the post-purchase flow and the yearly-package list setup.
// Members used here but declared in other sections:
//   private fun onPackageEPLPurchaseIAP()
//   private fun sendCampaignTrackPurchase(sku: String)
//   private fun gotoSuccessPage()
//   private fun xorInplace_ADD_Decrypt_03(bs: ByteArray, bs1: ByteArray)
class MBBuyPackageListActivity : OfflineDownloadActivity(), PackageListView,
    GmsPurchaseListener, PurchaseListener, ErrorHandler,
    UserUnavailableDialogFragment.GooglePlayListener {
    private lateinit var mCategoryElement: CategoryElement

    private lateinit var mPackageMonthlyButton: Button //button for listing monthly packages
    private lateinit var mPackageYearlyButton: Button //button for listing yearly packages
    private var mPackageID = 0
    private lateinit var mRecyclerView: RecyclerView
    private var mRetryPurchase: Purchase? = null
    private var mVerifyPrePurchaseData: PurchaseCheckResult? =
        null
    private var mIsExpired = true
    private var mIsCanceled = true

    private var mYearlyPackage: MutableList<SubscriptionPackage> = ArrayList()
    private var mIsRefresh = true
    internal var mGMSIAPHandler: PlayBillingManager? = null
    internal fun onPostPurchaseGoogleSuccess(purchasesSuccessResponse: PurchasesSuccessResponse) {
        hideLoading()
        if ((!this.isFinishing) && (!this.isDestroyed)) {
            val logBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(logBytes, byteArrayOf())
            val charset = StandardCharsets.UTF_8
            Logger.info(String(logBytes, charset).intern() + purchasesSuccessResponse)
            try {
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
            hideLoading()
        }
    }

    internal fun onVerifyPrePurchaseSuccess(
        verifyPrePurchaseData: PurchaseCheckResult
    ) {
        hideLoading()
        if ((!this.isFinishing) && (!this.isDestroyed)) {
            mVerifyPrePurchaseData = verifyPrePurchaseData
            onPackageEPLPurchaseIAP()
        }
    }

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
        showLoading()//show progress bar
        val packageName: String =  applicationContext.packageName
        AccountApi2.postPurchasedSuccessGoogle( this,
            orderID,
            packageName,
            sku, //sku id for purchase
            purchaseToken, //gms purchase token
            PurchaseSuccessHandler(this),
            PurchaseFailureHandler(this))

        try {
            sendCampaignTrackPurchase(sku)
        } catch (exe: Exception) {
            val errorBytes = byteArrayOf()
            xorInplace_ADD_Decrypt_03(errorBytes, byteArrayOf())
            Logger.info(String(errorBytes, StandardCharsets.UTF_8).intern())
        }
    }
}
