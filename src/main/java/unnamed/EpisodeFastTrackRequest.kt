/*
 * Request body that confirms a FastTrack purchase, with JSON keys from @SerializedName and both tracking
 * flags defaulting to 1.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class EpisodeFastTrackRequest(
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("payment_type") val paymentType: String?,
    @SerializedName("advertiser_tracking_enabled") val advertiserTrackingEnabled: Int = 1,
    @SerializedName("application_tracking_enabled") val applicationTrackingEnabled: Int = 1,
) {
    /**
     * Logs name this FastTrackPurchaseSuccessRequestBody, not the class name.
     */
    override fun toString(): String =
        "FastTrackPurchaseSuccessRequestBody(purchaseToken=$purchaseToken, paymentType=$paymentType, " +
            "advertiserTrackingEnabled=$advertiserTrackingEnabled, applicationTrackingEnabled=$applicationTrackingEnabled)"
}
