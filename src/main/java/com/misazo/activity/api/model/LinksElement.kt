/*
 * Holds four nullable strings named first, last, prev and next; any of them may be absent.
 */
package com.misazo.activity.api.model

data class LinksElement(
        val first: String?,
        val last: String?,
        val prev: String?,
        val next: String?
)
