/*
 * Describes one package through its identity, its price and day counts, per-platform SKUs and
 * display texts, all of them nullable, plus discount, benefits and category objects that are not
 * nullable.
 */
package com.misazo.activity.api.model

/**
 * Only discount, benefits and package_category lack a ?, so no PackageElement can be built without
 * them; nothing here fixes the unit or range of the Int prices and day counts.
 */
data class PackageElement(
    val id: Int?,
    val package_type: String?,
    val name: String?,
    val title: String?,
    val info: List<String>?,
    val devices: Int?,
    val price: Int?,
    val fullprice: Int?,
    val percent_discount: Int?,
    val expire_days: Int?,
    val free_trial_days: Int?,
    val intro_price: Int?,
    val intro_period: Int?,
    val intro_period_days: Int?,
    val is_recurring: Boolean?,
    val android_sku: String?,
    val androidtv_sku: String?,
    val ios_sku: String?,
    val hms_sku: String?,
    val display_title: String?,
    val display_subtitle: String?,
    val price_text: String?,
    val highlight_text: String?,
    val vat_text: String?,
    val discount: DiscountElement,
    val benefits: BenefitsElement,
    val package_category: CategoryElement
)
