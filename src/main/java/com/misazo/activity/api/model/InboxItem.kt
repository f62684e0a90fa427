/*
 * Describes one inbox message with its new flag, image and optional InboxTarget.
 */
package com.misazo.activity.api.model

data class InboxItem(
    val subject: String?,
    val message: String?,
    val received_at: String?,
    val is_new: Boolean?,
    val image_url: String?,
    val target: InboxTarget?
)
