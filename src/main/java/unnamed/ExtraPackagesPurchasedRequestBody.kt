/*
 * Holds the purchase token, the package SKU and the payment type for a request body that Gson
 * writes under the snake_case keys, plus two tracking flags fixed at 1. Equality, hashing and the
 * string form all cover the same five fields in the same order.
 */
package unnamed

import com.google.gson.annotations.SerializedName

class ExtraPackagesPurchasedRequestBody(@SerializedName(value = "purchase_token") private val purchaseToken: String, @SerializedName(value = "package_sku") private val packageSku: String?, @SerializedName(value = "payment_type") private val paymentType: String?) {
    /**
     * Both flags are vals set here rather than constructor parameters, so every instance built
     * through the constructor carries 1 for each.
     */
    @SerializedName(value = "advertiser_tracking_enabled")
    private val advertiserTrackingEnabled: Int = 1
    @SerializedName(value = "application_tracking_enabled")
    private val applicationTrackingEnabled: Int = 1
    
    /**
     * Compares all five fields with structural inequality, so two null SKUs or payment types count
     * as equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ExtraPackagesPurchasedRequestBody) return false
        if (this.purchaseToken != other.purchaseToken) return false
        if (this.packageSku != other.packageSku) return false
        if (this.paymentType != other.paymentType) return false
        if (this.advertiserTrackingEnabled != other.advertiserTrackingEnabled) return false
        if (this.applicationTrackingEnabled != other.applicationTrackingEnabled) return false
        return true
    }
    
    /**
     * Folds the fields in declaration order with multiplier 31, and a null field counts as 0; e.g.
     * a token hashing to 0 with both nullable fields null gives 31 * (0 + 1) + 1 = 32.
     */
    override fun hashCode(): Int = (31 * (31 * (31 * (31 * this.purchaseToken.hashCode() + (this.packageSku?.hashCode() ?: 0)) + (this.paymentType?.hashCode() ?: 0)) + this.advertiserTrackingEnabled.hashCode()) + this.applicationTrackingEnabled.hashCode())
    
    override fun toString(): String = buildString { append("ExtraPackagesPurchasedRequestBody(purchaseToken=")
            append(this@ExtraPackagesPurchasedRequestBody.purchaseToken)
            append(", packageSku=")
            append(this@ExtraPackagesPurchasedRequestBody.packageSku)
            append(", paymentType=")
            append(this@ExtraPackagesPurchasedRequestBody.paymentType)
            append(", advertiserTrackingEnabled=")
            append(this@ExtraPackagesPurchasedRequestBody.advertiserTrackingEnabled)
            append(", applicationTrackingEnabled=")
            append(this@ExtraPackagesPurchasedRequestBody.applicationTrackingEnabled)
            append(")") }
}
