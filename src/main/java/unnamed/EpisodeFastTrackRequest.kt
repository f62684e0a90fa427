/*
 * Request body that confirms a FastTrack purchase, with JSON keys from @ihf and both tracking
 * flags defaulting to 1.
 */
package unnamed

import com.google.gson.annotations.SerializedName as ihf

data class EpisodeFastTrackRequest(
    @ihf("purchase_token") val purchaseToken: String,
    @ihf("payment_type") val paymentType: String?,
    @ihf("advertiser_tracking_enabled") val advertiserTrackingEnabled: Int = 1,
    @ihf("application_tracking_enabled") val applicationTrackingEnabled: Int = 1,
) {
    /**
     * Logs name this FastTrackPurchaseSuccessRequestBody, not the class name.
     */
    override fun toString(): String =
        "FastTrackPurchaseSuccessRequestBody(purchaseToken=$purchaseToken, paymentType=$paymentType, " +
            "advertiserTrackingEnabled=$advertiserTrackingEnabled, applicationTrackingEnabled=$applicationTrackingEnabled)"
}
