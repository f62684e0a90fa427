/*
 * Holds one subscription product as parsed from JSON by Gson, mapping each snake_case key to a
 * Kotlin property, with the package_category object parsed into a nested ProductOverview.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonName

data class SubscriptionProduct(
    @field:JsonName("id")
    val id: Int?,
    @field:JsonName("name")
    val name: String?,
    @field:JsonName("title")
    val title: String?,
    @field:JsonName("info")
    val info: List<String?>?,
    @field:JsonName("devices")
    val devices: Int?,
    @field:JsonName("price")
    val price: Int?,
    @field:JsonName("fullprice")
    val fullPrice: Int?,
    @field:JsonName("percent_discount")
    val percentDiscount: Int?,
    @field:JsonName("expire_days")
    val expireDays: Int?,
    @field:JsonName("free_trial_days")
    val freeTrialDays: Int?,
    @field:JsonName("intro_price")
    val introPrice: Int?,
    @field:JsonName("intro_period")
    val introPeriod: Int?,
    @field:JsonName("intro_period_days")
    val introPeriodDays: Int?,
    @field:JsonName("is_recurring")
    val isRecurring: Boolean?,
    @field:JsonName("android_sku")
    val androidSku: String?,
    @field:JsonName("androidtv_sku")
    val androidTvSku: String?,
    @field:JsonName("ios_sku")
    val iosSku: String?,
    @field:JsonName("hms_sku")
    val hmsSku: String?,
    @field:JsonName("display_title")
    val displayTitle: String?,
    @field:JsonName("display_subtitle")
    val displaySubtitle: String?,
    @field:JsonName("package_category")
    val packageCategoryElement: ProductOverview?,
    @field:JsonName("expire_text")
    val expireText: String?
)
