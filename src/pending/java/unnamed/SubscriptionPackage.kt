/*
 * Describes one subscription package as read from JSON. Each property is paired with its key
 * through Gson's SerializedName, imported here under the alias JsonKey. Alongside plain values, it
 * holds nested PriceDiscount, MenuSection and ContentCard objects and per-platform SKU and base
 * plan identifiers.
 */
package unnamed

import com.google.gson.annotations.SerializedName as JsonKey

/**
 * Every property except benefits and package_category is nullable, so absent keys read as null.
 * When Gson reads this class it fills fields reflectively rather than through this constructor, so
 * those two can still come back null if their keys are missing.
 */
data class SubscriptionPackage(
    @JsonKey("id")
    val id: Int?,
    @JsonKey("package_type")
    val package_type: String?,
    @JsonKey("name")
    val name: String?,
    @JsonKey("title")
    val title: String?,
    @JsonKey("info")
    val info: List<String>?,
    @JsonKey("devices")
    val devices: Int?,
    @JsonKey("price")
    val price: Int?,
    @JsonKey("fullprice")
    val fullprice: Int?,
    @JsonKey("percent_discount")
    val percent_discount: Int?,
    @JsonKey("expire_days")
    val expire_days: Int?,
    @JsonKey("free_trial_days")
    val free_trial_days: Int?,
    @JsonKey("intro_price")
    val intro_price: Int?,
    @JsonKey("intro_period")
    val intro_period: Int?,
    @JsonKey("intro_period_days")
    val intro_period_days: Int?,
    @JsonKey("is_recurring")
    val is_recurring: Boolean?,
    @JsonKey("android_sku")
    val android_sku: String?,
    @JsonKey("android_baseplan_id")
    val android_baseplan_id: String?,
    @JsonKey("androidtv_sku")
    val androidtv_sku: String?,
    @JsonKey("androidtv_baseplan_id")
    val androidtv_baseplan_id: String?,
    @JsonKey("ios_sku")
    val ios_sku: String?,
    @JsonKey("hms_sku")
    val hms_sku: String?,
    @JsonKey("display_title")
    val display_title: String?,
    @JsonKey("display_subtitle")
    val display_subtitle: String?,
    @JsonKey("price_text")
    val price_text: String?,
    @JsonKey("highlight_text")
    val highlight_text: String?,
    @JsonKey("vat_text")
    val vat_text: String?,
    @JsonKey("discount")
    val discount: PriceDiscount?,
    @JsonKey("benefits")
    val benefits: MenuSection,
    @JsonKey("package_category")
    val package_category: ContentCard,
    @JsonKey("expire_text")
    val expire_text: String?
)
