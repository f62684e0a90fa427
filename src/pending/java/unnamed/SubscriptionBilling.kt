/*
 * Changes an existing subscription to another product through the billing client and reports the
 * outcome to a PurchaseListener. changeSubscription stores the mode and old purchase token, opens
 * a connection, and after a setup result of 0 queries details for the new product. The query
 * callback passes the first returned detail to launchChangeFlow, which picks an offer token,
 * builds update parameters from the mapped mode and old token, and launches the purchase screen.
 * Purchase results come back through purchasedUpdateListener, which acknowledges state-1 purchases
 * and forwards each outcome to the delegate. The stored fields are shared across these
 * asynchronous steps, so a new call overwrites any change still in progress.
 */
package unnamed

import android.app.Activity
import android.text.TextUtils

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.QueryProductDetailsParams
import com.google.common.collect.ImmutableList

import java.nio.charset.StandardCharsets
import java.util.Locale

class SubscriptionBilling(var activity: Activity, var delegate: PurchaseListener) {

    private var mOldSku: String? = null
    private var mNewSku: String? = null
    /**
     * Read only later, inside launchChangeFlow, so it holds whatever the most recent
     * changeSubscription call stored.
     */
    private var mProrationMode: String? = null
    private var mOldPurchaseToken: String? = null
    /**
     * Routes each purchase update to the delegate: a result of 0 with a list is handled per item,
     * 1 means canceled, and anything else, including 0 with a null list, means failed.
     */
    private val purchasedUpdateListener = PurchaseUpdateListener { billingResult, list ->
        Logger.log(decode(byteArrayOf(), byteArrayOf()))
        val responseCode = billingResult.a
        if (responseCode == 0 && list != null) {
            for (item in list) {
                // State 1 is acknowledged before success is reported; state 2 only reports
                // pending, and any other state is only logged.
                if (item.purchaseState() == 1) {
                    Logger.log(decode(byteArrayOf(), byteArrayOf()))
                    sendSubscriptionAcknowledge(item)
                    delegate.onSubsChangeSuccess(item)
                } else if (item.purchaseState() == 2) {
                    Logger.log(decode(byteArrayOf(), byteArrayOf()))
                    delegate.onSubsChangePending(item)
                } else {
                    Logger.log(decode(byteArrayOf(), byteArrayOf()))
                }
            }
        } else if (responseCode == 1) {
            Logger.log(decode(byteArrayOf(), byteArrayOf()))
            delegate.onSubsChangeUserCanceled()
        } else {
            Logger.log(decode(byteArrayOf(), byteArrayOf()))
            delegate.onSubsChangeFailed()
        }
    }

    private var billingClient: BillingClient

    // Matches the upper-cased mode name by its hash first, then by the name itself; anything else maps to 6.
    private fun getProrationMode(): Int {
        // A null mode skips matching and yields 6, the same value an unknown name gets.
        val mode = mProrationMode?.uppercase(Locale.ROOT) ?: return 6
        // Upper-casing first makes the match case-insensitive, so any casing of a known name gives
        // the same code; two different names map to each of 1, 2, 3 and 5.
        return when (mode.hashCode()) {
            -1856302900 -> if (mode == decode(byteArrayOf(), byteArrayOf())) 2 else 6
            -408890439 -> if (mode == decode(byteArrayOf(), byteArrayOf())) 3 else 6
            -346077129 -> if (mode == decode(byteArrayOf(), byteArrayOf())) 1 else 6
            593371787 -> if (mode == decode(byteArrayOf(), byteArrayOf())) 3 else 6
            755247753 -> if (mode == decode(byteArrayOf(), byteArrayOf())) 1 else 6
            796767022 -> if (mode == decode(byteArrayOf(), byteArrayOf())) 5 else 6
            865564950 -> if (mode == decode(byteArrayOf(), byteArrayOf())) 2 else 6
            // This hash returns 6 without comparing the name, giving the same result as the
            // fallback.
            1430517727 -> 6
            1778226660 -> if (mode == decode(byteArrayOf(), byteArrayOf())) 5 else 6
            else -> 6
        }
    }

    /**
     * Asks for details of a single product, with the product type taken from a decoded constant.
     */
    private fun queryProductDetail(productID: String, basePlanID: String) {
        Logger.log(decode(byteArrayOf(), byteArrayOf()) + productID)
        val paramsBuilder = QueryProductDetailsParams.Builder()
        val productBuilder = QueryProductDetailsParams.Product.Builder()
        productBuilder.a = productID
        productBuilder.b = decode(byteArrayOf(), byteArrayOf())
        paramsBuilder.setProductList(ImmutableList.of(productBuilder.a()))
        val mParams = paramsBuilder.a()
        billingClient.queryProductDetailsAsync(mParams) { billingResult, result ->
            Logger.log(decode(byteArrayOf(), byteArrayOf()) + billingResult)
            val productDetailsList = result.productDetailsList
            // Only the first returned detail is used; a null or empty list ends the change with
            // onSubsChangeFailed.
            if (!productDetailsList.isNullOrEmpty()) {
                Logger.log(decode(byteArrayOf(), byteArrayOf()))
                val productDetails = productDetailsList[0]
                Logger.log(decode(byteArrayOf(), byteArrayOf()) + productDetails)
                launchChangeFlow(productDetails, basePlanID)
            } else {
                Logger.log(decode(byteArrayOf(), byteArrayOf()))
                delegate.onSubsChangeFailed()
            }
        }
    }

    private fun launchChangeFlow(productDetails: ProductDetails, basePlanID: String) {
        Logger.log(decode(byteArrayOf(), byteArrayOf()) + productDetails)
        // Prefers the first entry of h whose a equals basePlanID and falls back to the first
        // entry, so an unknown plan id still launches with some offer.
        var offerToken = productDetails.h?.firstOrNull { it.a == basePlanID }
        if (offerToken == null) {
            offerToken = productDetails.h?.firstOrNull()
        }
        val offerIdToken = offerToken?.b
        Logger.log(decode(byteArrayOf(), byteArrayOf()) + offerIdToken)
        // isBlank also rejects whitespace-only tokens, which isNullOrEmpty lets through.
        if (offerIdToken.isNullOrEmpty() || offerIdToken.isBlank()) {
            delegate.onSubsChangeFailed()
            return
        }

        val prorationMode = getProrationMode()
        val flowParamsBuilder = BillingFlowParams.Builder()
        val defaultUpdateParamsBuilder = BillingFlowParams.SubscriptionUpdateParams.Builder()
        // This default builder is replaced by the one carrying the old token and mode once the
        // checks below pass.
        defaultUpdateParamsBuilder.c = 0
        defaultUpdateParamsBuilder.b = true
        flowParamsBuilder.b = defaultUpdateParamsBuilder

        val productDetailsParamsBuilder = BillingFlowParams.ProductDetailsParams.Builder()
        productDetailsParamsBuilder.setProductDetails(productDetails)
        if (TextUtils.isEmpty(offerIdToken)) {
            ArgumentError.report("offerToken can not be empty")
            return
        }
        productDetailsParamsBuilder.b = offerIdToken
        if (productDetailsParamsBuilder.a == null) {
            RequiredArgumentError.report("ProductDetails is required for constructing ProductDetailsParams.")
            return
        }
        val productDetailsParamsList = listOf(BillingFlowParams.ProductDetailsParams(productDetailsParamsBuilder))
        flowParamsBuilder.a = ArrayList(productDetailsParamsList)

        val oldPurchaseToken = mOldPurchaseToken ?: ""
        // No original external transaction id is ever set, so only the old purchase token can identify the old purchase.
        val hasOldPurchaseInfo = !TextUtils.isEmpty(oldPurchaseToken) || !TextUtils.isEmpty(null)
        // TextUtils.isEmpty(null) is true, so the first check below never fires and an empty old
        // token triggers the second, which returns without launching or calling the delegate.
        val noExternalTransactionId = TextUtils.isEmpty(null)
        if (hasOldPurchaseInfo && !noExternalTransactionId) {
            ArgumentError.report("Please provide Old SKU purchase information(token/id) or original external transaction id, not both.")
            return
        }
        if (!hasOldPurchaseInfo && noExternalTransactionId) {
            ArgumentError.report("Old SKU purchase information(token/id) or original external transaction id must be provided.")
            return
        }
        val mSubscriptionUpdateParams = BillingFlowParams.SubscriptionUpdateParams()
        // The mapped mode goes into the update params unchanged; for example an unrecognised mode
        // string passes 6.
        mSubscriptionUpdateParams.a = oldPurchaseToken
        mSubscriptionUpdateParams.b = prorationMode
        val updateParamsBuilder = BillingFlowParams.SubscriptionUpdateParams.Builder()
        updateParamsBuilder.a = mSubscriptionUpdateParams.a
        updateParamsBuilder.c = mSubscriptionUpdateParams.b
        flowParamsBuilder.b = updateParamsBuilder
        val billingFlowParams = flowParamsBuilder.a()

        billingClient.launchBillingFlow(activity, billingFlowParams)
    }

    private fun sendSubscriptionAcknowledge(purchase: PurchaseInfo) {
        // optBoolean defaults to true, so a purchase without an acknowledged key is treated as
        // already acknowledged and skipped.
        if (!purchase.data.optBoolean("acknowledged", true) && purchase.purchaseState() == 1) {
            Logger.log(decode(byteArrayOf(), byteArrayOf()) + purchase)
            val purchaseToken = purchase.purchaseToken()
            if (purchaseToken != null) {
                val acknowledgeParams = AcknowledgeParams()
                acknowledgeParams.purchaseToken = purchaseToken
                // The acknowledge result is only logged and never reaches the delegate.
                billingClient.acknowledgePurchase(acknowledgeParams) { billingResult ->
                    val responseCode = billingResult.a
                    val debugMessage = billingResult.c
                    val prefix = decode(byteArrayOf(), byteArrayOf())
                    val codeLabel = decode(byteArrayOf(), byteArrayOf())
                    val messageLabel = decode(byteArrayOf(), byteArrayOf())
                    Logger.log(prefix + billingResult + codeLabel + responseCode + messageLabel + debugMessage)
                }
                return
            }
            // Reached only when the purchase token is null; no acknowledge request is sent.
            ArgumentError.report("Purchase token must be set")
            return
        }
        Logger.log(decode(byteArrayOf(), byteArrayOf()))
    }

    /**
     * Each call stores its arguments and then starts a new connection; the product query runs from
     * the setup callback, not from here.
     */
    fun changeSubscription(oldSku: String, newSku: String, mode: String, oldPurchaseToken: String, basePlanID: String) {
        val skuLabel = decode(byteArrayOf(), byteArrayOf())
        val newSkuLabel = decode(byteArrayOf(), byteArrayOf())
        val modeLabel = decode(byteArrayOf(), byteArrayOf())
        val basePlanLabel = decode(byteArrayOf(), byteArrayOf())
        Logger.log(skuLabel + oldSku + newSkuLabel + newSku + modeLabel + mode + basePlanLabel + basePlanID)
        mOldSku = oldSku
        mNewSku = newSku
        mProrationMode = mode
        mOldPurchaseToken = oldPurchaseToken
        Logger.log(decode(byteArrayOf(), byteArrayOf()))
        billingClient.startConnection(object : BillingSetupListener {
            override fun onBillingServiceDisconnected() {
                Logger.log(decode(byteArrayOf(), byteArrayOf()))
                // A lost connection at any point after setup reports failure, even if a flow was
                // already launched.
                delegate.onSubsChangeFailed()
            }

            override fun onBillingSetupFinished(billingResult: BillingResult) {
                // Any setup result other than 0 stops here without calling the delegate.
                if (billingResult.a == 0) {
                    Logger.log(decode(byteArrayOf(), byteArrayOf()))
                    queryProductDetail(newSku, basePlanID)
                }
            }
        })
    }

    fun clearConnection() {
        try {
            // Any exception thrown by b is caught and ignored, so callers never see a failure from
            // this method.
            billingClient.b()
        } catch (_: Exception) {
        }
    }

    init {
        val builder = BillingClient.Builder(activity)
        // Property initializers run in declaration order before this block, so
        // purchasedUpdateListener is already built when it is handed to the client.
        builder.c = purchasedUpdateListener
        builder.a = PendingPurchasesConfig()
        billingClient = builder.a()
    }

    companion object {
        // XORs the data with the key in place and returns it as an interned UTF-8 string.
        private fun decode(data: ByteArray, key: ByteArray): String {
            // The key is indexed by the data index, so a key shorter than the data throws
            // ArrayIndexOutOfBoundsException; the data array itself is overwritten.
            xorInPlace(data, key)
            return String(data, StandardCharsets.UTF_8).intern()
        }

        private fun xorInPlace(data: ByteArray, key: ByteArray) {
            for (i in data.indices) {
                data[i] = (data[i].toInt() xor key[i].toInt()).toByte()
            }
        }
    }
}
