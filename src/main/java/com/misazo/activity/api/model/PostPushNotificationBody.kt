/*
 * Carries a token, device id and platform as three required, non-null strings.
 */
package com.misazo.activity.api.model

data class PostPushNotificationBody(
    val token: String,
    val device_id: String,
    val platform: String,
)
