/*
 * Wraps InboxUnreadCountData; both this field and its count may be null.
 */
package com.misazo.activity.api.model

data class InboxUnreadCountResponse(
    val data: InboxUnreadCountData?
)
