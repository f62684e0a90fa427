/*
 * Switches a Google Play subscription for one activity and reports the result through the
 * delegate. changeSubscription stores the mode and old purchase token, then connects the billing
 * client. Once setup succeeds, it queries the new product's subscription details and takes the
 * first offer token. It then launches a billing flow that replaces the old purchase, using a
 * replacement mode mapped from the mode string. Results arrive in purchasedUpdateListener, which
 * acknowledges each purchased item and notifies the delegate. clearConnection ends the client
 * connection afterwards.
 */
package com.misazo.activity.iap

import android.app.Activity
import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingFlowParams.SubscriptionUpdateParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList
import okhttp3.internal.immutableListOf
import timber.log.Timber

@Suppress("UNNECESSARY_SAFE_CALL")
class GMSIAPChangeHandler(var activity : Activity,var delegate : GMSIAPChangeHandlerDelegate) {
    private var mOldSku : String? = null
    private var mNewSku : String? = null
    /**
     * getProrationMode reads this when the flow launches, comparing it case-insensitively.
     */
    private var mProrationMode: String? = null
    /**
     * This is passed as the token of the subscription being replaced; it becomes an empty string
     * if it was never set.
     */
    private var mOldPurchaseToken: String? = null

    /**
     * Called by the billing client after the launched flow finishes. An OK result with a list
     * notifies the delegate once per purchase. An OK result with a null list falls through to the
     * failure branch.
     */
    private val purchasedUpdateListener  = PurchasesUpdatedListener { billingResult, purchases ->
        Timber.d("Subs change handler , Purchases Updated listener")
        if (billingResult?.responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
            for (purchase in purchases) {
                if (purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
                    Timber.d("purchased!")
                    // The acknowledgement runs asynchronously and its result is only logged, so
                    // the delegate hears of success without waiting for it.
                    sendSubscriptionAcknowledge(purchase)
                    delegate.onSubsChangeSuccess(purchase)
                } else if (purchase.purchaseState == Purchase.PurchaseState.PENDING) {
                    Timber.d("pending.")
                    delegate.onSubsChangePending(purchase)
                } else {
                    Timber.d("purchase state : unknown")
                }
            }
        } else if (billingResult?.responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
            Timber.d("User cancel")
            delegate.onSubsChangeUserCanceled()
        } else {
            Timber.d("Purchase failed")
            delegate.onSubsChangeFailed()
        }
    }

    /**
     * The client is built once at construction and tied to this activity. Enabling pending
     * purchases for one-time products and prepaid plans lets PENDING states reach the listener.
     */
    private var billingClient: BillingClient = BillingClient.newBuilder(activity)
        .setListener(purchasedUpdateListener)
        .enablePendingPurchases(
            PendingPurchasesParams
                .newBuilder()
                .enableOneTimeProducts()
                .enablePrepaidPlans()
                .build()
        )
        .build()


    /**
     * The mode string goes through getProrationMode, so an unrecognised value becomes DEFERRED.
     * Each call starts a fresh connection and overwrites the stored fields.
     */
    fun changeSubscription(
        oldSku: String,
        newSku: String,
        mode: String,
        oldPurchaseToken: String
    ) {
        Timber.d("Changing subscription , old sku : $oldSku, newSku : $newSku,proration Mode : $mode")
        this.mOldSku = oldSku;
        this.mNewSku = newSku
        this.mProrationMode = mode
        this.mOldPurchaseToken = oldPurchaseToken

        Timber.d("Starting billing client connection")
        billingClient.startConnection(object : BillingClientStateListener {
            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // A setup result other than OK ends the chain here with no delegate call.
                if (billingResult.responseCode == BillingClient.BillingResponseCode.OK) {
                    Timber.d("Billing client ready");
                    queryProductDetail(newSku)
                }
            }

            // A lost connection is reported to the delegate as a failed change.
            override fun onBillingServiceDisconnected() {
                Timber.d("Billing client disconnected")
                delegate.onSubsChangeFailed()
            }
        })
    }

    /**
     * Queries a single SUBS-type product, and only the first returned detail is used.
     */
    private fun queryProductDetail(productID: String) {
        Timber.d("Querying product detail : $productID");
        val productList: ImmutableList<QueryProductDetailsParams.Product> =
            ImmutableList.of(
                QueryProductDetailsParams.Product.newBuilder()
                    .setProductId(productID)
                    .setProductType(BillingClient.ProductType.SUBS)
                    .build()
            )
        val params: QueryProductDetailsParams = QueryProductDetailsParams.newBuilder()
            .setProductList(productList)
            .build()

        billingClient.queryProductDetailsAsync(params) { billingResult, productDetailsList ->

            Timber.d("Billing result : $billingResult")
            // The billing result is only logged, so the decision rests on whether any details came
            // back; none counts as failure.
            if (productDetailsList == null || productDetailsList
                    .isEmpty()
            ) {
                Timber.d("Query product detail return null or empty")
                delegate.onSubsChangeFailed()
            } else {
                Timber.d("Query product detail success")
                val productDetail = productDetailsList.get(0)
                Timber.d("Product detail : $productDetail")
                launchChangeFlow(productDetail)
            }
        }
    }

    private fun launchChangeFlow(productDetail: ProductDetails?) {
        Timber.d("Launching change flow : $productDetail")
        // Uses the first subscription offer of the product. queryProductDetail only passes
        // non-null details here.
        val offerToken =
            productDetail!!.subscriptionOfferDetails?.firstOrNull()?.offerToken
        Timber.d("offer token : $offerToken")
        // A missing or blank token reports failure and never launches the flow.
        if (offerToken == null || offerToken.isEmpty() || offerToken.isBlank()) {
            delegate.onSubsChangeFailed()
            return
        }
        val replaceMode: Int = getProrationMode()
        val productDetailsParamsList =
            immutableListOf(
                BillingFlowParams.ProductDetailsParams.newBuilder()
                    .setProductDetails(productDetail)
                    .setOfferToken(offerToken)
                    .build())
        // The update params link the new purchase to the old token so Play replaces that
        // subscription rather than adding a second one.
        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(productDetailsParamsList)
            .setSubscriptionUpdateParams(
                SubscriptionUpdateParams.newBuilder()
                    .setOldPurchaseToken(mOldPurchaseToken ?: "")
                    .setSubscriptionReplacementMode(replaceMode)
                    .build()
            )
            .build()
        // The outcome of the flow arrives asynchronously in purchasedUpdateListener.
        billingClient.launchBillingFlow(activity,billingFlowParams)
    }

    /**
     * Only an unacknowledged purchase in the PURCHASED state is acknowledged; the response is
     * logged and not passed on.
     */
    private fun sendSubscriptionAcknowledge(purchase: Purchase) {
        if (!purchase.isAcknowledged && purchase.purchaseState == Purchase.PurchaseState.PURCHASED) {
            Timber.d("Sending purchase ackowledge : $purchase")
            // Acknowledge the purchase
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                .setPurchaseToken(purchase.purchaseToken)
                .build()
            billingClient.acknowledgePurchase(
                acknowledgePurchaseParams
            ) { billingResult ->
                Timber.d("Purchase Acknowledge Result  ,Billing result : $billingResult , billing result code : ${billingResult.responseCode} , message : ${billingResult.debugMessage}")
            }
        } else {
            Timber.d("purchase is either acknowledge or not purchased yet , skipping")
        }
    }

    /**
     * The stored mode is uppercased before matching, so "immediate_with_time_proration" becomes
     * WITH_TIME_PRORATION. Each IMMEDIATE_-prefixed name maps to the same mode as its bare name. A
     * null or unmatched value falls back to DEFERRED.
     */
    private fun getProrationMode(): Int {
        val mode: Int
        when (mProrationMode?.uppercase()) {
            "IMMEDIATE_WITH_TIME_PRORATION", "WITH_TIME_PRORATION" -> mode =
                SubscriptionUpdateParams.ReplacementMode.WITH_TIME_PRORATION

            "IMMEDIATE_AND_CHARGE_PRORATED_PRICE", "CHARGE_PRORATED_PRICE" -> mode =
                SubscriptionUpdateParams.ReplacementMode.CHARGE_PRORATED_PRICE

            "IMMEDIATE_WITHOUT_PRORATION", "WITHOUT_PRORATION" -> mode =
                SubscriptionUpdateParams.ReplacementMode.WITHOUT_PRORATION

            "DEFERRED" -> mode = SubscriptionUpdateParams.ReplacementMode.DEFERRED
            "IMMEDIATE_AND_CHARGE_FULL_PRICE", "CHARGE_FULL_PRICE" -> mode =
                SubscriptionUpdateParams.ReplacementMode.CHARGE_FULL_PRICE

            else -> mode = SubscriptionUpdateParams.ReplacementMode.DEFERRED
        }
        return mode
    }

    /**
     * Any exception from endConnection is swallowed, so calling this repeatedly does not throw.
     */
    fun clearConnection(){
        try {
            billingClient.endConnection()
        } catch (e: Exception) {
        }
    }

}
