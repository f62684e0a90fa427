/*
 * Holds a nullable count, so an absent count stays distinct from zero.
 */
package com.misazo.activity.api.model

data class InboxUnreadCountData(
    val count: Int?
)
