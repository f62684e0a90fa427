/*
 * Holds a consent check: nullable integer current and accepted values plus a url.
 */
package com.misazo.activity.api.model

data class CheckConsentResponse (
    val current:Int?,
    val url:String?,
    val accepted:Int?
)
