/*
 * Holds a purchase's payment type, token and SKU plus two Gson-named tracking flags that default
 * to 1.
 */
package unnamed

import com.google.gson.annotations.SerializedName

data class PurchaseData(
    val payment_type: String,
    val purchase_token: String,
    val package_sku: String,

    @SerializedName("advertiser_tracking_enabled")
    val advertiserTrackingEnabled: Int = 1,

    @SerializedName("application_tracking_enabled")
    val applicationTrackingEnabled: Int = 1
)
