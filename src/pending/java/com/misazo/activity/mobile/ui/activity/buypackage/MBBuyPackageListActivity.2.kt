package com.misazo.activity.mobile.ui.activity.buypackage

import android.content.Intent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.misazo.activity.mobile.ui.activity.main.MBMainActivity
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.AnimRes
import unnamed.ApiResult
import unnamed.CustomerProfile
import unnamed.ErrorHandler
import unnamed.GmsPurchaseListener
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.PackageListView
import unnamed.PurchaseListener
import unnamed.SubscriptionBilling
import unnamed.SystemUtils
import unnamed.UserUnavailableDialogFragment

class MBBuyPackageListActivity : OfflineDownloadActivity(), PackageListView, GmsPurchaseListener,
    PurchaseListener, ErrorHandler, UserUnavailableDialogFragment.GooglePlayListener {

    private lateinit var mSwipeRefreshLayout: SwipeRefreshLayout
    private var mGMSIAPChangeHandler: SubscriptionBilling? = null
    private var mBasePlanIDToBuy: String? = null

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
        Logger.log("$currentSkuPrefix$currentSku$buyingSkuPrefix$buyingSku$modePrefix$mode$tokenPrefix$currentPurchaseToken")
        if (mGMSIAPChangeHandler == null) {
            mGMSIAPChangeHandler = SubscriptionBilling(this, this)
        }
        mGMSIAPChangeHandler?.changeSubscription(currentSku, buyingSku, mode,
            currentPurchaseToken, mBasePlanIDToBuy ?: ""
        )
    }

    // Applies the profile loading state to the screen.
    private fun handleViewModelState(activity: MBBuyPackageListActivity, state: ApiResult<*>) {
        when (state) {
            is ApiResult.Success -> {
                val profileElement = state.response as CustomerProfile
                activity.onLoadProfileSuccess(profileElement = profileElement)
            }
            is ApiResult.Error -> {
                activity.onLoadProfileFailed()
            }
            is ApiResult.Empty -> {
                activity.mSwipeRefreshLayout.isRefreshing = true
            }
        }
    }

    private fun onGotoPackageCategory() {
        startActivity(Intent(this, MBBuyPackageCategoryActivity::class.java))
        SystemUtils.overrideTransition(this, AnimRes.scale_up, AnimRes.slide_out_exit, false)
    }

    // Opens the main screen after the package list failed to load.
    private fun handleLoadPackageListFailed(activity: MBBuyPackageListActivity, message: String) {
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
}
