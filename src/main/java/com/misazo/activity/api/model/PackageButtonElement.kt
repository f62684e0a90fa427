/*
 * Pairs a button's text with its target URL, and both may be null.
 */
package com.misazo.activity.api.model

data class PackageButtonElement(
    val button_text: String?,
    val target_url: String?
)
