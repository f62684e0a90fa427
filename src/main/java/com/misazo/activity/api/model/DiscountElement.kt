/*
 * Keeps discount, discount_text and full_price as nullable strings, so any arithmetic needs
 * parsing first.
 */
package com.misazo.activity.api.model

data class DiscountElement(
    val discount: String?,
    val discount_text: String?,
    val full_price: String?
)
