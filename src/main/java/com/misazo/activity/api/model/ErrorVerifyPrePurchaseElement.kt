/*
 * Like ErrorElement, but every field is nullable, and it adds info entries and an action.
 */
package com.misazo.activity.api.model

data class ErrorVerifyPrePurchaseElement(
    val code: Int?,
    val title: String?,
    val message: String?,
    val info: List<InfoVerifyPrePurchaseElement>?,
    val action: ActionVerifyPrePurchaseElement?
)
