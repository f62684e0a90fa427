/*
 * Runs one-time (INAPP) purchases through the Play Billing client and reports each outcome to a
 * GMSIAPConsumableHandlerDelegate. A purchase starts in purchaseSKU, which opens a connection.
 * querySKUDetails then looks up the product, and launchPurchaseFlow shows it on the UI thread. The
 * result arrives later in purchasedUpdateListener, which consumes each purchased item before
 * reporting success. Every method shares the one BillingClient built in init, and clearConnection
 * ends it. restorePurchase sends each qualifying owned subscription to the same success callback,
 * then sends one found or not-found callback.
 */
package com.misazo.activity.iap

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ConsumeParams
import com.android.billingclient.api.ConsumeResponseListener
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import timber.log.Timber

/**
 * activity is used both to build the billing client and to host the purchase sheet, and delegate
 * receives every outcome.
 */
class GMSIAPConsumableHandler(var activity: Activity, var delegate : GMSIAPConsumableHandlerDelegate) {

    /**
     * Assigned in init, so it is set before any method can run.
     */
    private lateinit var billingClient: BillingClient

    /**
     * Receives the outcome of every flow this client launches. Only an OK code with a non-null
     * list reaches the per-purchase loop, and a list of two purchases gives two delegate calls.
     * USER_CANCELED goes to its own callback. Every other case, including OK with a null list,
     * goes to onGMSPurchaseFailed.
     */
    private val purchasedUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // The consume request is sent before the delegate hears of success. Its result
                    // arrives asynchronously and is only logged, so the delegate is not told
                    // whether consumption worked.
                    sendConsumePurchase(purchase)
                    delegate.onGMSPurchaseSuccess(purchase)
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    delegate.onGMSPurchasePending(purchase)
                } else {
                    Timber.d("purchase state : unknown")
                }
            }
        } else if (billingResult.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            delegate.onGMSPurchaseUserCanceled()
        } else {
            delegate.onGMSPurchaseFailed()
        }
    }


    init {
        // Allowing pending purchases lets a purchase arrive in PENDING state, which the listener
        // sends to onGMSPurchasePending instead of consuming it.
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasedUpdateListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build())
            .build()
    }


    fun purchaseSKU(sku : String) {

        // Each call starts a connection. Only an OK setup result continues to the product query;
        // any other setup code ends the attempt without a delegate call.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.d("billing connect success.")
                    querySKUDetails(sku)
                }
            }

            override fun onBillingServiceDisconnected() {
                delegate.onGMSPurchaseFailed()
            }
        })

    }


    private fun querySKUDetails(sku : String) {

        val productList = listOf(
            QueryProductDetailsParams.Product.newBuilder()
                .setProductId(sku)
                .setProductType(BillingClient.ProductType.INAPP)
                .build()
        )

        val param = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        // The decision rests on the returned list alone, and billingResult is only logged. The
        // first product is used, and a null or empty list reports failure.
        billingClient.queryProductDetailsAsync(param) { billingResult , productDetailsResult ->

            Timber.d("Billing result : $billingResult")

            if (productDetailsResult != null) {
                if (productDetailsResult.size > 0) {
                    val productDetails: ProductDetails = productDetailsResult[0]
                    Timber.d("each sku detail : $productDetails")

                    // launchBillingFlow is expected on the UI thread, so the launch is posted to
                    // the activity's UI thread.
                    activity.runOnUiThread {
                        launchPurchaseFlow(productDetails)
                    }
                } else {
                    delegate.onGMSPurchaseFailed()
                }
            } else {
                Timber.d("sku detail is null")
                delegate.onGMSPurchaseFailed()
            }
        }

    }

    private fun launchPurchaseFlow(productDetails: ProductDetails) {

        Timber.d("Launching purchase flow for : $productDetails")
        val productDetailsParams =
            BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .build()

        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams)).build()

        // The returned code only says whether the sheet could open and is just logged; the
        // purchase result comes back through purchasedUpdateListener.
        val billingResponseCode = billingClient.launchBillingFlow(activity, params).responseCode

        Timber.d("Billing result code : $billingResponseCode")

    }


    /**
     * Acknowledges only a purchase that is PURCHASED and not yet acknowledged; anything else is
     * skipped with a log line. The acknowledge result is logged and not passed to the delegate.
     */
    fun sendSubscriptionAcknowledge(purchase: Purchase) {

        if (!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED){

            Timber.d("Sending purchase ackowledge : $purchase")

            val param = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()

            billingClient.acknowledgePurchase(param){ billingResult ->
                Timber.d("Purchase Acknowledge Result  ,Billing result : $billingResult , billing result code : ${billingResult.responseCode} , message : ${billingResult.debugMessage}")
            }

        } else {
            Timber.d("purchase is either acknowledge or not purchased yet , skipping")
        }
    }
    fun sendConsumePurchase(purchase: Purchase) {

        Timber.d("sending consume purchase")

        val consumeParam = ConsumeParams.newBuilder()
            .setPurchaseToken(purchase.purchaseToken)
            .build()

        // s is the purchase token handed back by consumeAsync; it and the result are only logged.
        val consumeListenser = ConsumeResponseListener { billingResult, s ->
            Timber.d("consumed billing result $billingResult, billing result code : ${billingResult.responseCode} , message : ${billingResult.debugMessage}, string : $s")
        }

        billingClient.consumeAsync(consumeParam , consumeListenser)

    }

    /**
     * With shouldRestoreAll false, only PURCHASED items not yet acknowledged are reported; with
     * true, every PURCHASED item is. Example: two owned subscriptions, one of them acknowledged,
     * give one success call with false and two with true, followed by one onGMSRestoreSuccess
     * either way.
     */
    fun restorePurchase(shouldRestoreAll : Boolean = false) {

        Timber.d("Restoring purchase ")

        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingServiceDisconnected() {
                Timber.d("restore purchase disconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Timber.d("on billing setup finished , querying past purchase ")
                // Queries owned purchases of the SUBS type on the connection just set up.
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build()){ billingResult , purchases ->
                    Timber.d("billing result : ${billingResult.responseCode} , ${billingResult.debugMessage}")
                    var found = false

                    purchases.forEach { purchase ->
                        when (purchase.purchaseState) {
                            Purchase.PurchaseState.PURCHASED -> {
                                if (shouldRestoreAll || !purchase.isAcknowledged) {
                                    Timber.d("telling streamco server to bind , order id and purchase token")
                                    delegate.onGMSPurchaseSuccess(purchase)
                                    found = true
                                }
                            }
                            else -> {}
                        }
                    }

                    // found is set after at least one success call, so exactly one of the two
                    // restore callbacks fires, after all per-purchase calls.
                    if (found) {
                        delegate.onGMSRestoreSuccess()
                    } else
                    {
                        delegate.onGMSRestoreNotFound()
                    }

                }
            }
        })

    }

    fun clearConnection(){
        // Any exception from endConnection is caught and ignored.
        try {
            billingClient.endConnection()
        } catch (e: Exception){

        }
    }

}
