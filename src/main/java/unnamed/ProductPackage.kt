/*
 * Holds one purchasable package as decoded from JSON by Gson, with each property bound to its
 * snake_case key through @SerializedName. Every property is nullable, so a key that is absent or
 * null in the payload becomes null and callers must check before use.
 */
package unnamed

import com.google.gson.annotations.SerializedName

/**
 * Prices and discount are whole Ints with no currency field, and a separate SKU string is kept for
 * each store. As a data class, its equality, hashCode and copy cover all properties.
 */
data class ProductPackage(
    @SerializedName("id")
    val id: Int?,
    @SerializedName("name")
    val name: String?,
    @SerializedName("title")
    val title: String?,
    @SerializedName("info")
    val info: List<String>?,
    @SerializedName("devices")
    val devices: Int?,
    @SerializedName("price")
    val price: Int?,
    @SerializedName("fullprice")
    val fullPrice: Int?,
    @SerializedName("percent_discount")
    val percentDiscount: Int?,
    @SerializedName("expire_days")
    val expireDays: Int?,
    @SerializedName("free_trial_days")
    val freeTrialDays: Int?,
    @SerializedName("intro_price")
    val introPrice: Int?,
    @SerializedName("intro_period")
    val introPeriod: Int?,
    @SerializedName("intro_period_days")
    val introPeriodDays: Int?,
    @SerializedName("is_recurring")
    val isRecurring: Boolean?,
    @SerializedName("android_sku")
    val androidSku: String?,
    @SerializedName("androidtv_sku")
    val androidTvSku: String?,
    @SerializedName("ios_sku")
    val iosSku: String?,
    @SerializedName("hms_sku")
    val hmsSku: String?,
    @SerializedName("display_title")
    val displayTitle: String?,
    @SerializedName("display_subtitle")
    val displaySubtitle: String?,
    @SerializedName("package_category")
    val packageCategory: PackageCategory?,
    @SerializedName("expire_text")
    val expireText: String?
)
