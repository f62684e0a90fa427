package com.misazo.activity.mobile.ui.activity.buypackage

import android.os.Bundle
import android.widget.Toast
import com.misazo.activity.AppSession
import com.google.firebase.analytics.FirebaseAnalytics
import java.nio.charset.Charset
import java.nio.charset.StandardCharsets
import unnamed.AnalyticsLogger
import unnamed.CampaignTrackingApi
import unnamed.ErrorHandler
import unnamed.GmsPurchaseListener
import unnamed.Logger
import unnamed.OfflineDownloadActivity
import unnamed.PackageListView
import com.android.billingclient.api.Purchase
import unnamed.PurchaseListener
import unnamed.PromoTracker
import unnamed.SubscriptionPackage
import unnamed.UserUnavailableDialogFragment

class MBBuyPackageListActivity : OfflineDownloadActivity(), PackageListView, GmsPurchaseListener, PurchaseListener, ErrorHandler, UserUnavailableDialogFragment.GooglePlayListener {
    private lateinit var firebaseAnalytics: FirebaseAnalytics

    private var mRetryPurchase: Purchase? = null

    private lateinit var facebookAnalyticsLogger: AnalyticsLogger

    private var mPackageElementToBuy: SubscriptionPackage? = null

    private fun purchaseSuccess(purchase: Purchase?) {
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
        val sku = purchase?.skus?.get(0)
        val skuLabel = byteArrayOf()
        xorInplace_ADD_Decrypt_03(skuLabel, byteArrayOf())
        Logger.log(String(skuLabel, charset).intern() + sku)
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
            onGMSPurchaseFailed()
        }
        try {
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
            facebookAnalyticsLogger.impl.logEvent(String(eventName, charset).intern(), mIntAmount, params)
        } catch (ex: Exception) {
            val errorMessage = byteArrayOf()
            xorInplace_ADD_Decrypt_03(errorMessage, byteArrayOf())
            Logger.log(String(errorMessage, charset).intern())
        }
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

    private fun sendCampaignTrackPurchase(sku: String) {
        val promoTracker = PromoTracker.getInstance(this)
        if (promoTracker.promo_campaign == null) return
        val charset: Charset = StandardCharsets.UTF_8
        try {
            val firstLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(firstLabel, byteArrayOf())
            val first = String(firstLabel, charset).intern()
            val secondLabel = byteArrayOf()
            xorInplace_ADD_Decrypt_03(secondLabel, byteArrayOf())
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
}
