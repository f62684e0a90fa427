/*
 * Holds a single message string that may be null.
 */
package com.misazo.activity.api.model

data class TrackInAppPurchasedResponse(
    val message: String?
)
