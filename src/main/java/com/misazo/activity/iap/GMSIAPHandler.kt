/*
 * Runs subscription purchases through the Play Billing client and reports outcomes to a
 * GMSIAPHandlerDelegate. purchaseSKU connects, querySKUDetails looks up a SUBS product, and
 * launchPurchaseFlow opens the sheet with the product's first offer token. Results come back
 * through purchasedUpdateListener, which acknowledges each purchased subscription before reporting
 * success. All methods share one BillingClient built in init. restorePurchase sends qualifying
 * owned subscriptions to the delegate and then sends one found or not-found callback.
 */
package com.misazo.activity.iap

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.android.billingclient.api.QueryPurchasesParams
import timber.log.Timber

class GMSIAPHandler(var activity: Activity, var delegate : GMSIAPHandlerDelegate) {

    private lateinit var billingClient: BillingClient

    companion object {
        val TAG = "GMSIAPHandler"
    }


    /**
     * Only an OK code with a non-null list is handled per purchase, and each PURCHASED item gets
     * an acknowledge request and then a success call. USER_CANCELED has its own callback, and
     * every other case reports failure.
     */
    private val purchasedUpdateListener = PurchasesUpdatedListener { billingResult, purchases ->
        if (billingResult.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    // The acknowledge call skips purchases that are already acknowledged. Its
                    // result is only logged, so success is reported whether or not the
                    // acknowledgement went through.
                    sendSubscriptionAcknowledge(purchase)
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
        billingClient = BillingClient.newBuilder(activity)
            .setListener(purchasedUpdateListener)
            .enablePendingPurchases(PendingPurchasesParams.newBuilder().enableOneTimeProducts().enablePrepaidPlans().build())
            .build()
    }


    fun purchaseSKU(sku : String) {

        // A new connection is started on each call before the product lookup.
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.d("billing connect success.")
                    querySKUDetails(sku)
                } else if (billingResult.responseCode == BillingClient.BillingResponseCode.BILLING_UNAVAILABLE)
                {
                   delegate.onGMSPurchaseUserUnavailable()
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
            .setProductType(BillingClient.ProductType.SUBS)
            .build()
        )

        val param = QueryProductDetailsParams.newBuilder().setProductList(productList).build()

        // Only the first returned product is used, and a null or empty list reports failure;
        // billingResult itself is only logged.
        billingClient.queryProductDetailsAsync(param) { billingResult , productDetailsResult ->

            Timber.d("Billing result : $billingResult")

            if (productDetailsResult != null) {
                if (productDetailsResult.size > 0) {
                    val productDetails: ProductDetails = productDetailsResult[0]
                    Timber.d("each sku detail : $productDetails")

                    // The launch is posted to the activity's UI thread, where launchBillingFlow is
                    // expected to run.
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

        Timber.d("onPackageEPLPurchaseIAP Launching purchase flow for : $productDetails")
        // A subscription flow needs an offer token, so the token of the first offer is taken. A
        // product with no offers, or with a blank token, reports failure before anything is
        // launched.
        val offerToken = productDetails.subscriptionOfferDetails?.firstOrNull()?.offerToken

        if (offerToken.isNullOrBlank()) {
            delegate.onGMSPurchaseFailed()
            return
        }

        val productDetailsParams =  BillingFlowParams.ProductDetailsParams.newBuilder()
                .setProductDetails(productDetails)
                .setOfferToken(offerToken)
                .build()

        val params = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams)).build()

        // Only the launch code is logged here; the purchase result arrives in
        // purchasedUpdateListener.
        val billingResponseCode = billingClient.launchBillingFlow(activity, params).responseCode

        Timber.d("Billing result code : $billingResponseCode")

    }


   /**
    * Public, so callers can also acknowledge purchases they get from restorePurchase. Purchases
    * that are already acknowledged or not PURCHASED are skipped.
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

    /**
     * With shouldRestoreAll false, only unacknowledged PURCHASED subscriptions are reported, which
     * picks up purchases that were never acknowledged. With true, every PURCHASED one is reported.
     * Example: three owned subscriptions, one of them PENDING and one acknowledged, give one
     * success call with false and two with true.
     */
    fun restorePurchase(shouldRestoreAll : Boolean = false) {

        Timber.d("Restoring purchase ")

        billingClient.startConnection(object : BillingClientStateListener {

            override fun onBillingServiceDisconnected() {
                Timber.d("restore purchase disconnected")
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                Timber.d("on billing setup finished , querying past purchase ")
                billingClient.queryPurchasesAsync(QueryPurchasesParams.newBuilder()
                    .setProductType(BillingClient.ProductType.SUBS).build()){ billingResult , purchases ->
                    Timber.d("billing result : ${billingResult.responseCode} , ${billingResult.debugMessage}")
                    // Set to true once any success call is made; it decides which single restore
                    // callback runs after the loop.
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
        // Exceptions from endConnection are swallowed.
        try {
            billingClient.endConnection()
        } catch (e: Exception){

        }
    }


}
