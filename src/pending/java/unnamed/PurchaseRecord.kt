/*
 * Holds one purchase's order, package, product and token, mapped to snake_case JSON keys by the
 * SerializedName annotations.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Both tracking flags default to 1 when a caller omits them.
 */
@Serializable
data class PurchaseRecord(
    @SerializedName("order_id") val orderId: String,
    @SerializedName("package_name") val packageName: String,
    @SerializedName("product_id") val productId: String,
    @SerializedName("purchase_token") val purchaseToken: String,
    @SerializedName("advertiser_tracking_enabled") val advertiserTrackingEnabled: Int = 1,
    @SerializedName("application_tracking_enabled") val applicationTrackingEnabled: Int = 1,
)
