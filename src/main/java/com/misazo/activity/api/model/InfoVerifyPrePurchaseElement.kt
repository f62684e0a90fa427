/*
 * Holds a title and a message, and either one may be null.
 */
package com.misazo.activity.api.model

data class InfoVerifyPrePurchaseElement(
        val title: String?,
        val message: String?
)
