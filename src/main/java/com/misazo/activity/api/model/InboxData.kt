/*
 * Holds a list of inbox items plus a nullable next integer.
 */
package com.misazo.activity.api.model

data class InboxData(
    val items: List<InboxItem>?,
    val next: Int?
)
