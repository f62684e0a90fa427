/*
 * Describes one option's titles, button and badge text, image and per-platform skus, keeping list
 * price and price as strings without numeric parsing.
 */
package com.misazo.activity.api.model

data class FastTrackOptionElement(
    val sku: String?,
    val primary_title: String?,
    val secondary_title: String?,
    val list_price: String?,
    val price: String?,
    val button_text: String?,
    val badge_text: String?,
    val image_url: String?,
    val android_sku:String?,
    val androidtv_sku:String?,
    val ios_sku:String?,
    val type:String?
)
