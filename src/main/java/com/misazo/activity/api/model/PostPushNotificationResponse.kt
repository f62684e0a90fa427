package com.misazo.activity.api.model

/**
 * Wraps one optional message string, which may be null, so check before reading.
 */
data class PostPushNotificationResponse(
    val message: String?,
)
