/*
 * Request body serialized by Gson with a purchase token and an optional payment type.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class FastTrackPurchaseRequestBody(
    @SerializedName("purchase_token")
    val purchaseToken: String,
    @SerializedName("payment_type")
    val paymentType: String?
) {
    /**
     * Both tracking flags are body properties fixed at 1, so every instance sends 1, and they are
     * left out of equals, hashCode and copy.
     */
    @SerializedName("advertiser_tracking_enabled")
    val advertiserTrackingEnabled: Int = 1

    @SerializedName("application_tracking_enabled")
    val applicationTrackingEnabled: Int = 1

    override fun toString(): String =
        "FastTrackPurchaseSuccessRequestBody(purchaseToken=$purchaseToken, paymentType=$paymentType, " +
            "advertiserTrackingEnabled=$advertiserTrackingEnabled, applicationTrackingEnabled=$applicationTrackingEnabled)"
}
