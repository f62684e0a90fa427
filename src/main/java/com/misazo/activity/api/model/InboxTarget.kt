/*
 * Points an inbox item at a page, product id or url, all nullable.
 */
package com.misazo.activity.api.model

data class InboxTarget(
    val page: String?,
    val product_id: Int?,
    val url: String?
)
